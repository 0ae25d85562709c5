package com.vmware.vdi.vlsi.binding.vdi.resources;

import com.vmware.vdi.vlsi.binding.vdi.entity.AccessGroupId;
import com.vmware.vdi.vlsi.binding.vdi.entity.BaseImageSnapshotId;
import com.vmware.vdi.vlsi.binding.vdi.entity.BaseImageVmId;
import com.vmware.vdi.vlsi.binding.vdi.entity.DesktopId;
import com.vmware.vdi.vlsi.binding.vdi.entity.FarmId;
import com.vmware.vdi.vlsi.binding.vdi.entity.RDSServerId;
import com.vmware.vdi.vlsi.binding.vdi.util.MapEntry;
import com.vmware.vdi.vlsi.binding.vdi.version.version1;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;

/** 'Farm' (Managed Object): the farms of RDS hosts; summaries are read through the query service. */
@managed
@wsdlName("Farm")
@versionClass(version1.class)
public interface Farm extends ManagedObject {

   @data
   @wsdlName("RecurringMaintenanceSettings")
   @versionClass(version1.class)
   class RecurringMaintenanceSettings extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public String maintenancePeriod;
      public int everyInt;
      public int startInt;
      public String startTime;

      public String getMaintenancePeriod() {
         return maintenancePeriod;
      }

      public void setMaintenancePeriod(String maintenancePeriod) {
         this.maintenancePeriod = maintenancePeriod;
      }

      public int getEveryInt() {
         return everyInt;
      }

      public void setEveryInt(int everyInt) {
         this.everyInt = everyInt;
      }

      public int getStartInt() {
         return startInt;
      }

      public void setStartInt(int startInt) {
         this.startInt = startInt;
      }

      public String getStartTime() {
         return startTime;
      }

      public void setStartTime(String startTime) {
         this.startTime = startTime;
      }
   }

   @data
   @wsdlName("RecomposeSpec")
   @versionClass(version1.class)
   class RecomposeSpec extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
   }

   @data
   @wsdlName("MissingApplicationInstallationData")
   @versionClass(version1.class)
   class MissingApplicationInstallationData extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
   }

   @data
   @wsdlName("InstantCloneProvisioningStatusData")
   @versionClass(version1.class)
   class InstantCloneProvisioningStatusData extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
   }

   @data
   @wsdlName("ProvisioningStatusData")
   @versionClass(version1.class)
   class ProvisioningStatusData extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public InstantCloneProvisioningStatusData instantCloneProvisioningStatusData;

      public InstantCloneProvisioningStatusData getInstantCloneProvisioningStatusData() {
         return instantCloneProvisioningStatusData;
      }

      public void setInstantCloneProvisioningStatusData(InstantCloneProvisioningStatusData instantCloneProvisioningStatusData) {
         this.instantCloneProvisioningStatusData = instantCloneProvisioningStatusData;
      }
   }

   @data
   @wsdlName("MirageConfigurationOverrides")
   @versionClass(version1.class)
   class MirageConfigurationOverrides extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public boolean overrideGlobalSetting;
      public Boolean enabled;

      public boolean isOverrideGlobalSetting() {
         return overrideGlobalSetting;
      }

      public void setOverrideGlobalSetting(boolean overrideGlobalSetting) {
         this.overrideGlobalSetting = overrideGlobalSetting;
      }

      public Boolean getEnabled() {
         return enabled;
      }

      public void setEnabled(Boolean enabled) {
         this.enabled = enabled;
      }
   }

   @wsdlName("Farm_Get")
   @versionClass(version1.class)
   FarmInfo get(@name("id") FarmId id);

   @wsdlName("Farm_GetSummaryView")
   @versionClass(version1.class)
   FarmSummaryView getSummaryView(@name("id") FarmId id);

   @wsdlName("Farm_Delete")
   @versionClass(version1.class)
   void delete(@name("id") FarmId id);

   @wsdlName("Farm_Update")
   @versionClass(version1.class)
   void update(@name("id") FarmId id, @name("updates") @map MapEntry[] updates);

   @wsdlName("Farm_AddRDSServers")
   @versionClass(version1.class)
   void addRDSServers(@name("id") FarmId id, @name("rdsServers") RDSServerId[] rdsServers);

   @wsdlName("Farm_RemoveRDSServers")
   @versionClass(version1.class)
   void removeRDSServers(@name("id") FarmId id, @name("rdsServers") RDSServerId[] rdsServers);

   @wsdlName("Farm_ValidateInstalledApplications")
   @versionClass(version1.class)
   MissingApplicationInstallationData[] validateInstalledApplications(@name("id") FarmId id, @name("executablePaths") String[] executablePaths);

   @wsdlName("Farm_Recompose")
   @versionClass(version1.class)
   void recompose(@name("id") FarmId id, @name("spec") RecomposeSpec spec);

   @data
   @wsdlName("FarmSummaryView")
   @versionClass(version1.class)
   class FarmSummaryView extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public FarmId id;
      public FarmSummaryData data;

      public FarmId getId() {
         return id;
      }

      public void setId(FarmId id) {
         this.id = id;
      }

      public FarmSummaryData getData() {
         return data;
      }

      public void setData(FarmSummaryData data) {
         this.data = data;
      }
   }

   @data
   @wsdlName("FarmSummaryData")
   @versionClass(version1.class)
   class FarmSummaryData extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public String name;
      public String description;
      public String type;
      public String source;
      public AccessGroupId accessGroup;
      public String accessGroupName;
      public DesktopId desktop;
      public String maxSessionsType;
      public Integer maximumNumberOfSessions;
      public Integer rdsServerCount;

      public String getName() {
         return name;
      }

      public void setName(String name) {
         this.name = name;
      }

      public String getDescription() {
         return description;
      }

      public void setDescription(String description) {
         this.description = description;
      }

      public String getType() {
         return type;
      }

      public void setType(String type) {
         this.type = type;
      }

      public String getSource() {
         return source;
      }

      public void setSource(String source) {
         this.source = source;
      }

      public AccessGroupId getAccessGroup() {
         return accessGroup;
      }

      public void setAccessGroup(AccessGroupId accessGroup) {
         this.accessGroup = accessGroup;
      }

      public String getAccessGroupName() {
         return accessGroupName;
      }

      public void setAccessGroupName(String accessGroupName) {
         this.accessGroupName = accessGroupName;
      }

      public DesktopId getDesktop() {
         return desktop;
      }

      public void setDesktop(DesktopId desktop) {
         this.desktop = desktop;
      }

      public String getMaxSessionsType() {
         return maxSessionsType;
      }

      public void setMaxSessionsType(String maxSessionsType) {
         this.maxSessionsType = maxSessionsType;
      }

      public Integer getMaximumNumberOfSessions() {
         return maximumNumberOfSessions;
      }

      public void setMaximumNumberOfSessions(Integer maximumNumberOfSessions) {
         this.maximumNumberOfSessions = maximumNumberOfSessions;
      }

      public Integer getRdsServerCount() {
         return rdsServerCount;
      }

      public void setRdsServerCount(Integer rdsServerCount) {
         this.rdsServerCount = rdsServerCount;
      }
   }

   @data
   @wsdlName("FarmData")
   @versionClass(version1.class)
   class FarmData extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public String name;
      public String description;
      public AccessGroupId accessGroup;
      public Boolean enabled;
      public SessionSettings settings;
      public DisplayProtocolSettings displayProtocolSettings;
      public LoadBalancingSettings lbSettings;
      public MirageConfigurationOverrides mirageConfigurationOverrides;

      public String getName() {
         return name;
      }

      public void setName(String name) {
         this.name = name;
      }

      public String getDescription() {
         return description;
      }

      public void setDescription(String description) {
         this.description = description;
      }

      public AccessGroupId getAccessGroup() {
         return accessGroup;
      }

      public void setAccessGroup(AccessGroupId accessGroup) {
         this.accessGroup = accessGroup;
      }

      public Boolean getEnabled() {
         return enabled;
      }

      public void setEnabled(Boolean enabled) {
         this.enabled = enabled;
      }

      public SessionSettings getSettings() {
         return settings;
      }

      public void setSettings(SessionSettings settings) {
         this.settings = settings;
      }

      public DisplayProtocolSettings getDisplayProtocolSettings() {
         return displayProtocolSettings;
      }

      public void setDisplayProtocolSettings(DisplayProtocolSettings displayProtocolSettings) {
         this.displayProtocolSettings = displayProtocolSettings;
      }

      public LoadBalancingSettings getLbSettings() {
         return lbSettings;
      }

      public void setLbSettings(LoadBalancingSettings lbSettings) {
         this.lbSettings = lbSettings;
      }

      public MirageConfigurationOverrides getMirageConfigurationOverrides() {
         return mirageConfigurationOverrides;
      }

      public void setMirageConfigurationOverrides(MirageConfigurationOverrides mirageConfigurationOverrides) {
         this.mirageConfigurationOverrides = mirageConfigurationOverrides;
      }
   }

   @data
   @wsdlName("SessionSettings")
   @versionClass(version1.class)
   class SessionSettings extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public String disconnectedSessionTimeoutPolicy;
      public Integer disconnectedSessionTimeoutMinutes;
      public String emptySessionTimeoutPolicy;
      public Integer emptySessionTimeoutMinutes;
      public String preLaunchSessionTimeoutPolicy;
      public Integer preLaunchSessionTimeoutMinutes;
      public Boolean logoffAfterTimeout;

      public String getDisconnectedSessionTimeoutPolicy() {
         return disconnectedSessionTimeoutPolicy;
      }

      public void setDisconnectedSessionTimeoutPolicy(String disconnectedSessionTimeoutPolicy) {
         this.disconnectedSessionTimeoutPolicy = disconnectedSessionTimeoutPolicy;
      }

      public Integer getDisconnectedSessionTimeoutMinutes() {
         return disconnectedSessionTimeoutMinutes;
      }

      public void setDisconnectedSessionTimeoutMinutes(Integer disconnectedSessionTimeoutMinutes) {
         this.disconnectedSessionTimeoutMinutes = disconnectedSessionTimeoutMinutes;
      }

      public String getEmptySessionTimeoutPolicy() {
         return emptySessionTimeoutPolicy;
      }

      public void setEmptySessionTimeoutPolicy(String emptySessionTimeoutPolicy) {
         this.emptySessionTimeoutPolicy = emptySessionTimeoutPolicy;
      }

      public Integer getEmptySessionTimeoutMinutes() {
         return emptySessionTimeoutMinutes;
      }

      public void setEmptySessionTimeoutMinutes(Integer emptySessionTimeoutMinutes) {
         this.emptySessionTimeoutMinutes = emptySessionTimeoutMinutes;
      }

      public String getPreLaunchSessionTimeoutPolicy() {
         return preLaunchSessionTimeoutPolicy;
      }

      public void setPreLaunchSessionTimeoutPolicy(String preLaunchSessionTimeoutPolicy) {
         this.preLaunchSessionTimeoutPolicy = preLaunchSessionTimeoutPolicy;
      }

      public Integer getPreLaunchSessionTimeoutMinutes() {
         return preLaunchSessionTimeoutMinutes;
      }

      public void setPreLaunchSessionTimeoutMinutes(Integer preLaunchSessionTimeoutMinutes) {
         this.preLaunchSessionTimeoutMinutes = preLaunchSessionTimeoutMinutes;
      }

      public Boolean getLogoffAfterTimeout() {
         return logoffAfterTimeout;
      }

      public void setLogoffAfterTimeout(Boolean logoffAfterTimeout) {
         this.logoffAfterTimeout = logoffAfterTimeout;
      }
   }

   @data
   @wsdlName("DisplayProtocolSettings")
   @versionClass(version1.class)
   class DisplayProtocolSettings extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public Boolean allowDisplayProtocolOverride;
      public String defaultDisplayProtocol;
      public Boolean enableHTMLAccess;
      public Boolean enableCollaboration;
      public Boolean enableGRIDvGPUs;
      public String vGPUGridProfile;

      public Boolean getAllowDisplayProtocolOverride() {
         return allowDisplayProtocolOverride;
      }

      public void setAllowDisplayProtocolOverride(Boolean allowDisplayProtocolOverride) {
         this.allowDisplayProtocolOverride = allowDisplayProtocolOverride;
      }

      public String getDefaultDisplayProtocol() {
         return defaultDisplayProtocol;
      }

      public void setDefaultDisplayProtocol(String defaultDisplayProtocol) {
         this.defaultDisplayProtocol = defaultDisplayProtocol;
      }

      public Boolean getEnableHTMLAccess() {
         return enableHTMLAccess;
      }

      public void setEnableHTMLAccess(Boolean enableHTMLAccess) {
         this.enableHTMLAccess = enableHTMLAccess;
      }

      public Boolean getEnableCollaboration() {
         return enableCollaboration;
      }

      public void setEnableCollaboration(Boolean enableCollaboration) {
         this.enableCollaboration = enableCollaboration;
      }

      public Boolean getEnableGRIDvGPUs() {
         return enableGRIDvGPUs;
      }

      public void setEnableGRIDvGPUs(Boolean enableGRIDvGPUs) {
         this.enableGRIDvGPUs = enableGRIDvGPUs;
      }

      public String getVGPUGridProfile() {
         return vGPUGridProfile;
      }

      public void setVGPUGridProfile(String vGPUGridProfile) {
         this.vGPUGridProfile = vGPUGridProfile;
      }
   }

   @data
   @wsdlName("LoadBalancingSettings")
   @versionClass(version1.class)
   class LoadBalancingSettings extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public Boolean useCustomScript;
      public LoadBalancingMetricsSettings lbMetricsSettings;

      public Boolean getUseCustomScript() {
         return useCustomScript;
      }

      public void setUseCustomScript(Boolean useCustomScript) {
         this.useCustomScript = useCustomScript;
      }

      public LoadBalancingMetricsSettings getLbMetricsSettings() {
         return lbMetricsSettings;
      }

      public void setLbMetricsSettings(LoadBalancingMetricsSettings lbMetricsSettings) {
         this.lbMetricsSettings = lbMetricsSettings;
      }
   }

   @data
   @wsdlName("LoadBalancingMetricsSettings")
   @versionClass(version1.class)
   class LoadBalancingMetricsSettings extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public Boolean includeSessionCount;
      public Integer cpuThreshold;
      public Integer memThreshold;
      public Integer diskQueueLengthThreshold;
      public Integer diskReadLatencyThreshold;
      public Integer diskWriteLatencyThreshold;

      public Boolean getIncludeSessionCount() {
         return includeSessionCount;
      }

      public void setIncludeSessionCount(Boolean includeSessionCount) {
         this.includeSessionCount = includeSessionCount;
      }

      public Integer getCpuThreshold() {
         return cpuThreshold;
      }

      public void setCpuThreshold(Integer cpuThreshold) {
         this.cpuThreshold = cpuThreshold;
      }

      public Integer getMemThreshold() {
         return memThreshold;
      }

      public void setMemThreshold(Integer memThreshold) {
         this.memThreshold = memThreshold;
      }

      public Integer getDiskQueueLengthThreshold() {
         return diskQueueLengthThreshold;
      }

      public void setDiskQueueLengthThreshold(Integer diskQueueLengthThreshold) {
         this.diskQueueLengthThreshold = diskQueueLengthThreshold;
      }

      public Integer getDiskReadLatencyThreshold() {
         return diskReadLatencyThreshold;
      }

      public void setDiskReadLatencyThreshold(Integer diskReadLatencyThreshold) {
         this.diskReadLatencyThreshold = diskReadLatencyThreshold;
      }

      public Integer getDiskWriteLatencyThreshold() {
         return diskWriteLatencyThreshold;
      }

      public void setDiskWriteLatencyThreshold(Integer diskWriteLatencyThreshold) {
         this.diskWriteLatencyThreshold = diskWriteLatencyThreshold;
      }
   }

   @data
   @wsdlName("AutomatedFarmData")
   @versionClass(version1.class)
   class AutomatedFarmData extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public VirtualCenterProvisioningSettings virtualCenterProvisioningSettings;
      public String provisioningType;
      public ProvisioningStatusData provisioningStatusData;

      public VirtualCenterProvisioningSettings getVirtualCenterProvisioningSettings() {
         return virtualCenterProvisioningSettings;
      }

      public void setVirtualCenterProvisioningSettings(VirtualCenterProvisioningSettings virtualCenterProvisioningSettings) {
         this.virtualCenterProvisioningSettings = virtualCenterProvisioningSettings;
      }

      public String getProvisioningType() {
         return provisioningType;
      }

      public void setProvisioningType(String provisioningType) {
         this.provisioningType = provisioningType;
      }

      public ProvisioningStatusData getProvisioningStatusData() {
         return provisioningStatusData;
      }

      public void setProvisioningStatusData(ProvisioningStatusData provisioningStatusData) {
         this.provisioningStatusData = provisioningStatusData;
      }
   }

   @data
   @wsdlName("VirtualCenterProvisioningSettings")
   @versionClass(version1.class)
   class VirtualCenterProvisioningSettings extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public Boolean enableProvisioning;
      public VirtualCenterProvisioningData virtualCenterProvisioningData;

      public Boolean getEnableProvisioning() {
         return enableProvisioning;
      }

      public void setEnableProvisioning(Boolean enableProvisioning) {
         this.enableProvisioning = enableProvisioning;
      }

      public VirtualCenterProvisioningData getVirtualCenterProvisioningData() {
         return virtualCenterProvisioningData;
      }

      public void setVirtualCenterProvisioningData(VirtualCenterProvisioningData virtualCenterProvisioningData) {
         this.virtualCenterProvisioningData = virtualCenterProvisioningData;
      }
   }

   @data
   @wsdlName("VirtualCenterProvisioningData")
   @versionClass(version1.class)
   class VirtualCenterProvisioningData extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public BaseImageVmId parentVm;
      public BaseImageSnapshotId snapshot;

      public BaseImageVmId getParentVm() {
         return parentVm;
      }

      public void setParentVm(BaseImageVmId parentVm) {
         this.parentVm = parentVm;
      }

      public BaseImageSnapshotId getSnapshot() {
         return snapshot;
      }

      public void setSnapshot(BaseImageSnapshotId snapshot) {
         this.snapshot = snapshot;
      }
   }

   @data
   @wsdlName("FarmInfo")
   @versionClass(version1.class)
   class FarmInfo extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public FarmId id;
      public String type;
      public String imageSource;
      public FarmData data;
      public AutomatedFarmData automatedFarmData;

      public FarmId getId() {
         return id;
      }

      public void setId(FarmId id) {
         this.id = id;
      }

      public String getType() {
         return type;
      }

      public void setType(String type) {
         this.type = type;
      }

      public String getImageSource() {
         return imageSource;
      }

      public void setImageSource(String imageSource) {
         this.imageSource = imageSource;
      }

      public FarmData getData() {
         return data;
      }

      public void setData(FarmData data) {
         this.data = data;
      }

      public AutomatedFarmData getAutomatedFarmData() {
         return automatedFarmData;
      }

      public void setAutomatedFarmData(AutomatedFarmData automatedFarmData) {
         this.automatedFarmData = automatedFarmData;
      }
   }
}
