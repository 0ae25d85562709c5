package com.vmware.vdi.vlsi.binding.vdi.resources;

import com.vmware.vdi.vlsi.binding.vdi.entity.NetworkInterfaceCardId;
import com.vmware.vdi.vlsi.binding.vdi.entity.ADContainerId;
import com.vmware.vdi.vlsi.binding.vdi.entity.AccessGroupId;
import com.vmware.vdi.vlsi.binding.vdi.entity.BaseImageSnapshotId;
import com.vmware.vdi.vlsi.binding.vdi.entity.BaseImageVmId;
import com.vmware.vdi.vlsi.binding.vdi.entity.CustomizationSpecId;
import com.vmware.vdi.vlsi.binding.vdi.entity.DatacenterId;
import com.vmware.vdi.vlsi.binding.vdi.entity.DatastoreId;
import com.vmware.vdi.vlsi.binding.vdi.entity.DesktopId;
import com.vmware.vdi.vlsi.binding.vdi.entity.FarmId;
import com.vmware.vdi.vlsi.binding.vdi.entity.HostOrClusterId;
import com.vmware.vdi.vlsi.binding.vdi.entity.InstantCloneEngineDomainAdministratorId;
import com.vmware.vdi.vlsi.binding.vdi.entity.NetworkLabelId;
import com.vmware.vdi.vlsi.binding.vdi.entity.RDSServerId;
import com.vmware.vdi.vlsi.binding.vdi.entity.ResourcePoolId;
import com.vmware.vdi.vlsi.binding.vdi.entity.ViewComposerDomainAdministratorId;
import com.vmware.vdi.vlsi.binding.vdi.entity.VirtualCenterId;
import com.vmware.vdi.vlsi.binding.vdi.entity.VmFolderId;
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
import java.util.Calendar;

/** 'Farm' (Managed Object): the farms of RDS hosts; summaries are read through the query service. */
@managed
@wsdlName("Farm")
@versionClass(version1.class)
public interface Farm extends ManagedObject {

   @data
   @wsdlName("ScheduledMaintenanceData")
   @versionClass(version1.class)
   class ScheduledMaintenanceData extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public RecurringMaintenanceSettings recurringMaintenanceSettings;

      public RecurringMaintenanceSettings getRecurringMaintenanceSettings() {
         return recurringMaintenanceSettings;
      }

      public void setRecurringMaintenanceSettings(RecurringMaintenanceSettings recurringMaintenanceSettings) {
         this.recurringMaintenanceSettings = recurringMaintenanceSettings;
      }
   }

   @data
   @wsdlName("ManualFarmSpec")
   @versionClass(version1.class)
   class ManualFarmSpec extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public RDSServerId[] rdsServers;

      public RDSServerId[] getRdsServers() {
         return rdsServers;
      }

      public void setRdsServers(RDSServerId[] rdsServers) {
         this.rdsServers = rdsServers;
      }
   }

   @data
   @wsdlName("ViewStorageAcceleratorSettings")
   @versionClass(version1.class)
   class ViewStorageAcceleratorSettings extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public Boolean useViewStorageAccelerator;
      public String viewComposerDiskTypes;
      public Integer regenerateViewStorageAcceleratorDays;

      public Boolean getUseViewStorageAccelerator() {
         return useViewStorageAccelerator;
      }

      public void setUseViewStorageAccelerator(Boolean useViewStorageAccelerator) {
         this.useViewStorageAccelerator = useViewStorageAccelerator;
      }

      public String getViewComposerDiskTypes() {
         return viewComposerDiskTypes;
      }

      public void setViewComposerDiskTypes(String viewComposerDiskTypes) {
         this.viewComposerDiskTypes = viewComposerDiskTypes;
      }

      public Integer getRegenerateViewStorageAcceleratorDays() {
         return regenerateViewStorageAcceleratorDays;
      }

      public void setRegenerateViewStorageAcceleratorDays(Integer regenerateViewStorageAcceleratorDays) {
         this.regenerateViewStorageAcceleratorDays = regenerateViewStorageAcceleratorDays;
      }
   }

   @data
   @wsdlName("RDSServerNamingSettings")
   @versionClass(version1.class)
   class RDSServerNamingSettings extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public String namingMethod;
      public PatternNamingSettings patternNamingSettings;

      public String getNamingMethod() {
         return namingMethod;
      }

      public void setNamingMethod(String namingMethod) {
         this.namingMethod = namingMethod;
      }

      public PatternNamingSettings getPatternNamingSettings() {
         return patternNamingSettings;
      }

      public void setPatternNamingSettings(PatternNamingSettings patternNamingSettings) {
         this.patternNamingSettings = patternNamingSettings;
      }
   }

   @data
   @wsdlName("VirtualCenterStorageSettings")
   @versionClass(version1.class)
   class VirtualCenterStorageSettings extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public ViewComposerStorageSettings viewComposerStorageSettings;
      public Boolean useVSan;
      public VirtualCenterDatastoreSettings[] datastores;
      public ViewStorageAcceleratorSettings viewStorageAcceleratorSettings;

      public ViewComposerStorageSettings getViewComposerStorageSettings() {
         return viewComposerStorageSettings;
      }

      public void setViewComposerStorageSettings(ViewComposerStorageSettings viewComposerStorageSettings) {
         this.viewComposerStorageSettings = viewComposerStorageSettings;
      }

      public Boolean getUseVSan() {
         return useVSan;
      }

      public void setUseVSan(Boolean useVSan) {
         this.useVSan = useVSan;
      }

      public VirtualCenterDatastoreSettings[] getDatastores() {
         return datastores;
      }

      public void setDatastores(VirtualCenterDatastoreSettings[] datastores) {
         this.datastores = datastores;
      }

      public ViewStorageAcceleratorSettings getViewStorageAcceleratorSettings() {
         return viewStorageAcceleratorSettings;
      }

      public void setViewStorageAcceleratorSettings(ViewStorageAcceleratorSettings viewStorageAcceleratorSettings) {
         this.viewStorageAcceleratorSettings = viewStorageAcceleratorSettings;
      }

      public boolean isUseVSan() {
         return useVSan != null && useVSan;
      }
   }

   @data
   @wsdlName("VirtualCenterNetworkingSettings")
   @versionClass(version1.class)
   class VirtualCenterNetworkingSettings extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public NetworkInterfaceCardSettings[] nics;
   }

   @data
   @wsdlName("VirtualCenterManagedCommonSettings")
   @versionClass(version1.class)
   class VirtualCenterManagedCommonSettings extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public String transparentPageSharingScope;

      public String getTransparentPageSharingScope() {
         return transparentPageSharingScope;
      }

      public void setTransparentPageSharingScope(String transparentPageSharingScope) {
         this.transparentPageSharingScope = transparentPageSharingScope;
      }
   }

   @data
   @wsdlName("ViewComposerStorageSettings")
   @versionClass(version1.class)
   class ViewComposerStorageSettings extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public Boolean useNativeSnapshots;
      public Boolean useSeparateDatastoresReplicaAndOSDisks;
      public DatastoreId replicaDiskDatastore;
      public SpaceReclamationSettings spaceReclamationSettings;

      public Boolean getUseNativeSnapshots() {
         return useNativeSnapshots;
      }

      public void setUseNativeSnapshots(Boolean useNativeSnapshots) {
         this.useNativeSnapshots = useNativeSnapshots;
      }

      public Boolean getUseSeparateDatastoresReplicaAndOSDisks() {
         return useSeparateDatastoresReplicaAndOSDisks;
      }

      public void setUseSeparateDatastoresReplicaAndOSDisks(Boolean useSeparateDatastoresReplicaAndOSDisks) {
         this.useSeparateDatastoresReplicaAndOSDisks = useSeparateDatastoresReplicaAndOSDisks;
      }

      public DatastoreId getReplicaDiskDatastore() {
         return replicaDiskDatastore;
      }

      public void setReplicaDiskDatastore(DatastoreId replicaDiskDatastore) {
         this.replicaDiskDatastore = replicaDiskDatastore;
      }

      public SpaceReclamationSettings getSpaceReclamationSettings() {
         return spaceReclamationSettings;
      }

      public void setSpaceReclamationSettings(SpaceReclamationSettings spaceReclamationSettings) {
         this.spaceReclamationSettings = spaceReclamationSettings;
      }

      public boolean isUseNativeSnapshots() {
         return useNativeSnapshots != null && useNativeSnapshots;
      }
   }

   @data
   @wsdlName("SysprepCustomizationSettings")
   @versionClass(version1.class)
   class SysprepCustomizationSettings extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public CustomizationSpecId customizationSpec;

      public CustomizationSpecId getCustomizationSpec() {
         return customizationSpec;
      }

      public void setCustomizationSpec(CustomizationSpecId customizationSpec) {
         this.customizationSpec = customizationSpec;
      }
   }

   @data
   @wsdlName("RDSServerNamingSpec")
   @versionClass(version1.class)
   class RDSServerNamingSpec extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public String namingMethod;
      public PatternNamingSettings patternNamingSettings;

      public String getNamingMethod() {
         return namingMethod;
      }

      public void setNamingMethod(String namingMethod) {
         this.namingMethod = namingMethod;
      }

      public PatternNamingSettings getPatternNamingSettings() {
         return patternNamingSettings;
      }

      public void setPatternNamingSettings(PatternNamingSettings patternNamingSettings) {
         this.patternNamingSettings = patternNamingSettings;
      }
   }

   @data
   @wsdlName("RDSServerMaxSessionsData")
   @versionClass(version1.class)
   class RDSServerMaxSessionsData extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public String maxSessionsType;
      public Integer maxSessions;

      public String getMaxSessionsType() {
         return maxSessionsType;
      }

      public void setMaxSessionsType(String maxSessionsType) {
         this.maxSessionsType = maxSessionsType;
      }

      public Integer getMaxSessions() {
         return maxSessions;
      }

      public void setMaxSessions(Integer maxSessions) {
         this.maxSessions = maxSessions;
      }
   }

   @data
   @wsdlName("PatternNamingSettings")
   @versionClass(version1.class)
   class PatternNamingSettings extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public String namingPattern;
      public Integer maxNumberOfRDSServers;
      public Integer maxNumberOfMachines;
      public Integer numberOfSpareMachines;
      public String provisioningTime;
      public Integer minNumberOfMachines;

      public String getNamingPattern() {
         return namingPattern;
      }

      public void setNamingPattern(String namingPattern) {
         this.namingPattern = namingPattern;
      }

      public Integer getMaxNumberOfRDSServers() {
         return maxNumberOfRDSServers;
      }

      public void setMaxNumberOfRDSServers(Integer maxNumberOfRDSServers) {
         this.maxNumberOfRDSServers = maxNumberOfRDSServers;
      }

      public Integer getMaxNumberOfMachines() {
         return maxNumberOfMachines;
      }

      public void setMaxNumberOfMachines(Integer maxNumberOfMachines) {
         this.maxNumberOfMachines = maxNumberOfMachines;
      }

      public Integer getNumberOfSpareMachines() {
         return numberOfSpareMachines;
      }

      public void setNumberOfSpareMachines(Integer numberOfSpareMachines) {
         this.numberOfSpareMachines = numberOfSpareMachines;
      }

      public String getProvisioningTime() {
         return provisioningTime;
      }

      public void setProvisioningTime(String provisioningTime) {
         this.provisioningTime = provisioningTime;
      }

      public Integer getMinNumberOfMachines() {
         return minNumberOfMachines;
      }

      public void setMinNumberOfMachines(Integer minNumberOfMachines) {
         this.minNumberOfMachines = minNumberOfMachines;
      }
   }

   @data
   @wsdlName("NetworkLabelAssignmentSpec")
   @versionClass(version1.class)
   class NetworkLabelAssignmentSpec extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public NetworkLabelId networkLabel;
      public String maxLabelType;
      public Boolean enabled;

      public NetworkLabelId getNetworkLabel() {
         return networkLabel;
      }

      public void setNetworkLabel(NetworkLabelId networkLabel) {
         this.networkLabel = networkLabel;
      }

      public String getMaxLabelType() {
         return maxLabelType;
      }

      public void setMaxLabelType(String maxLabelType) {
         this.maxLabelType = maxLabelType;
      }

      public Boolean getEnabled() {
         return enabled;
      }

      public void setEnabled(Boolean enabled) {
         this.enabled = enabled;
      }
   }

   @data
   @wsdlName("NetworkInterfaceCardSettings")
   @versionClass(version1.class)
   class NetworkInterfaceCardSettings extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public NetworkInterfaceCardId nic;
      public NetworkLabelAssignmentSpec[] networkLabelAssignmentSpecs;

      public NetworkInterfaceCardId getNic() {
         return nic;
      }

      public void setNic(NetworkInterfaceCardId nic) {
         this.nic = nic;
      }

      public NetworkLabelAssignmentSpec[] getNetworkLabelAssignmentSpecs() {
         return networkLabelAssignmentSpecs;
      }

      public void setNetworkLabelAssignmentSpecs(NetworkLabelAssignmentSpec[] networkLabelAssignmentSpecs) {
         this.networkLabelAssignmentSpecs = networkLabelAssignmentSpecs;
      }
   }

   @data
   @wsdlName("MaintenanceSpec")
   @versionClass(version1.class)
   class MaintenanceSpec extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public String maintenanceMode;
      public Calendar scheduledTime;
      public Boolean stopOnFirstError;
      public String logoffSetting;
      public RecurringMaintenanceSettings recurringMaintenanceSettings;
      public ImageMaintenanceSettings imageMaintenanceSettings;

      public String getMaintenanceMode() {
         return maintenanceMode;
      }

      public void setMaintenanceMode(String maintenanceMode) {
         this.maintenanceMode = maintenanceMode;
      }

      public Calendar getScheduledTime() {
         return scheduledTime;
      }

      public void setScheduledTime(Calendar scheduledTime) {
         this.scheduledTime = scheduledTime;
      }

      public Boolean getStopOnFirstError() {
         return stopOnFirstError;
      }

      public void setStopOnFirstError(Boolean stopOnFirstError) {
         this.stopOnFirstError = stopOnFirstError;
      }

      public String getLogoffSetting() {
         return logoffSetting;
      }

      public void setLogoffSetting(String logoffSetting) {
         this.logoffSetting = logoffSetting;
      }

      public RecurringMaintenanceSettings getRecurringMaintenanceSettings() {
         return recurringMaintenanceSettings;
      }

      public void setRecurringMaintenanceSettings(RecurringMaintenanceSettings recurringMaintenanceSettings) {
         this.recurringMaintenanceSettings = recurringMaintenanceSettings;
      }

      public ImageMaintenanceSettings getImageMaintenanceSettings() {
         return imageMaintenanceSettings;
      }

      public void setImageMaintenanceSettings(ImageMaintenanceSettings imageMaintenanceSettings) {
         this.imageMaintenanceSettings = imageMaintenanceSettings;
      }
   }

   @data
   @wsdlName("ImageMaintenanceSettings")
   @versionClass(version1.class)
   class ImageMaintenanceSettings extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public BaseImageSnapshotId snapshot;
      public BaseImageVmId parentVm;

      public BaseImageSnapshotId getSnapshot() {
         return snapshot;
      }

      public void setSnapshot(BaseImageSnapshotId snapshot) {
         this.snapshot = snapshot;
      }

      public BaseImageVmId getParentVm() {
         return parentVm;
      }

      public void setParentVm(BaseImageVmId parentVm) {
         this.parentVm = parentVm;
      }
   }

   @data
   @wsdlName("FarmSpec")
   @versionClass(version1.class)
   class FarmSpec extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public String type;
      public FarmData data;
      public AutomatedFarmSpec automatedFarmSpec;
      public ManualFarmSpec manualFarmSpec;

      public String getType() {
         return type;
      }

      public void setType(String type) {
         this.type = type;
      }

      public FarmData getData() {
         return data;
      }

      public void setData(FarmData data) {
         this.data = data;
      }

      public AutomatedFarmSpec getAutomatedFarmSpec() {
         return automatedFarmSpec;
      }

      public void setAutomatedFarmSpec(AutomatedFarmSpec automatedFarmSpec) {
         this.automatedFarmSpec = automatedFarmSpec;
      }

      public ManualFarmSpec getManualFarmSpec() {
         return manualFarmSpec;
      }

      public void setManualFarmSpec(ManualFarmSpec manualFarmSpec) {
         this.manualFarmSpec = manualFarmSpec;
      }
   }

   @data
   @wsdlName("CustomizationSettings")
   @versionClass(version1.class)
   class CustomizationSettings extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public String customizationType;
      public ADContainerId adContainer;
      public Boolean reusePreExistingAccounts;
      public CloneprepCustomizationSettings cloneprepCustomizationSettings;
      public ViewComposerDomainAdministratorId domainAdministrator;
      public SysprepCustomizationSettings sysprepCustomizationSettings;

      public String getCustomizationType() {
         return customizationType;
      }

      public void setCustomizationType(String customizationType) {
         this.customizationType = customizationType;
      }

      public ADContainerId getAdContainer() {
         return adContainer;
      }

      public void setAdContainer(ADContainerId adContainer) {
         this.adContainer = adContainer;
      }

      public Boolean getReusePreExistingAccounts() {
         return reusePreExistingAccounts;
      }

      public void setReusePreExistingAccounts(Boolean reusePreExistingAccounts) {
         this.reusePreExistingAccounts = reusePreExistingAccounts;
      }

      public CloneprepCustomizationSettings getCloneprepCustomizationSettings() {
         return cloneprepCustomizationSettings;
      }

      public void setCloneprepCustomizationSettings(CloneprepCustomizationSettings cloneprepCustomizationSettings) {
         this.cloneprepCustomizationSettings = cloneprepCustomizationSettings;
      }

      public ViewComposerDomainAdministratorId getDomainAdministrator() {
         return domainAdministrator;
      }

      public void setDomainAdministrator(ViewComposerDomainAdministratorId domainAdministrator) {
         this.domainAdministrator = domainAdministrator;
      }

      public SysprepCustomizationSettings getSysprepCustomizationSettings() {
         return sysprepCustomizationSettings;
      }

      public void setSysprepCustomizationSettings(SysprepCustomizationSettings sysprepCustomizationSettings) {
         this.sysprepCustomizationSettings = sysprepCustomizationSettings;
      }

      public boolean isReusePreExistingAccounts() {
         return reusePreExistingAccounts != null && reusePreExistingAccounts;
      }
   }

   @data
   @wsdlName("CloneprepCustomizationSettings")
   @versionClass(version1.class)
   class CloneprepCustomizationSettings extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public String powerOffScriptName;
      public String powerOffScriptParameters;
      public String postSynchronizationScriptName;
      public String postSynchronizationScriptParameters;
      public String primingComputerAccount;
      public InstantCloneEngineDomainAdministratorId instantCloneEngineDomainAdministrator;

      public String getPowerOffScriptName() {
         return powerOffScriptName;
      }

      public void setPowerOffScriptName(String powerOffScriptName) {
         this.powerOffScriptName = powerOffScriptName;
      }

      public String getPowerOffScriptParameters() {
         return powerOffScriptParameters;
      }

      public void setPowerOffScriptParameters(String powerOffScriptParameters) {
         this.powerOffScriptParameters = powerOffScriptParameters;
      }

      public String getPostSynchronizationScriptName() {
         return postSynchronizationScriptName;
      }

      public void setPostSynchronizationScriptName(String postSynchronizationScriptName) {
         this.postSynchronizationScriptName = postSynchronizationScriptName;
      }

      public String getPostSynchronizationScriptParameters() {
         return postSynchronizationScriptParameters;
      }

      public void setPostSynchronizationScriptParameters(String postSynchronizationScriptParameters) {
         this.postSynchronizationScriptParameters = postSynchronizationScriptParameters;
      }

      public String getPrimingComputerAccount() {
         return primingComputerAccount;
      }

      public void setPrimingComputerAccount(String primingComputerAccount) {
         this.primingComputerAccount = primingComputerAccount;
      }

      public InstantCloneEngineDomainAdministratorId getInstantCloneEngineDomainAdministrator() {
         return instantCloneEngineDomainAdministrator;
      }

      public void setInstantCloneEngineDomainAdministrator(InstantCloneEngineDomainAdministratorId instantCloneEngineDomainAdministrator) {
         this.instantCloneEngineDomainAdministrator = instantCloneEngineDomainAdministrator;
      }
   }

   @data
   @wsdlName("AutomatedFarmSpec")
   @versionClass(version1.class)
   class AutomatedFarmSpec extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public String provisioningType;
      public VirtualCenterId virtualCenter;
      public VirtualCenterProvisioningSettings virtualCenterProvisioningSettings;
      public VirtualCenterManagedCommonSettings virtualCenterManagedCommonSettings;
      public CustomizationSettings customizationSettings;
      public RDSServerMaxSessionsData rdsServerMaxSessionsData;
      public RDSServerNamingSpec rdsServerNamingSpec;

      public String getProvisioningType() {
         return provisioningType;
      }

      public void setProvisioningType(String provisioningType) {
         this.provisioningType = provisioningType;
      }

      public VirtualCenterId getVirtualCenter() {
         return virtualCenter;
      }

      public void setVirtualCenter(VirtualCenterId virtualCenter) {
         this.virtualCenter = virtualCenter;
      }

      public VirtualCenterProvisioningSettings getVirtualCenterProvisioningSettings() {
         return virtualCenterProvisioningSettings;
      }

      public void setVirtualCenterProvisioningSettings(VirtualCenterProvisioningSettings virtualCenterProvisioningSettings) {
         this.virtualCenterProvisioningSettings = virtualCenterProvisioningSettings;
      }

      public VirtualCenterManagedCommonSettings getVirtualCenterManagedCommonSettings() {
         return virtualCenterManagedCommonSettings;
      }

      public void setVirtualCenterManagedCommonSettings(VirtualCenterManagedCommonSettings virtualCenterManagedCommonSettings) {
         this.virtualCenterManagedCommonSettings = virtualCenterManagedCommonSettings;
      }

      public CustomizationSettings getCustomizationSettings() {
         return customizationSettings;
      }

      public void setCustomizationSettings(CustomizationSettings customizationSettings) {
         this.customizationSettings = customizationSettings;
      }

      public RDSServerMaxSessionsData getRdsServerMaxSessionsData() {
         return rdsServerMaxSessionsData;
      }

      public void setRdsServerMaxSessionsData(RDSServerMaxSessionsData rdsServerMaxSessionsData) {
         this.rdsServerMaxSessionsData = rdsServerMaxSessionsData;
      }

      public RDSServerNamingSpec getRdsServerNamingSpec() {
         return rdsServerNamingSpec;
      }

      public void setRdsServerNamingSpec(RDSServerNamingSpec rdsServerNamingSpec) {
         this.rdsServerNamingSpec = rdsServerNamingSpec;
      }
   }

   @data
   @wsdlName("VirtualCenterDatastoreSettings")
   @versionClass(version1.class)
   class VirtualCenterDatastoreSettings extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public DatastoreId datastore;
      public String storageOvercommit;

      public VirtualCenterDatastoreSettings() {
      }

      public VirtualCenterDatastoreSettings(DatastoreId datastore, String storageOvercommit) {
         this.datastore = datastore;
         this.storageOvercommit = storageOvercommit;
      }

      public DatastoreId getDatastore() {
         return datastore;
      }

      public void setDatastore(DatastoreId datastore) {
         this.datastore = datastore;
      }

      public String getStorageOvercommit() {
         return storageOvercommit;
      }

      public void setStorageOvercommit(String storageOvercommit) {
         this.storageOvercommit = storageOvercommit;
      }
   }

   @data
   @wsdlName("SpaceReclamationSettings")
   @versionClass(version1.class)
   class SpaceReclamationSettings extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public Boolean reclaimVmDiskSpace;
      public Long reclamationThresholdGB;
      public BlackoutTime[] blackoutTimes;

      public Boolean getReclaimVmDiskSpace() {
         return reclaimVmDiskSpace;
      }

      public void setReclaimVmDiskSpace(Boolean reclaimVmDiskSpace) {
         this.reclaimVmDiskSpace = reclaimVmDiskSpace;
      }

      public Long getReclamationThresholdGB() {
         return reclamationThresholdGB;
      }

      public void setReclamationThresholdGB(Long reclamationThresholdGB) {
         this.reclamationThresholdGB = reclamationThresholdGB;
      }

      public BlackoutTime[] getBlackoutTimes() {
         return blackoutTimes;
      }

      public void setBlackoutTimes(BlackoutTime[] blackoutTimes) {
         this.blackoutTimes = blackoutTimes;
      }
   }

   @data
   @wsdlName("BlackoutTime")
   @versionClass(version1.class)
   class BlackoutTime extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public String[] days;
      public String startTime;
      public String endTime;

      public String[] getDays() {
         return days;
      }

      public void setDays(String[] days) {
         this.days = days;
      }

      public String getStartTime() {
         return startTime;
      }

      public void setStartTime(String startTime) {
         this.startTime = startTime;
      }

      public String getEndTime() {
         return endTime;
      }

      public void setEndTime(String endTime) {
         this.endTime = endTime;
      }
   }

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
      public Boolean stopOnFirstError;
      public String logoffSetting;
      public BaseImageVmId parentVm;
      public BaseImageSnapshotId snapshot;
      public Calendar startTime;
      public RDSServerId[] rdsServers;

      public Boolean getStopOnFirstError() {
         return stopOnFirstError;
      }

      public void setStopOnFirstError(Boolean stopOnFirstError) {
         this.stopOnFirstError = stopOnFirstError;
      }

      public String getLogoffSetting() {
         return logoffSetting;
      }

      public void setLogoffSetting(String logoffSetting) {
         this.logoffSetting = logoffSetting;
      }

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

      public Calendar getStartTime() {
         return startTime;
      }

      public void setStartTime(Calendar startTime) {
         this.startTime = startTime;
      }

      public RDSServerId[] getRdsServers() {
         return rdsServers;
      }

      public void setRdsServers(RDSServerId[] rdsServers) {
         this.rdsServers = rdsServers;
      }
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
      public ScheduledMaintenanceData scheduledMaintenanceData;
      public BaseImageSnapshotId pendingImageSnapshot;
      public BaseImageVmId pendingImageParentVm;

      public ScheduledMaintenanceData getScheduledMaintenanceData() {
         return scheduledMaintenanceData;
      }

      public void setScheduledMaintenanceData(ScheduledMaintenanceData scheduledMaintenanceData) {
         this.scheduledMaintenanceData = scheduledMaintenanceData;
      }

      public BaseImageSnapshotId getPendingImageSnapshot() {
         return pendingImageSnapshot;
      }

      public void setPendingImageSnapshot(BaseImageSnapshotId pendingImageSnapshot) {
         this.pendingImageSnapshot = pendingImageSnapshot;
      }

      public BaseImageVmId getPendingImageParentVm() {
         return pendingImageParentVm;
      }

      public void setPendingImageParentVm(BaseImageVmId pendingImageParentVm) {
         this.pendingImageParentVm = pendingImageParentVm;
      }
   }

   @data
   @wsdlName("ProvisioningStatusData")
   @versionClass(version1.class)
   class ProvisioningStatusData extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public InstantCloneProvisioningStatusData instantCloneProvisioningStatusData;
      public String lastProvisioningError;

      public InstantCloneProvisioningStatusData getInstantCloneProvisioningStatusData() {
         return instantCloneProvisioningStatusData;
      }

      public void setInstantCloneProvisioningStatusData(InstantCloneProvisioningStatusData instantCloneProvisioningStatusData) {
         this.instantCloneProvisioningStatusData = instantCloneProvisioningStatusData;
      }

      public String getLastProvisioningError() {
         return lastProvisioningError;
      }

      public void setLastProvisioningError(String lastProvisioningError) {
         this.lastProvisioningError = lastProvisioningError;
      }
   }

   @data
   @wsdlName("MirageConfigurationOverrides")
   @versionClass(version1.class)
   class MirageConfigurationOverrides extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public boolean overrideGlobalSetting;
      public Boolean enabled;
      public String url;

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

      public String getUrl() {
         return url;
      }

      public void setUrl(String url) {
         this.url = url;
      }

      public Boolean getOverrideGlobalSetting() {
         return overrideGlobalSetting;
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

   @wsdlName("Farm_Create")
   @versionClass(version1.class)
   FarmId create(@name("spec") FarmSpec spec);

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
      public Integer applicationCount;
      public String desktopName;
      public String imageSource;
      public boolean deleting;
      public boolean enabled;
      public boolean provisioningEnabled;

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

      public Integer getApplicationCount() {
         return applicationCount;
      }

      public void setApplicationCount(Integer applicationCount) {
         this.applicationCount = applicationCount;
      }

      public String getDesktopName() {
         return desktopName;
      }

      public void setDesktopName(String desktopName) {
         this.desktopName = desktopName;
      }

      public String getImageSource() {
         return imageSource;
      }

      public void setImageSource(String imageSource) {
         this.imageSource = imageSource;
      }

      public boolean isDeleting() {
         return deleting;
      }

      public void setDeleting(boolean deleting) {
         this.deleting = deleting;
      }

      public boolean isEnabled() {
         return enabled;
      }

      public void setEnabled(boolean enabled) {
         this.enabled = enabled;
      }

      public boolean isProvisioningEnabled() {
         return provisioningEnabled;
      }

      public void setProvisioningEnabled(boolean provisioningEnabled) {
         this.provisioningEnabled = provisioningEnabled;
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
      public String displayName;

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

      public String getDisplayName() {
         return displayName;
      }

      public void setDisplayName(String displayName) {
         this.displayName = displayName;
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
      public String maxSessionsType;
      public Integer maxSessionsSetByAdmin;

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

      public String getMaxSessionsType() {
         return maxSessionsType;
      }

      public void setMaxSessionsType(String maxSessionsType) {
         this.maxSessionsType = maxSessionsType;
      }

      public Integer getMaxSessionsSetByAdmin() {
         return maxSessionsSetByAdmin;
      }

      public void setMaxSessionsSetByAdmin(Integer maxSessionsSetByAdmin) {
         this.maxSessionsSetByAdmin = maxSessionsSetByAdmin;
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

      /** Whether users may override the default protocol; unset reads as not allowed. */
      public boolean isAllowDisplayProtocolOverride() {
         return Boolean.TRUE.equals(allowDisplayProtocolOverride);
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
      public VirtualCenterId virtualCenter;
      public CustomizationSettings customizationSettings;
      public RDSServerNamingSettings rdsServerNamingSettings;
      public RDSServerMaxSessionsData rdsServerMaxSessionsData;
      public VirtualCenterManagedCommonSettings virtualCenterManagedCommonSettings;
      public VirtualCenterNamesData virtualCenterNamesData;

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

      public VirtualCenterId getVirtualCenter() {
         return virtualCenter;
      }

      public void setVirtualCenter(VirtualCenterId virtualCenter) {
         this.virtualCenter = virtualCenter;
      }

      public CustomizationSettings getCustomizationSettings() {
         return customizationSettings;
      }

      public void setCustomizationSettings(CustomizationSettings customizationSettings) {
         this.customizationSettings = customizationSettings;
      }

      public RDSServerNamingSettings getRdsServerNamingSettings() {
         return rdsServerNamingSettings;
      }

      public void setRdsServerNamingSettings(RDSServerNamingSettings rdsServerNamingSettings) {
         this.rdsServerNamingSettings = rdsServerNamingSettings;
      }

      public RDSServerMaxSessionsData getRdsServerMaxSessionsData() {
         return rdsServerMaxSessionsData;
      }

      public void setRdsServerMaxSessionsData(RDSServerMaxSessionsData rdsServerMaxSessionsData) {
         this.rdsServerMaxSessionsData = rdsServerMaxSessionsData;
      }

      public VirtualCenterManagedCommonSettings getVirtualCenterManagedCommonSettings() {
         return virtualCenterManagedCommonSettings;
      }

      public void setVirtualCenterManagedCommonSettings(VirtualCenterManagedCommonSettings virtualCenterManagedCommonSettings) {
         this.virtualCenterManagedCommonSettings = virtualCenterManagedCommonSettings;
      }

      public VirtualCenterNamesData getVirtualCenterNamesData() {
         return virtualCenterNamesData;
      }

      public void setVirtualCenterNamesData(VirtualCenterNamesData virtualCenterNamesData) {
         this.virtualCenterNamesData = virtualCenterNamesData;
      }
   }

   @data
   @wsdlName("VirtualCenterProvisioningSettings")
   @versionClass(version1.class)
   class VirtualCenterProvisioningSettings extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public Boolean enableProvisioning;
      public VirtualCenterProvisioningData virtualCenterProvisioningData;
      public Boolean stopProvisioningOnError;
      public Integer minReadyVMsOnVComposerMaintenance;
      public VirtualCenterStorageSettings virtualCenterStorageSettings;
      public VirtualCenterNetworkingSettings virtualCenterNetworkingSettings;
      public Boolean addVirtualTPM;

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

      public Boolean getStopProvisioningOnError() {
         return stopProvisioningOnError;
      }

      public void setStopProvisioningOnError(Boolean stopProvisioningOnError) {
         this.stopProvisioningOnError = stopProvisioningOnError;
      }

      public Integer getMinReadyVMsOnVComposerMaintenance() {
         return minReadyVMsOnVComposerMaintenance;
      }

      public void setMinReadyVMsOnVComposerMaintenance(Integer minReadyVMsOnVComposerMaintenance) {
         this.minReadyVMsOnVComposerMaintenance = minReadyVMsOnVComposerMaintenance;
      }

      public VirtualCenterStorageSettings getVirtualCenterStorageSettings() {
         return virtualCenterStorageSettings;
      }

      public void setVirtualCenterStorageSettings(VirtualCenterStorageSettings virtualCenterStorageSettings) {
         this.virtualCenterStorageSettings = virtualCenterStorageSettings;
      }

      public VirtualCenterNetworkingSettings getVirtualCenterNetworkingSettings() {
         return virtualCenterNetworkingSettings;
      }

      public void setVirtualCenterNetworkingSettings(VirtualCenterNetworkingSettings virtualCenterNetworkingSettings) {
         this.virtualCenterNetworkingSettings = virtualCenterNetworkingSettings;
      }

      public Boolean getAddVirtualTPM() {
         return addVirtualTPM;
      }

      public void setAddVirtualTPM(Boolean addVirtualTPM) {
         this.addVirtualTPM = addVirtualTPM;
      }

      public boolean isEnableProvisioning() {
         return enableProvisioning != null && enableProvisioning;
      }

      public boolean isStopProvisioningOnError() {
         return stopProvisioningOnError != null && stopProvisioningOnError;
      }
   }

   @data
   @wsdlName("VirtualCenterProvisioningData")
   @versionClass(version1.class)
   class VirtualCenterProvisioningData extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public BaseImageVmId parentVm;
      public BaseImageSnapshotId snapshot;
      public DatacenterId datacenter;
      public HostOrClusterId hostOrCluster;
      public ResourcePoolId resourcePool;
      public VmFolderId vmFolder;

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

      public DatacenterId getDatacenter() {
         return datacenter;
      }

      public void setDatacenter(DatacenterId datacenter) {
         this.datacenter = datacenter;
      }

      public HostOrClusterId getHostOrCluster() {
         return hostOrCluster;
      }

      public void setHostOrCluster(HostOrClusterId hostOrCluster) {
         this.hostOrCluster = hostOrCluster;
      }

      public ResourcePoolId getResourcePool() {
         return resourcePool;
      }

      public void setResourcePool(ResourcePoolId resourcePool) {
         this.resourcePool = resourcePool;
      }

      public VmFolderId getVmFolder() {
         return vmFolder;
      }

      public void setVmFolder(VmFolderId vmFolder) {
         this.vmFolder = vmFolder;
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

   @wsdlName("Farm_DiscoverInstalledApplications")
   @versionClass(version1.class)
   Application.ApplicationDiscoveryData[] discoverInstalledApplications(@name("id") FarmId id);

   @wsdlName("Farm_ScheduleMaintenance")
   @versionClass(version1.class)
   void scheduleMaintenance(@name("id") FarmId id, @name("spec") MaintenanceSpec spec);

   @wsdlName("Farm_CancelScheduleMaintenance")
   @versionClass(version1.class)
   void cancelScheduleMaintenance(@name("id") FarmId id, @name("maintenanceMode") String maintenanceMode);

   @data
   @wsdlName("VirtualCenterNamesData")
   @versionClass(version1.class)
   class VirtualCenterNamesData extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public String parentVmPath;
      public String snapshotPath;
      public String vmFolderPath;
      public String hostOrClusterPath;
      public String resourcePoolPath;
      public String customizationSpecName;

      public String getParentVmPath() {
         return parentVmPath;
      }

      public void setParentVmPath(String parentVmPath) {
         this.parentVmPath = parentVmPath;
      }

      public String getSnapshotPath() {
         return snapshotPath;
      }

      public void setSnapshotPath(String snapshotPath) {
         this.snapshotPath = snapshotPath;
      }

      public String getVmFolderPath() {
         return vmFolderPath;
      }

      public void setVmFolderPath(String vmFolderPath) {
         this.vmFolderPath = vmFolderPath;
      }

      public String getHostOrClusterPath() {
         return hostOrClusterPath;
      }

      public void setHostOrClusterPath(String hostOrClusterPath) {
         this.hostOrClusterPath = hostOrClusterPath;
      }

      public String getResourcePoolPath() {
         return resourcePoolPath;
      }

      public void setResourcePoolPath(String resourcePoolPath) {
         this.resourcePoolPath = resourcePoolPath;
      }

      public String getCustomizationSpecName() {
         return customizationSpecName;
      }

      public void setCustomizationSpecName(String customizationSpecName) {
         this.customizationSpecName = customizationSpecName;
      }
   }
}
