package com.vmware.vdi.vlsi.cname.vdi.resources;

import com.vmware.vdi.vlsi.binding.vdi.entity.AccessGroupId;
import com.vmware.vdi.vlsi.binding.vdi.entity.BaseImageSnapshotId;
import com.vmware.vdi.vlsi.binding.vdi.entity.BaseImageVmId;
import com.vmware.vdi.vlsi.binding.vdi.entity.DesktopId;
import com.vmware.vdi.vlsi.binding.vdi.entity.FarmId;
import com.vmware.vdi.vlsi.binding.vdi.resources.Farm;
import com.vmware.vdi.vlsi.cname.CName;

/** The typed member paths of the Farm binding types, as queries and updates name them. */
public class FarmCName {

   public static class FarmInfoCName extends CName<Farm.FarmInfo> {
      public final CName<FarmId> id;
      public final CName<String> type;
      public final CName<String> imageSource;
      public final FarmDataCName data;
      public final AutomatedFarmDataCName automatedFarmData;

      public FarmInfoCName() {
         this(null);
      }

      public FarmInfoCName(String prefix) {
         super(prefix);
         prefix = (prefix == null || prefix.isEmpty()) ? "" : (prefix + ".");
         id = new CName<>(prefix + "id");
         type = new CName<>(prefix + "type");
         imageSource = new CName<>(prefix + "imageSource");
         data = new FarmDataCName(prefix + "data");
         automatedFarmData = new AutomatedFarmDataCName(prefix + "automatedFarmData");
      }

      public static final FarmInfoCName FARM_INFO_CNAME = new FarmInfoCName();
   }

   public static class FarmSummaryViewCName extends CName<Farm.FarmSummaryView> {
      public final CName<FarmId> id;
      public final FarmSummaryDataCName data;

      public FarmSummaryViewCName() {
         this(null);
      }

      public FarmSummaryViewCName(String prefix) {
         super(prefix);
         prefix = (prefix == null || prefix.isEmpty()) ? "" : (prefix + ".");
         id = new CName<>(prefix + "id");
         data = new FarmSummaryDataCName(prefix + "data");
      }

      public static final FarmSummaryViewCName FARM_SUMMARY_VIEW_CNAME = new FarmSummaryViewCName();
   }

   public static class FarmDataCName extends CName<Farm.FarmData> {
      public final CName<String> name;
      public final CName<String> description;
      public final CName<AccessGroupId> accessGroup;
      public final CName<Boolean> enabled;
      public final SessionSettingsCName settings;
      public final DisplayProtocolSettingsCName displayProtocolSettings;
      public final LoadBalancingSettingsCName lbSettings;
      public final MirageConfigurationOverridesCName mirageConfigurationOverrides;

      public FarmDataCName(String prefix) {
         super(prefix);
         prefix = (prefix == null || prefix.isEmpty()) ? "" : (prefix + ".");
         name = new CName<>(prefix + "name");
         description = new CName<>(prefix + "description");
         accessGroup = new CName<>(prefix + "accessGroup");
         enabled = new CName<>(prefix + "enabled");
         settings = new SessionSettingsCName(prefix + "settings");
         displayProtocolSettings = new DisplayProtocolSettingsCName(prefix + "displayProtocolSettings");
         lbSettings = new LoadBalancingSettingsCName(prefix + "lbSettings");
         mirageConfigurationOverrides = new MirageConfigurationOverridesCName(prefix + "mirageConfigurationOverrides");
      }
   }

   public static class AutomatedFarmDataCName extends CName<Farm.AutomatedFarmData> {
      public final VirtualCenterProvisioningSettingsCName virtualCenterProvisioningSettings;
      public final CName<String> provisioningType;
      public final ProvisioningStatusDataCName provisioningStatusData;

      public AutomatedFarmDataCName(String prefix) {
         super(prefix);
         prefix = (prefix == null || prefix.isEmpty()) ? "" : (prefix + ".");
         virtualCenterProvisioningSettings = new VirtualCenterProvisioningSettingsCName(prefix + "virtualCenterProvisioningSettings");
         provisioningType = new CName<>(prefix + "provisioningType");
         provisioningStatusData = new ProvisioningStatusDataCName(prefix + "provisioningStatusData");
      }
   }

   public static class FarmSummaryDataCName extends CName<Farm.FarmSummaryData> {
      public final CName<String> name;
      public final CName<String> description;
      public final CName<String> type;
      public final CName<String> source;
      public final CName<AccessGroupId> accessGroup;
      public final CName<String> accessGroupName;
      public final CName<DesktopId> desktop;
      public final CName<String> maxSessionsType;
      public final CName<Integer> maximumNumberOfSessions;
      public final CName<Integer> rdsServerCount;

      public FarmSummaryDataCName(String prefix) {
         super(prefix);
         prefix = (prefix == null || prefix.isEmpty()) ? "" : (prefix + ".");
         name = new CName<>(prefix + "name");
         description = new CName<>(prefix + "description");
         type = new CName<>(prefix + "type");
         source = new CName<>(prefix + "source");
         accessGroup = new CName<>(prefix + "accessGroup");
         accessGroupName = new CName<>(prefix + "accessGroupName");
         desktop = new CName<>(prefix + "desktop");
         maxSessionsType = new CName<>(prefix + "maxSessionsType");
         maximumNumberOfSessions = new CName<>(prefix + "maximumNumberOfSessions");
         rdsServerCount = new CName<>(prefix + "rdsServerCount");
      }
   }

   public static class SessionSettingsCName extends CName<Farm.SessionSettings> {
      public final CName<String> disconnectedSessionTimeoutPolicy;
      public final CName<Integer> disconnectedSessionTimeoutMinutes;
      public final CName<String> emptySessionTimeoutPolicy;
      public final CName<Integer> emptySessionTimeoutMinutes;
      public final CName<String> preLaunchSessionTimeoutPolicy;
      public final CName<Integer> preLaunchSessionTimeoutMinutes;
      public final CName<Boolean> logoffAfterTimeout;

      public SessionSettingsCName(String prefix) {
         super(prefix);
         prefix = (prefix == null || prefix.isEmpty()) ? "" : (prefix + ".");
         disconnectedSessionTimeoutPolicy = new CName<>(prefix + "disconnectedSessionTimeoutPolicy");
         disconnectedSessionTimeoutMinutes = new CName<>(prefix + "disconnectedSessionTimeoutMinutes");
         emptySessionTimeoutPolicy = new CName<>(prefix + "emptySessionTimeoutPolicy");
         emptySessionTimeoutMinutes = new CName<>(prefix + "emptySessionTimeoutMinutes");
         preLaunchSessionTimeoutPolicy = new CName<>(prefix + "preLaunchSessionTimeoutPolicy");
         preLaunchSessionTimeoutMinutes = new CName<>(prefix + "preLaunchSessionTimeoutMinutes");
         logoffAfterTimeout = new CName<>(prefix + "logoffAfterTimeout");
      }
   }

   public static class DisplayProtocolSettingsCName extends CName<Farm.DisplayProtocolSettings> {
      public final CName<Boolean> allowDisplayProtocolOverride;
      public final CName<String> defaultDisplayProtocol;
      public final CName<Boolean> enableHTMLAccess;
      public final CName<Boolean> enableCollaboration;
      public final CName<Boolean> enableGRIDvGPUs;
      public final CName<String> vGPUGridProfile;

      public DisplayProtocolSettingsCName(String prefix) {
         super(prefix);
         prefix = (prefix == null || prefix.isEmpty()) ? "" : (prefix + ".");
         allowDisplayProtocolOverride = new CName<>(prefix + "allowDisplayProtocolOverride");
         defaultDisplayProtocol = new CName<>(prefix + "defaultDisplayProtocol");
         enableHTMLAccess = new CName<>(prefix + "enableHTMLAccess");
         enableCollaboration = new CName<>(prefix + "enableCollaboration");
         enableGRIDvGPUs = new CName<>(prefix + "enableGRIDvGPUs");
         vGPUGridProfile = new CName<>(prefix + "vGPUGridProfile");
      }
   }

   public static class LoadBalancingSettingsCName extends CName<Farm.LoadBalancingSettings> {
      public final CName<Boolean> useCustomScript;
      public final LoadBalancingMetricsSettingsCName lbMetricsSettings;

      public LoadBalancingSettingsCName(String prefix) {
         super(prefix);
         prefix = (prefix == null || prefix.isEmpty()) ? "" : (prefix + ".");
         useCustomScript = new CName<>(prefix + "useCustomScript");
         lbMetricsSettings = new LoadBalancingMetricsSettingsCName(prefix + "lbMetricsSettings");
      }
   }

   public static class MirageConfigurationOverridesCName extends CName<Farm.MirageConfigurationOverrides> {
      public final CName<Boolean> overrideGlobalSetting;
      public final CName<Boolean> enabled;

      public MirageConfigurationOverridesCName(String prefix) {
         super(prefix);
         prefix = (prefix == null || prefix.isEmpty()) ? "" : (prefix + ".");
         overrideGlobalSetting = new CName<>(prefix + "overrideGlobalSetting");
         enabled = new CName<>(prefix + "enabled");
      }
   }

   public static class VirtualCenterProvisioningSettingsCName extends CName<Farm.VirtualCenterProvisioningSettings> {
      public final CName<Boolean> enableProvisioning;
      public final VirtualCenterProvisioningDataCName virtualCenterProvisioningData;

      public VirtualCenterProvisioningSettingsCName(String prefix) {
         super(prefix);
         prefix = (prefix == null || prefix.isEmpty()) ? "" : (prefix + ".");
         enableProvisioning = new CName<>(prefix + "enableProvisioning");
         virtualCenterProvisioningData = new VirtualCenterProvisioningDataCName(prefix + "virtualCenterProvisioningData");
      }
   }

   public static class ProvisioningStatusDataCName extends CName<Farm.ProvisioningStatusData> {
      public final InstantCloneProvisioningStatusDataCName instantCloneProvisioningStatusData;

      public ProvisioningStatusDataCName(String prefix) {
         super(prefix);
         prefix = (prefix == null || prefix.isEmpty()) ? "" : (prefix + ".");
         instantCloneProvisioningStatusData = new InstantCloneProvisioningStatusDataCName(prefix + "instantCloneProvisioningStatusData");
      }
   }

   public static class LoadBalancingMetricsSettingsCName extends CName<Farm.LoadBalancingMetricsSettings> {
      public final CName<Boolean> includeSessionCount;
      public final CName<Integer> cpuThreshold;
      public final CName<Integer> memThreshold;
      public final CName<Integer> diskQueueLengthThreshold;
      public final CName<Integer> diskReadLatencyThreshold;
      public final CName<Integer> diskWriteLatencyThreshold;

      public LoadBalancingMetricsSettingsCName(String prefix) {
         super(prefix);
         prefix = (prefix == null || prefix.isEmpty()) ? "" : (prefix + ".");
         includeSessionCount = new CName<>(prefix + "includeSessionCount");
         cpuThreshold = new CName<>(prefix + "cpuThreshold");
         memThreshold = new CName<>(prefix + "memThreshold");
         diskQueueLengthThreshold = new CName<>(prefix + "diskQueueLengthThreshold");
         diskReadLatencyThreshold = new CName<>(prefix + "diskReadLatencyThreshold");
         diskWriteLatencyThreshold = new CName<>(prefix + "diskWriteLatencyThreshold");
      }
   }

   public static class VirtualCenterProvisioningDataCName extends CName<Farm.VirtualCenterProvisioningData> {
      public final CName<BaseImageVmId> parentVm;
      public final CName<BaseImageSnapshotId> snapshot;

      public VirtualCenterProvisioningDataCName(String prefix) {
         super(prefix);
         prefix = (prefix == null || prefix.isEmpty()) ? "" : (prefix + ".");
         parentVm = new CName<>(prefix + "parentVm");
         snapshot = new CName<>(prefix + "snapshot");
      }
   }

   public static class InstantCloneProvisioningStatusDataCName extends CName<Farm.InstantCloneProvisioningStatusData> {

      public InstantCloneProvisioningStatusDataCName(String prefix) {
         super(prefix);
         prefix = (prefix == null || prefix.isEmpty()) ? "" : (prefix + ".");
      }
   }
}
