package com.vmware.vdi.vlsi.binding.vdi.resources;

import com.vmware.vdi.vlsi.binding.vdi.entity.DatastorePathId;
import com.vmware.vdi.vlsi.binding.vdi.entity.NetworkInterfaceCardId;
import com.vmware.vdi.vlsi.binding.vdi.entity.ADContainerId;
import com.vmware.vdi.vlsi.binding.vdi.entity.AccessGroupId;
import com.vmware.vdi.vlsi.binding.vdi.entity.BaseImageSnapshotId;
import com.vmware.vdi.vlsi.binding.vdi.entity.BaseImageVmId;
import com.vmware.vdi.vlsi.binding.vdi.entity.MachineId;
import com.vmware.vdi.vlsi.binding.vdi.entity.CustomizationSpecId;
import com.vmware.vdi.vlsi.binding.vdi.entity.DatacenterId;
import com.vmware.vdi.vlsi.binding.vdi.entity.DatastoreId;
import com.vmware.vdi.vlsi.binding.vdi.entity.DesktopId;
import com.vmware.vdi.vlsi.binding.vdi.entity.FarmId;
import com.vmware.vdi.vlsi.binding.vdi.entity.GlobalEntitlementId;
import com.vmware.vdi.vlsi.binding.vdi.entity.HostOrClusterId;
import com.vmware.vdi.vlsi.binding.vdi.entity.InstantCloneEngineDomainAdministratorId;
import com.vmware.vdi.vlsi.binding.vdi.entity.NetworkLabelId;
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

/** 'Desktop' (Managed Object): the desktop pools; summaries are read through the query service. */
@managed
@wsdlName("Desktop")
@versionClass(version1.class)
public interface Desktop extends ManagedObject {

   @data
   @wsdlName("VmNamingSpec")
   @versionClass(version1.class)
   class VmNamingSpec extends DynamicDataImpl {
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
   @wsdlName("PushImageSettings")
   @versionClass(version1.class)
   class PushImageSettings extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public String logoffSetting;
      public Calendar startTime;
      public Boolean stopOnFirstError;
      public Boolean addVirtualTPM;

      public String getLogoffSetting() {
         return logoffSetting;
      }

      public void setLogoffSetting(String logoffSetting) {
         this.logoffSetting = logoffSetting;
      }

      public Calendar getStartTime() {
         return startTime;
      }

      public void setStartTime(Calendar startTime) {
         this.startTime = startTime;
      }

      public Boolean getStopOnFirstError() {
         return stopOnFirstError;
      }

      public void setStopOnFirstError(Boolean stopOnFirstError) {
         this.stopOnFirstError = stopOnFirstError;
      }

      public Boolean getAddVirtualTPM() {
         return addVirtualTPM;
      }

      public void setAddVirtualTPM(Boolean addVirtualTPM) {
         this.addVirtualTPM = addVirtualTPM;
      }
   }

   @data
   @wsdlName("FlashSettings")
   @versionClass(version1.class)
   class FlashSettings extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public String quality;
      public String throttling;

      public String getQuality() {
         return quality;
      }

      public void setQuality(String quality) {
         this.quality = quality;
      }

      public String getThrottling() {
         return throttling;
      }

      public void setThrottling(String throttling) {
         this.throttling = throttling;
      }
   }

   @data
   @wsdlName("DesktopBase")
   @versionClass(version1.class)
   class DesktopBase extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public String description;
      public String displayName;
      public AccessGroupId accessGroup;
      public String name;

      public String getDescription() {
         return description;
      }

      public void setDescription(String description) {
         this.description = description;
      }

      public String getDisplayName() {
         return displayName;
      }

      public void setDisplayName(String displayName) {
         this.displayName = displayName;
      }

      public AccessGroupId getAccessGroup() {
         return accessGroup;
      }

      public void setAccessGroup(AccessGroupId accessGroup) {
         this.accessGroup = accessGroup;
      }

      public String getName() {
         return name;
      }

      public void setName(String name) {
         this.name = name;
      }
   }

   @data
   @wsdlName("MissingApplicationInstallationData")
   @versionClass(version1.class)
   class MissingApplicationInstallationData extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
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
      public PersistentDiskSettings persistentDiskSettings;
      public NonPersistentDiskSettings nonPersistentDiskSettings;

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

      public PersistentDiskSettings getPersistentDiskSettings() {
         return persistentDiskSettings;
      }

      public void setPersistentDiskSettings(PersistentDiskSettings persistentDiskSettings) {
         this.persistentDiskSettings = persistentDiskSettings;
      }

      public NonPersistentDiskSettings getNonPersistentDiskSettings() {
         return nonPersistentDiskSettings;
      }

      public void setNonPersistentDiskSettings(NonPersistentDiskSettings nonPersistentDiskSettings) {
         this.nonPersistentDiskSettings = nonPersistentDiskSettings;
      }

      public boolean isUseNativeSnapshots() {
         return useNativeSnapshots != null && useNativeSnapshots;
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
   @wsdlName("PCoIPDisplaySettings")
   @versionClass(version1.class)
   class PCoIPDisplaySettings extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public String renderer3D;
      public Integer maxNumberOfMonitors;
      public String maxResolutionOfAnyOneMonitor;
      public Boolean enableGRIDvGPUs;
      public String vGPUGridProfile;

      public String getRenderer3D() {
         return renderer3D;
      }

      public void setRenderer3D(String renderer3D) {
         this.renderer3D = renderer3D;
      }

      public Integer getMaxNumberOfMonitors() {
         return maxNumberOfMonitors;
      }

      public void setMaxNumberOfMonitors(Integer maxNumberOfMonitors) {
         this.maxNumberOfMonitors = maxNumberOfMonitors;
      }

      public String getMaxResolutionOfAnyOneMonitor() {
         return maxResolutionOfAnyOneMonitor;
      }

      public void setMaxResolutionOfAnyOneMonitor(String maxResolutionOfAnyOneMonitor) {
         this.maxResolutionOfAnyOneMonitor = maxResolutionOfAnyOneMonitor;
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
   @wsdlName("MirageConfigurationOverrides")
   @versionClass(version1.class)
   class MirageConfigurationOverrides extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public Boolean enabled;

      public Boolean getEnabled() {
         return enabled;
      }

      public void setEnabled(Boolean enabled) {
         this.enabled = enabled;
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

      public boolean isUseVSan() {
         return useVSan != null && useVSan;
      }

      public ViewStorageAcceleratorSettings getViewStorageAcceleratorSettings() {
         return viewStorageAcceleratorSettings;
      }

      public void setViewStorageAcceleratorSettings(ViewStorageAcceleratorSettings viewStorageAcceleratorSettings) {
         this.viewStorageAcceleratorSettings = viewStorageAcceleratorSettings;
      }
   }

   @data
   @wsdlName("VirtualCenterProvisioningData")
   @versionClass(version1.class)
   class VirtualCenterProvisioningData extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public DatacenterId datacenter;
      public HostOrClusterId hostOrCluster;
      public ResourcePoolId resourcePool;
      public VmFolderId vmFolder;
      public BaseImageVmId parentVm;
      public BaseImageSnapshotId snapshot;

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
   @wsdlName("InstantCloneProvisioningStatusData")
   @versionClass(version1.class)
   class InstantCloneProvisioningStatusData extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public BaseImageSnapshotId pendingImageSnapshot;
      public BaseImageVmId pendingImageParentVm;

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
      public String lastProvisioningError;
      public InstantCloneProvisioningStatusData instantCloneProvisioningStatusData;

      public String getLastProvisioningError() {
         return lastProvisioningError;
      }

      public void setLastProvisioningError(String lastProvisioningError) {
         this.lastProvisioningError = lastProvisioningError;
      }

      public InstantCloneProvisioningStatusData getInstantCloneProvisioningStatusData() {
         return instantCloneProvisioningStatusData;
      }

      public void setInstantCloneProvisioningStatusData(InstantCloneProvisioningStatusData instantCloneProvisioningStatusData) {
         this.instantCloneProvisioningStatusData = instantCloneProvisioningStatusData;
      }
   }

   @data
   @wsdlName("PersistentDiskSettings")
   @versionClass(version1.class)
   class PersistentDiskSettings extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public Boolean redirectWindowsProfile;
      public Boolean useSeparateDatastoresPersistentAndOSDisks;

      public Boolean getRedirectWindowsProfile() {
         return redirectWindowsProfile;
      }

      public void setRedirectWindowsProfile(Boolean redirectWindowsProfile) {
         this.redirectWindowsProfile = redirectWindowsProfile;
      }

      public Boolean getUseSeparateDatastoresPersistentAndOSDisks() {
         return useSeparateDatastoresPersistentAndOSDisks;
      }

      public void setUseSeparateDatastoresPersistentAndOSDisks(Boolean useSeparateDatastoresPersistentAndOSDisks) {
         this.useSeparateDatastoresPersistentAndOSDisks = useSeparateDatastoresPersistentAndOSDisks;
      }
   }

   @data
   @wsdlName("NonPersistentDiskSettings")
   @versionClass(version1.class)
   class NonPersistentDiskSettings extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public Boolean redirectDisposableFiles;

      public Boolean getRedirectDisposableFiles() {
         return redirectDisposableFiles;
      }

      public void setRedirectDisposableFiles(Boolean redirectDisposableFiles) {
         this.redirectDisposableFiles = redirectDisposableFiles;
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
   @wsdlName("AutomatedDesktopSpec")
   @versionClass(version1.class)
   class AutomatedDesktopSpec extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public VirtualCenterProvisioningSettings virtualCenterProvisioningSettings;
      public String provisioningType;
      public VirtualCenterId virtualCenter;
      public VmNamingSpec vmNamingSpec;
      public VirtualCenterManagedCommonSettings virtualCenterManagedCommonSettings;
      public CustomizationSettings customizationSettings;
      public UserAssignment userAssignment;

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

      public VirtualCenterId getVirtualCenter() {
         return virtualCenter;
      }

      public void setVirtualCenter(VirtualCenterId virtualCenter) {
         this.virtualCenter = virtualCenter;
      }

      public VmNamingSpec getVmNamingSpec() {
         return vmNamingSpec;
      }

      public void setVmNamingSpec(VmNamingSpec vmNamingSpec) {
         this.vmNamingSpec = vmNamingSpec;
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

      public UserAssignment getUserAssignment() {
         return userAssignment;
      }

      public void setUserAssignment(UserAssignment userAssignment) {
         this.userAssignment = userAssignment;
      }
   }

   @data
   @wsdlName("RDSDesktopSpec")
   @versionClass(version1.class)
   class RDSDesktopSpec extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public FarmId farm;

      public FarmId getFarm() {
         return farm;
      }

      public void setFarm(FarmId farm) {
         this.farm = farm;
      }
   }

   @data
   @wsdlName("DesktopSpec")
   @versionClass(version1.class)
   class DesktopSpec extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public String type;
      public DesktopSettings desktopSettings;
      public AutomatedDesktopSpec automatedDesktopSpec;
      public DesktopBase base;
      public RDSDesktopSpec rdsDesktopSpec;

      public String getType() {
         return type;
      }

      public void setType(String type) {
         this.type = type;
      }

      public DesktopSettings getDesktopSettings() {
         return desktopSettings;
      }

      public void setDesktopSettings(DesktopSettings desktopSettings) {
         this.desktopSettings = desktopSettings;
      }

      public AutomatedDesktopSpec getAutomatedDesktopSpec() {
         return automatedDesktopSpec;
      }

      public void setAutomatedDesktopSpec(AutomatedDesktopSpec automatedDesktopSpec) {
         this.automatedDesktopSpec = automatedDesktopSpec;
      }

      public DesktopBase getBase() {
         return base;
      }

      public void setBase(DesktopBase base) {
         this.base = base;
      }

      public RDSDesktopSpec getRdsDesktopSpec() {
         return rdsDesktopSpec;
      }

      public void setRdsDesktopSpec(RDSDesktopSpec rdsDesktopSpec) {
         this.rdsDesktopSpec = rdsDesktopSpec;
      }
   }

   @data
   @wsdlName("AdobeFlashSettings")
   @versionClass(version1.class)
   class AdobeFlashSettings extends FlashSettings {
      private static final long serialVersionUID = 1L;
   }

   @data
   @wsdlName("PushImageSpec")
   @versionClass(version1.class)
   class PushImageSpec extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public BaseImageVmId parentVm;
      public BaseImageSnapshotId snapshot;
      public PushImageSettings settings;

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

      public PushImageSettings getSettings() {
         return settings;
      }

      public void setSettings(PushImageSettings settings) {
         this.settings = settings;
      }
   }

   @data
   @wsdlName("LogoffSettings")
   @versionClass(version1.class)
   class LogoffSettings extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public boolean allowUsersToResetMachines;
      public String automaticLogoffPolicy;
      public Integer automaticLogoffMinutes;
      public Boolean logoffAfterTimeout;
      public String emptySessionTimeoutPolicy;
      public Integer emptySessionTimeoutMinutes;
      public Boolean allowMultipleSessionsPerUser;
      public String refreshOsDiskAfterLogoff;
      public Integer refreshThresholdPercentageForReplicaOsDisk;
      public Integer refreshPeriodDaysForReplicaOsDisk;
      public String deleteOrRefreshMachineAfterLogoff;
      public String powerPolicy;

      public boolean isAllowUsersToResetMachines() {
         return allowUsersToResetMachines;
      }

      public void setAllowUsersToResetMachines(boolean allowUsersToResetMachines) {
         this.allowUsersToResetMachines = allowUsersToResetMachines;
      }

      public String getAutomaticLogoffPolicy() {
         return automaticLogoffPolicy;
      }

      public void setAutomaticLogoffPolicy(String automaticLogoffPolicy) {
         this.automaticLogoffPolicy = automaticLogoffPolicy;
      }

      public Integer getAutomaticLogoffMinutes() {
         return automaticLogoffMinutes;
      }

      public void setAutomaticLogoffMinutes(Integer automaticLogoffMinutes) {
         this.automaticLogoffMinutes = automaticLogoffMinutes;
      }

      public Boolean getLogoffAfterTimeout() {
         return logoffAfterTimeout;
      }

      public void setLogoffAfterTimeout(Boolean logoffAfterTimeout) {
         this.logoffAfterTimeout = logoffAfterTimeout;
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

      public Boolean getAllowMultipleSessionsPerUser() {
         return allowMultipleSessionsPerUser;
      }

      public void setAllowMultipleSessionsPerUser(Boolean allowMultipleSessionsPerUser) {
         this.allowMultipleSessionsPerUser = allowMultipleSessionsPerUser;
      }

      public String getRefreshOsDiskAfterLogoff() {
         return refreshOsDiskAfterLogoff;
      }

      public void setRefreshOsDiskAfterLogoff(String refreshOsDiskAfterLogoff) {
         this.refreshOsDiskAfterLogoff = refreshOsDiskAfterLogoff;
      }

      public Integer getRefreshThresholdPercentageForReplicaOsDisk() {
         return refreshThresholdPercentageForReplicaOsDisk;
      }

      public void setRefreshThresholdPercentageForReplicaOsDisk(Integer refreshThresholdPercentageForReplicaOsDisk) {
         this.refreshThresholdPercentageForReplicaOsDisk = refreshThresholdPercentageForReplicaOsDisk;
      }

      public Integer getRefreshPeriodDaysForReplicaOsDisk() {
         return refreshPeriodDaysForReplicaOsDisk;
      }

      public void setRefreshPeriodDaysForReplicaOsDisk(Integer refreshPeriodDaysForReplicaOsDisk) {
         this.refreshPeriodDaysForReplicaOsDisk = refreshPeriodDaysForReplicaOsDisk;
      }

      public String getDeleteOrRefreshMachineAfterLogoff() {
         return deleteOrRefreshMachineAfterLogoff;
      }

      public void setDeleteOrRefreshMachineAfterLogoff(String deleteOrRefreshMachineAfterLogoff) {
         this.deleteOrRefreshMachineAfterLogoff = deleteOrRefreshMachineAfterLogoff;
      }

      public String getPowerPolicy() {
         return powerPolicy;
      }

      public void setPowerPolicy(String powerPolicy) {
         this.powerPolicy = powerPolicy;
      }
   }

   @data
   @wsdlName("DisplayProtocolSettings")
   @versionClass(version1.class)
   class DisplayProtocolSettings extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public boolean allowDisplayProtocolOverride;
      public boolean enableHTMLAccess;
      public boolean allowUsersToChooseProtocol;
      public String defaultDisplayProtocol;
      public String[] supportedDisplayProtocols;
      public Boolean enableCollaboration;
      public PCoIPDisplaySettings pcoipDisplaySettings;

      public boolean isAllowDisplayProtocolOverride() {
         return allowDisplayProtocolOverride;
      }

      public void setAllowDisplayProtocolOverride(boolean allowDisplayProtocolOverride) {
         this.allowDisplayProtocolOverride = allowDisplayProtocolOverride;
      }

      public boolean isEnableHTMLAccess() {
         return enableHTMLAccess;
      }

      public void setEnableHTMLAccess(boolean enableHTMLAccess) {
         this.enableHTMLAccess = enableHTMLAccess;
      }

      public boolean isAllowUsersToChooseProtocol() {
         return allowUsersToChooseProtocol;
      }

      public void setAllowUsersToChooseProtocol(boolean allowUsersToChooseProtocol) {
         this.allowUsersToChooseProtocol = allowUsersToChooseProtocol;
      }

      public String getDefaultDisplayProtocol() {
         return defaultDisplayProtocol;
      }

      public void setDefaultDisplayProtocol(String defaultDisplayProtocol) {
         this.defaultDisplayProtocol = defaultDisplayProtocol;
      }

      public String[] getSupportedDisplayProtocols() {
         return supportedDisplayProtocols;
      }

      public void setSupportedDisplayProtocols(String[] supportedDisplayProtocols) {
         this.supportedDisplayProtocols = supportedDisplayProtocols;
      }

      public Boolean getEnableCollaboration() {
         return enableCollaboration;
      }

      public void setEnableCollaboration(Boolean enableCollaboration) {
         this.enableCollaboration = enableCollaboration;
      }

      public PCoIPDisplaySettings getPcoipDisplaySettings() {
         return pcoipDisplaySettings;
      }

      public void setPcoipDisplaySettings(PCoIPDisplaySettings pcoipDisplaySettings) {
         this.pcoipDisplaySettings = pcoipDisplaySettings;
      }

      public Boolean getAllowUsersToChooseProtocol() {
         return allowUsersToChooseProtocol;
      }

      public Boolean getEnableHTMLAccess() {
         return enableHTMLAccess;
      }
   }

   @data
   @wsdlName("UserAssignment")
   @versionClass(version1.class)
   class UserAssignment extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public String userAssignment;
      public Boolean automaticAssignment;

      public String getUserAssignment() {
         return userAssignment;
      }

      public void setUserAssignment(String userAssignment) {
         this.userAssignment = userAssignment;
      }

      public Boolean getAutomaticAssignment() {
         return automaticAssignment;
      }

      public void setAutomaticAssignment(Boolean automaticAssignment) {
         this.automaticAssignment = automaticAssignment;
      }
   }

   @data
   @wsdlName("CloneprepCustomizationSettings")
   @versionClass(version1.class)
   class CloneprepCustomizationSettings extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public InstantCloneEngineDomainAdministratorId instantCloneEngineDomainAdministrator;
      public String powerOffScriptName;
      public String powerOffScriptParameters;
      public String postSynchronizationScriptName;
      public String postSynchronizationScriptParameters;
      public String primingComputerAccount;

      public InstantCloneEngineDomainAdministratorId getInstantCloneEngineDomainAdministrator() {
         return instantCloneEngineDomainAdministrator;
      }

      public void setInstantCloneEngineDomainAdministrator(InstantCloneEngineDomainAdministratorId instantCloneEngineDomainAdministrator) {
         this.instantCloneEngineDomainAdministrator = instantCloneEngineDomainAdministrator;
      }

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
   }

   @data
   @wsdlName("CustomizationSettings")
   @versionClass(version1.class)
   class CustomizationSettings extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public CloneprepCustomizationSettings cloneprepCustomizationSettings;
      public String customizationType;
      public ADContainerId adContainer;
      public Boolean reusePreExistingAccounts;
      public ViewComposerDomainAdministratorId domainAdministrator;
      public SysprepCustomizationSettings sysprepCustomizationSettings;

      public CloneprepCustomizationSettings getCloneprepCustomizationSettings() {
         return cloneprepCustomizationSettings;
      }

      public void setCloneprepCustomizationSettings(CloneprepCustomizationSettings cloneprepCustomizationSettings) {
         this.cloneprepCustomizationSettings = cloneprepCustomizationSettings;
      }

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
   }

   @wsdlName("Desktop_Get")
   @versionClass(version1.class)
   DesktopInfo get(@name("id") DesktopId id);

   @wsdlName("Desktop_GetSummaryView")
   @versionClass(version1.class)
   DesktopSummaryView getSummaryView(@name("id") DesktopId id);

   @wsdlName("Desktop_Update")
   @versionClass(version1.class)
   void update(@name("id") DesktopId id, @name("updates") @map MapEntry[] updates);

   @wsdlName("Desktop_ValidateInstalledApplications")
   @versionClass(version1.class)
   MissingApplicationInstallationData[] validateInstalledApplications(@name("id") DesktopId id, @name("executablePaths") String[] executablePaths);

   @data
   @wsdlName("DesktopSummaryView")
   @versionClass(version1.class)
   class DesktopSummaryView extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public DesktopId id;
      public DesktopSummaryData desktopSummaryData;

      public DesktopId getId() {
         return id;
      }

      public void setId(DesktopId id) {
         this.id = id;
      }

      public DesktopSummaryData getDesktopSummaryData() {
         return desktopSummaryData;
      }

      public void setDesktopSummaryData(DesktopSummaryData desktopSummaryData) {
         this.desktopSummaryData = desktopSummaryData;
      }
   }

   @data
   @wsdlName("DesktopSummaryData")
   @versionClass(version1.class)
   class DesktopSummaryData extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public String name;
      public String displayName;
      public String type;
      public FarmId farm;
      public AccessGroupId accessGroup;
      public GlobalEntitlementId globalEntitlement;
      public Integer applicationCount;
      public boolean enabled;
      public Integer numSessions;
      public Integer numMachines;
      public String source;
      public String supportedSessionType;

      public String getName() {
         return name;
      }

      public void setName(String name) {
         this.name = name;
      }

      public String getDisplayName() {
         return displayName;
      }

      public void setDisplayName(String displayName) {
         this.displayName = displayName;
      }

      public String getType() {
         return type;
      }

      public void setType(String type) {
         this.type = type;
      }

      public FarmId getFarm() {
         return farm;
      }

      public void setFarm(FarmId farm) {
         this.farm = farm;
      }

      public AccessGroupId getAccessGroup() {
         return accessGroup;
      }

      public void setAccessGroup(AccessGroupId accessGroup) {
         this.accessGroup = accessGroup;
      }

      public GlobalEntitlementId getGlobalEntitlement() {
         return globalEntitlement;
      }

      public void setGlobalEntitlement(GlobalEntitlementId globalEntitlement) {
         this.globalEntitlement = globalEntitlement;
      }

      public Integer getApplicationCount() {
         return applicationCount;
      }

      public void setApplicationCount(Integer applicationCount) {
         this.applicationCount = applicationCount;
      }

      public boolean isEnabled() {
         return enabled;
      }

      public void setEnabled(boolean enabled) {
         this.enabled = enabled;
      }

      public Integer getNumSessions() {
         return numSessions;
      }

      public void setNumSessions(Integer numSessions) {
         this.numSessions = numSessions;
      }

      public Integer getNumMachines() {
         return numMachines;
      }

      public void setNumMachines(Integer numMachines) {
         this.numMachines = numMachines;
      }

      public String getSource() {
         return source;
      }

      public void setSource(String source) {
         this.source = source;
      }

      public String getSupportedSessionType() {
         return supportedSessionType;
      }

      public void setSupportedSessionType(String supportedSessionType) {
         this.supportedSessionType = supportedSessionType;
      }
   }

   @data
   @wsdlName("DesktopSettings")
   @versionClass(version1.class)
   class DesktopSettings extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      /** Whether the pool is managed from the cloud (such pools are never globally entitled). */
      public boolean cloudManaged;

      public boolean isCloudManaged() {
         return cloudManaged;
      }

      public void setCloudManaged(boolean cloudManaged) {
         this.cloudManaged = cloudManaged;
      }
      public Boolean enabled;
      public String categoryFolderName;
      public DisplayProtocolSettings displayProtocolSettings;
      public LogoffSettings logoffSettings;
      public Boolean allowMultipleSessionsPerUser;
      public String supportedSessionType;
      public FlashSettings flashSettings;
      public String[] shortcutLocations;
      public String[] connectionServerRestrictions;
      public MirageConfigurationOverrides mirageConfigurationOverrides;
      public Boolean clientRestrictions;

      public Boolean getEnabled() {
         return enabled;
      }

      public void setEnabled(Boolean enabled) {
         this.enabled = enabled;
      }

      public String getCategoryFolderName() {
         return categoryFolderName;
      }

      public void setCategoryFolderName(String categoryFolderName) {
         this.categoryFolderName = categoryFolderName;
      }

      public DisplayProtocolSettings getDisplayProtocolSettings() {
         return displayProtocolSettings;
      }

      public void setDisplayProtocolSettings(DisplayProtocolSettings displayProtocolSettings) {
         this.displayProtocolSettings = displayProtocolSettings;
      }

      public LogoffSettings getLogoffSettings() {
         return logoffSettings;
      }

      public void setLogoffSettings(LogoffSettings logoffSettings) {
         this.logoffSettings = logoffSettings;
      }

      public Boolean getAllowMultipleSessionsPerUser() {
         return allowMultipleSessionsPerUser;
      }

      public void setAllowMultipleSessionsPerUser(Boolean allowMultipleSessionsPerUser) {
         this.allowMultipleSessionsPerUser = allowMultipleSessionsPerUser;
      }

      public String getSupportedSessionType() {
         return supportedSessionType;
      }

      public void setSupportedSessionType(String supportedSessionType) {
         this.supportedSessionType = supportedSessionType;
      }

      public FlashSettings getFlashSettings() {
         return flashSettings;
      }

      public void setFlashSettings(FlashSettings flashSettings) {
         this.flashSettings = flashSettings;
      }

      public String[] getShortcutLocations() {
         return shortcutLocations;
      }

      public void setShortcutLocations(String[] shortcutLocations) {
         this.shortcutLocations = shortcutLocations;
      }

      public String[] getConnectionServerRestrictions() {
         return connectionServerRestrictions;
      }

      public void setConnectionServerRestrictions(String[] connectionServerRestrictions) {
         this.connectionServerRestrictions = connectionServerRestrictions;
      }

      public MirageConfigurationOverrides getMirageConfigurationOverrides() {
         return mirageConfigurationOverrides;
      }

      public void setMirageConfigurationOverrides(MirageConfigurationOverrides mirageConfigurationOverrides) {
         this.mirageConfigurationOverrides = mirageConfigurationOverrides;
      }

      public Boolean getClientRestrictions() {
         return clientRestrictions;
      }

      public void setClientRestrictions(Boolean clientRestrictions) {
         this.clientRestrictions = clientRestrictions;
      }
   }

   @data
   @wsdlName("AutomatedDesktopData")
   @versionClass(version1.class)
   class AutomatedDesktopData extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public VirtualCenterProvisioningSettings virtualCenterProvisioningSettings;
      public CustomizationSettings customizationSettings;
      public UserAssignment userAssignment;
      public VirtualCenterId virtualCenter;
      public VmNamingSpec vmNamingSettings;
      public ProvisioningStatusData provisioningStatusData;
      public VirtualCenterManagedCommonSettings virtualCenterManagedCommonSettings;

      public VirtualCenterProvisioningSettings getVirtualCenterProvisioningSettings() {
         return virtualCenterProvisioningSettings;
      }

      public void setVirtualCenterProvisioningSettings(VirtualCenterProvisioningSettings virtualCenterProvisioningSettings) {
         this.virtualCenterProvisioningSettings = virtualCenterProvisioningSettings;
      }

      public CustomizationSettings getCustomizationSettings() {
         return customizationSettings;
      }

      public void setCustomizationSettings(CustomizationSettings customizationSettings) {
         this.customizationSettings = customizationSettings;
      }

      public UserAssignment getUserAssignment() {
         return userAssignment;
      }

      public void setUserAssignment(UserAssignment userAssignment) {
         this.userAssignment = userAssignment;
      }

      public VirtualCenterId getVirtualCenter() {
         return virtualCenter;
      }

      public void setVirtualCenter(VirtualCenterId virtualCenter) {
         this.virtualCenter = virtualCenter;
      }

      public VmNamingSpec getVmNamingSettings() {
         return vmNamingSettings;
      }

      public void setVmNamingSettings(VmNamingSpec vmNamingSettings) {
         this.vmNamingSettings = vmNamingSettings;
      }

      public ProvisioningStatusData getProvisioningStatusData() {
         return provisioningStatusData;
      }

      public void setProvisioningStatusData(ProvisioningStatusData provisioningStatusData) {
         this.provisioningStatusData = provisioningStatusData;
      }

      public VirtualCenterManagedCommonSettings getVirtualCenterManagedCommonSettings() {
         return virtualCenterManagedCommonSettings;
      }

      public void setVirtualCenterManagedCommonSettings(VirtualCenterManagedCommonSettings virtualCenterManagedCommonSettings) {
         this.virtualCenterManagedCommonSettings = virtualCenterManagedCommonSettings;
      }
   }

   @data
   @wsdlName("VirtualCenterProvisioningSettings")
   @versionClass(version1.class)
   class VirtualCenterProvisioningSettings extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public Boolean enableProvisioning;
      public Boolean stopProvisioningOnError;
      public Integer minReadyVMsOnVComposerMaintenance;
      public VirtualCenterStorageSettings virtualCenterStorageSettings;
      public VirtualCenterNetworkingSettings virtualCenterNetworkingSettings;
      public Boolean addVirtualTPM;
      public VirtualCenterProvisioningData virtualCenterProvisioningData;

      public Boolean getEnableProvisioning() {
         return enableProvisioning;
      }

      public void setEnableProvisioning(Boolean enableProvisioning) {
         this.enableProvisioning = enableProvisioning;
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

      public VirtualCenterProvisioningData getVirtualCenterProvisioningData() {
         return virtualCenterProvisioningData;
      }

      public void setVirtualCenterProvisioningData(VirtualCenterProvisioningData virtualCenterProvisioningData) {
         this.virtualCenterProvisioningData = virtualCenterProvisioningData;
      }

      public boolean isEnableProvisioning() {
         return enableProvisioning != null && enableProvisioning;
      }

      public boolean isStopProvisioningOnError() {
         return stopProvisioningOnError != null && stopProvisioningOnError;
      }
   }

   @data
   @wsdlName("ManualDesktopData")
   @versionClass(version1.class)
   class ManualDesktopData extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public UserAssignment userAssignment;
      public VirtualCenterId virtualCenter;

      public UserAssignment getUserAssignment() {
         return userAssignment;
      }

      public void setUserAssignment(UserAssignment userAssignment) {
         this.userAssignment = userAssignment;
      }

      public VirtualCenterId getVirtualCenter() {
         return virtualCenter;
      }

      public void setVirtualCenter(VirtualCenterId virtualCenter) {
         this.virtualCenter = virtualCenter;
      }
   }

   @data
   @wsdlName("RDSDesktopData")
   @versionClass(version1.class)
   class RDSDesktopData extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public FarmId farm;

      public FarmId getFarm() {
         return farm;
      }

      public void setFarm(FarmId farm) {
         this.farm = farm;
      }
   }

   @data
   @wsdlName("DesktopGlobalEntitlementData")
   @versionClass(version1.class)
   class DesktopGlobalEntitlementData extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public GlobalEntitlementId globalEntitlement;

      public GlobalEntitlementId getGlobalEntitlement() {
         return globalEntitlement;
      }

      public void setGlobalEntitlement(GlobalEntitlementId globalEntitlement) {
         this.globalEntitlement = globalEntitlement;
      }
   }

   @data
   @wsdlName("DesktopInfo")
   @versionClass(version1.class)
   class DesktopInfo extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public DesktopId id;
      public String type;
      public DesktopSettings desktopSettings;
      public AutomatedDesktopData automatedDesktopData;
      public ManualDesktopData manualDesktopData;
      public RDSDesktopData rdsDesktopData;
      public DesktopGlobalEntitlementData globalEntitlementData;
      public DesktopBase base;

      public DesktopId getId() {
         return id;
      }

      public void setId(DesktopId id) {
         this.id = id;
      }

      public String getType() {
         return type;
      }

      public void setType(String type) {
         this.type = type;
      }

      public DesktopSettings getDesktopSettings() {
         return desktopSettings;
      }

      public void setDesktopSettings(DesktopSettings desktopSettings) {
         this.desktopSettings = desktopSettings;
      }

      public AutomatedDesktopData getAutomatedDesktopData() {
         return automatedDesktopData;
      }

      public void setAutomatedDesktopData(AutomatedDesktopData automatedDesktopData) {
         this.automatedDesktopData = automatedDesktopData;
      }

      public ManualDesktopData getManualDesktopData() {
         return manualDesktopData;
      }

      public void setManualDesktopData(ManualDesktopData manualDesktopData) {
         this.manualDesktopData = manualDesktopData;
      }

      public RDSDesktopData getRdsDesktopData() {
         return rdsDesktopData;
      }

      public void setRdsDesktopData(RDSDesktopData rdsDesktopData) {
         this.rdsDesktopData = rdsDesktopData;
      }

      public DesktopGlobalEntitlementData getGlobalEntitlementData() {
         return globalEntitlementData;
      }

      public void setGlobalEntitlementData(DesktopGlobalEntitlementData globalEntitlementData) {
         this.globalEntitlementData = globalEntitlementData;
      }

      public DesktopBase getBase() {
         return base;
      }

      public void setBase(DesktopBase base) {
         this.base = base;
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
   @wsdlName("DesktopDeleteSpec")
   @versionClass(version1.class)
   class DesktopDeleteSpec extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public Boolean deleteFromDisk;
      public Boolean archivePersistentDisk;
      public DatastorePathId archiveDatastorePath;

      public Boolean getDeleteFromDisk() {
         return deleteFromDisk;
      }

      public void setDeleteFromDisk(Boolean deleteFromDisk) {
         this.deleteFromDisk = deleteFromDisk;
      }

      public Boolean getArchivePersistentDisk() {
         return archivePersistentDisk;
      }

      public void setArchivePersistentDisk(Boolean archivePersistentDisk) {
         this.archivePersistentDisk = archivePersistentDisk;
      }

      public DatastorePathId getArchiveDatastorePath() {
         return archiveDatastorePath;
      }

      public void setArchiveDatastorePath(DatastorePathId archiveDatastorePath) {
         this.archiveDatastorePath = archiveDatastorePath;
      }
   }

   @wsdlName("Desktop_Create")
   @versionClass(version1.class)
   DesktopId create(@name("spec") DesktopSpec spec);

   @wsdlName("Desktop_Delete")
   @versionClass(version1.class)
   void delete(@name("id") DesktopId id, @name("spec") DesktopDeleteSpec spec);

   @wsdlName("Desktop_DiscoverInstalledApplications")
   @versionClass(version1.class)
   Application.ApplicationDiscoveryData[] discoverInstalledApplications(@name("id") DesktopId id);

   @wsdlName("Desktop_SchedulePushImage")
   @versionClass(version1.class)
   void schedulePushImage(@name("id") DesktopId id, @name("spec") PushImageSpec spec);

   @wsdlName("Desktop_CancelScheduledPushImage")
   @versionClass(version1.class)
   void cancelScheduledPushImage(@name("id") DesktopId id);
   /** Refreshes the machines of a view composer desktop to their snapshot, at the start time (none: now). */
   @data
   @wsdlName("DesktopRefreshSpec")
   @versionClass(version1.class)
   class RefreshSpec extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public MachineId[] machines;
      /** DesktopConstants.OperationLogoffPolicy */
      public String logoffSetting;
      public Boolean stopOnFirstError;
      public Calendar startTime;
   }

   /** Rebalances the machines of a view composer desktop over its datastores. */
   @data
   @wsdlName("DesktopRebalanceSpec")
   @versionClass(version1.class)
   class RebalanceSpec extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public MachineId[] machines;
      public String logoffSetting;
      public Boolean stopOnFirstError;
      public Calendar startTime;
   }

   /** Recomposes the machines of a view composer desktop from a new base image and snapshot. */
   @data
   @wsdlName("DesktopRecomposeSpec")
   @versionClass(version1.class)
   class RecomposeSpec extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public MachineId[] machines;
      public String logoffSetting;
      public Boolean stopOnFirstError;
      public Calendar startTime;
      public BaseImageVmId parentVm;
      public BaseImageSnapshotId snapshot;
      /** Whether new machines of the desktop are cloned from the new base image too. */
      public Boolean changeImageForNewVMs;

      public Boolean getChangeImageForNewVMs() {
         return changeImageForNewVMs;
      }
   }
}
