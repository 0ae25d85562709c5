package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.vim.KeyValue;
import com.vmware.vim.binding.vim.fault.NotFound;
import com.vmware.vim.binding.vim.fault.VsanFault;
import com.vmware.vim.binding.vim.host.DatastoreSystem;
import com.vmware.vim.binding.vim.host.MaintenanceSpec;
import com.vmware.vim.binding.vim.host.NvdimmSystem;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vim.vm.MetadataManager;
import com.vmware.vim.binding.vim.vsan.host.ClusterStatus;
import com.vmware.vim.binding.vim.vsan.host.DiskMapping;
import com.vmware.vim.binding.vim.vsan.host.VsanRuntimeInfo;
import com.vmware.vim.binding.evdatix.KeyAnyValue;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fault.InvalidArgument;
import com.vmware.vim.binding.evdatix.fault.NotImplemented;
import com.vmware.vim.binding.evdatix.fault.NotSupported;
import com.vmware.vim.binding.evdatix.fault.SystemError;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.task;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vsan.binding.vim.vsan.ClusterRuntimeInfo;
import com.vmware.vim.vsan.binding.vim.vsan.MetadataResiliencyConfig;
import com.vmware.vim.vsan.binding.vim.vsan.host.AbortWipeDiskStatus;
import com.vmware.vim.vsan.binding.vim.vsan.host.AboutInfoEx;
import com.vmware.vim.vsan.binding.vim.vsan.host.ComplianceResult;
import com.vmware.vim.vsan.binding.vim.vsan.host.DrsStats;
import com.vmware.vim.vsan.binding.vim.vsan.host.EncryptionInfo;
import com.vmware.vim.vsan.binding.vim.vsan.host.RuntimeStats;
import com.vmware.vim.vsan.binding.vim.vsan.host.VsanAssociatedObjectsResult;
import com.vmware.vim.vsan.binding.vim.vsan.host.VsanAwsCredentials;
import com.vmware.vim.vsan.binding.vim.vsan.host.VsanComplianceQuerySpec;
import com.vmware.vim.vsan.binding.vim.vsan.host.VsanObjectProfileInfo;
import com.vmware.vim.vsan.binding.vim.vsan.host.VsanSyncingObjectQueryResult;
import com.vmware.vim.vsan.binding.vim.vsan.host.VsanWhatIfEvacResult;
import com.vmware.vim.vsan.binding.vim.vsan.host.WipeDiskStatus;
import com.vmware.vim.vsan.binding.vsan.version.version15;
import com.vmware.vim.vsan.binding.vsan.version.version18;
import com.vmware.vim.vsan.binding.vsan.version.version19;
import com.vmware.vim.vsan.binding.vsan.version.version3;
import com.vmware.vim.vsan.binding.vsan.version.version7;
import com.vmware.vim.vsan.binding.vsan.version.version8;
import com.vmware.vim.vsan.binding.vsan.version.version9;

/**
 * VSANSystemEx is a Virtual SAN managed object at the ESXi host level.
 */
@fullyQualifiedEvdatixName("vim.host.VsanSystemEx")
@managed
@versionClass(version11.class)
@wsdlName("VsanSystemEx")
public interface VsanSystemEx extends ManagedObject {
   /**
    * Execute VSAN Wipe Disk Action asynchronously. The submitted disks are wiped
    * and the result can be checked through the VsanHostQueryWipeDisk() API.
    * @param disks A list of operated disks.
    * @param soapcallback Asynchronous call option support
    */
   @versionClass(version15.class)
   @wsdlName("VsanHostWipeDisk")
   @privilege("Host.Config.Storage")
   @faults("VsanFault")
   void wipeDisk(@name("disks") @versionClass(version15.class) @map String[] disks, @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> soapcallback);
   
   /**
    * Execute VSAN Wipe Disk Action synchronously. The submitted disks are wiped
    * and the result can be checked through the VsanHostQueryWipeDisk() API.
    * @param disks A list of operated disks.
    * @return the associated task.
    */
   @wsdlName("VsanHostWipeDisk")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference wipeDisk(String[] disks) throws VsanFault;
   
   
   /**
    * Abort active VSAN Wipe Disk Action asynchronously. 
    * @param disks All disks' uuid that intend to operated. 
    * @param soapcallback Asynchronous call option support
    */
   @versionClass(version15.class)
   @wsdlName("VsanHostAbortWipeDisk")
   @privilege("Host.Config.Storage")
   @list
   void abortWipeDisk(@name("disks") @versionClass(version15.class) @map String[] disks, @list Future<AbortWipeDiskStatus[]> soapcallback);
   
   /**
    * Abort active VSAN Wipe Disk Action synchronously. 
    * @param disks All disks' uuid that intend to operated. 
    * @return An array of abort results of input uuid list
    */
   @wsdlName("VsanHostAbortWipeDisk")
   AbortWipeDiskStatus[] abortWipeDisk(String[] disks);
   
   
   /**
    * Query VSAN Wipe Disk Action asynchronously. 
    * @param disks All disks' uuid that intend to operate. 
    * @param soapcallback Asynchronous call option support
    */
   @versionClass(version15.class)
   @wsdlName("VsanHostQueryWipeDisk")
   @privilege("System.Read")
   @list
   @faults("VsanFault")
   void queryWipeDiskStatus(@name("disks") @versionClass(version15.class) @map String[] disks, @list Future<WipeDiskStatus[]> soapcallback);
   
   /**
    * Query VSAN Wipe Disk Action synchronously. 
    * @param disks All disks' uuid that intend to operate. 
    * @return An array of inactive or active VSAN Wipe Disk Action and its results. 
    */
   @wsdlName("VsanHostQueryWipeDisk")
   WipeDiskStatus[] queryWipeDiskStatus(String[] disks) throws VsanFault;
   
   /**
    * Enter VSAN maintenance mode and return the associated task.
    * @param maintenanceSpec  Parameters for host maintenance
    * @param timeout  Operation timeout
    * @param soapcallback Asynchronous call option support
    */
   @versionClass(version11.class)
   @wsdlName("VsanEnterMaintenanceMode_Task")
   @privilege("Host.Config.Storage")
   @task
   @internal
   @faults("NotFound")
   void vsanEnterMaintenanceMode(@name("maintenanceSpec") @versionClass(version11.class) @optional MaintenanceSpec maintenanceSpec, @name("timeout") @versionClass(version11.class) @optional Integer timeout, @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> soapcallback);
   
   /**
    * Enter VSAN maintenance mode and get the resulting task.
    * @param maintenanceSpec  Parameters for host maintenance
    * @param timeout  Operation timeout
    */
   @wsdlName("VsanEnterMaintenanceMode_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference vsanEnterMaintenanceMode(MaintenanceSpec maintenanceSpec, Integer timeout) throws NotFound;
   
   /**
    * Get DOM object stats.
    * @param domObj  DOM object UUID.
    * @param soapcallback Asynchronous call option support
    */
   @versionClass(version11.class)
   @wsdlName("GetDomObjectStats")
   @privilege("System.Read")
   @internal
   @map
   void getDomObjectStats(@name("domObj") @versionClass(version11.class) String domObj, @map Future<KeyValue[]> soapcallback);
   
   /**
    * Get DOM object stats.
    * @param domObj  DOM object UUID.
    * @return DOM object stats.
    */
   @wsdlName("GetDomObjectStats")
   KeyValue[] getDomObjectStats(String domObj);
   
   /**
    * Get VSAN nics on this host with a specified traffic type.
    * @param trafficType  kind of traffic
    * @param soapcallback Asynchronous call option support
    */
   @versionClass(version11.class)
   @wsdlName("GetVsanNics")
   @privilege("System.Read")
   @internal
   @map
   void getVsanNics(@name("trafficType") @versionClass(version11.class) @optional String trafficType, @optional @map Future<KeyAnyValue[]> soapcallback);
   
   /**
    * Get VSAN nics on this host with a specified traffic type.
    * @param trafficType  kind of traffic
    * @return VSAN nics and their info.
    */
   @wsdlName("GetVsanNics")
   @optional
   KeyAnyValue[] getVsanNics(String trafficType);
   
   /**
    * Refresh VSAN vmknics traffic info
    * @param vmknic  vmknic to refresh, if null, then refresh all.
    * @param soapcallback Asynchronous call option support
    */
   @versionClass(version11.class)
   @wsdlName("RefreshVsanVmknics")
   @privilege("System.Read")
   @internal
   void refreshVsanVmknics(@name("vmknic") @versionClass(version11.class) @optional String vmknic, Future<Void> soapcallback);
   
   /**
    * Refresh VSAN vmknics traffic info
    * @param vmknic  vmknic to refresh, if null, then refresh all.
    */
   @wsdlName("RefreshVsanVmknics")
   void refreshVsanVmknics(String vmknic);
   
   /**
    * Query cluster's runtime info.
    * @param clusterUuids uuid list of cluster which to queried, can be null, which means all clusters info
    * @param soapcallback Asynchronous call option support
    */
   @versionClass(version15.class)
   @wsdlName("QueryClusterRuntimeInfo")
   @privilege("System.Read")
   @internal
   @list
   void queryClusterRuntimeInfo(@name("clusterUuids") @versionClass(version15.class) @optional @map String[] clusterUuids, @optional @list Future<ClusterRuntimeInfo[]> soapcallback);
   
   /**
    * Query cluster's runtime info.
    * @param clusterUuids uuid list of cluster which to queried, can be null, which means all clusters info
    * @return cluster runtime info of input list clusters.
    */
   @wsdlName("QueryClusterRuntimeInfo")
   @optional
   ClusterRuntimeInfo[] queryClusterRuntimeInfo(String[] clusterUuids);
   
   /**
    * Get DOM client role stats.
    * @param soapcallback Asynchronous call option support
    */
   @versionClass(version11.class)
   @wsdlName("GetDomClientRoleStats")
   @privilege("System.Read")
   @internal
   @map
   void getDomClientRoleStats(@map Future<KeyValue[]> soapcallback);
   
   /**
    * Get DOM client role stats.
    * @return DOM client role stats.
    */
   @wsdlName("GetDomClientRoleStats")
   KeyValue[] getDomClientRoleStats();
   
   /**
    * Query objects that need upgrade to the target version
    * @param targetVersion  target version for upgrade
    * @param limit  maximum number of entries to return
    * @param clusterUuid  uuid of cluster which is queried.
    * @param soapcallback Asynchronous call option support
    */
   @versionClass(version15.class)
   @wsdlName("QueryObjectsNeedUpgrade")
   @privilege("System.Read")
   @internal
   @map
   void queryObjectsNeedUpgrade(@name("targetVersion") @versionClass(version15.class) int targetVersion, @name("limit") @versionClass(version15.class) @optional Integer limit, @name("clusterUuid") @versionClass(version15.class) @optional String clusterUuid, @optional @map Future<String[]> soapcallback);
   
   /**
    * Query objects that need upgrade to the target version
    * @param targetVersion  target version for upgrade
    * @param limit  maximum number of entries to return
    * @param clusterUuid  uuid of cluster which is queried.
    * @return objects which need upgrade to the target version
    */
   @wsdlName("QueryObjectsNeedUpgrade")
   @optional
   String[] queryObjectsNeedUpgrade(int targetVersion, Integer limit, String clusterUuid);
   
   /**
    * Generate cluster level keys asynchronously.
    * @param config  Encryption config.
    * @param soapcallback Asynchronous call option support
    */
   @versionClass(version19.class)
   @wsdlName("GenerateClusterKeys")
   @privilege("Host.Config.Storage")
   @internal
   @map
   void generateClusterKeys(@name("config") @versionClass(version19.class) EncryptionInfo config, @optional @map Future<String[]> soapcallback);
   
   /**
    * Generate cluster level keys synchronously.
    * @param config  Encryption config.
    * @return list of keys.
    */
   @wsdlName("GenerateClusterKeys")
   @optional
   String[] generateClusterKeys(EncryptionInfo config);
   
   /**
    * Get the VMs having VSAN objects on the local host
    * @param includePoweredOffVms  If it is true, include the powered off VMs
    * @param soapcallback Asynchronous call option support
    */
   @versionClass(version7.class)
   @wsdlName("VsanGetLocalAffinityVmList")
   @privilege("System.Read")
   @internal
   @map
   void getLocalAffinityVmList(@name("includePoweredOffVms") @versionClass(version7.class) @optional Boolean includePoweredOffVms, @optional @map Future<String[]> soapcallback);
   
   /**
    * Get the VMs having VSAN objects on the local host
    * @param includePoweredOffVms  If it is true, include the powered off VMs
    * @return the VM uuids which have VSAN objects on local host.
    */
   @wsdlName("VsanGetLocalAffinityVmList")
   @optional
   String[] getLocalAffinityVmList(Boolean includePoweredOffVms);
   
   /**
    * Exit VSAN maintenance mode and return the associated task.
    * @param timeout  Operation timeout
    * @param soapcallback Asynchronous call option support
    */
   @versionClass(version11.class)
   @wsdlName("VsanExitMaintenanceMode_Task")
   @privilege("Host.Config.Storage")
   @task
   @internal
   @faults("NotFound")
   void vsanExitMaintenanceMode(@name("timeout") @versionClass(version11.class) @optional Integer timeout, @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> soapcallback);
   
   /**
    * Exit VSAN maintenance mode and get the resulting task.
    * @param timeout  Operation timeout
    */
   @wsdlName("VsanExitMaintenanceMode_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference vsanExitMaintenanceMode(Integer timeout) throws NotFound;
   
   /**
    * Get top level directories.
    * @param cid cluster ID.
    * @param soapcallback Asynchronous call option support
    */
   @versionClass(version11.class)
   @wsdlName("GetTopLevelDirectories")
   @privilege("System.Read")
   @internal
   @map
   void getTopLevelDirectories(@name("cid") @versionClass(version11.class) @optional String cid, @optional @map Future<KeyValue[]> soapcallback);
   
   /**
    * Get top level directories.
    * @param cid cluster ID.
    * @return top level directories uuid map to their dirs info.
    */
   @wsdlName("GetTopLevelDirectories")
   @optional
   KeyValue[] getTopLevelDirectories(String cid);
   
   /**
    * Get the objects associated with an SPBM profile.
    * @param spbmProfileId  SPBM profile ID.
    * @param spbmGenerationNumber  Last SPBM generation number seen by the caller.
    * @param start  The start position of the result
    * @param limit  The number of objects to return
    * @param soapcallback Asynchronous call option support
    */
   @versionClass(version9.class)
   @wsdlName("VsanGetAssociatedObjects")
   @privilege("System.Read")
   @internal
   void getAssociatedObjects(@name("spbmProfileId") @versionClass(version9.class) String spbmProfileId, @name("spbmGenerationNumber") @versionClass(version9.class) @optional Integer spbmGenerationNumber, @name("start") @versionClass(version9.class) @optional Integer start, @name("limit") @versionClass(version9.class) @optional Integer limit, Future<VsanAssociatedObjectsResult> soapcallback);
   
   /**
    * Get the objects associated with an SPBM profile.
    * @param spbmProfileId  SPBM profile ID.
    * @param spbmGenerationNumber  Last SPBM generation number seen by the caller.
    * @param start  The start position of the result
    * @param limit  The number of objects to return
    * @return VSAN objects associated with the given SPBM profile
    */
   @wsdlName("VsanGetAssociatedObjects")
   VsanAssociatedObjectsResult getAssociatedObjects(String spbmProfileId, Integer spbmGenerationNumber, Integer start, Integer limit);
   
   /**
    * Get the compliance detail of objects.
    * @param vsanComplianceQuerySpecs  Query objects.
    * @param soapcallback Asynchronous call option support
    */
   @versionClass(version18.class)
   @wsdlName("VsanGetObjectComplianceDetail")
   @privilege("System.Read")
   @internal
   @list
   void getObjectComplianceDetail(@name("vsanComplianceQuerySpecs") @versionClass(version18.class) @optional @list VsanComplianceQuerySpec[] vsanComplianceQuerySpecs, @optional @list Future<ComplianceResult[]> soapcallback);
   
   /**
    * Get the compliance detail of objects.
    * @param vsanComplianceQuerySpecs  Query objects.
    * @return All requested objects, with their compliance result.
    */
   @wsdlName("VsanGetObjectComplianceDetail")
   @optional
   ComplianceResult[] getObjectComplianceDetail(VsanComplianceQuerySpec[] vsanComplianceQuerySpecs);
   
   /**
    * Query host runtime metadata resilency capability
    * @param soapcallback Asynchronous call option support
    */
   @versionClass(version19.class)
   @wsdlName("QueryRuntimeMetadataResilencyCapability")
   @privilege("System.Read")
   @internal
   void queryRuntimeMetadataResilencyCapability(Future<MetadataResiliencyConfig> soapcallback);
   
   /**
    * Query host runtime metadata resilency capability
    * @return metadata resiliency config.
    */
   @wsdlName("QueryRuntimeMetadataResilencyCapability")
   MetadataResiliencyConfig queryRuntimeMetadataResilencyCapability();
   
   /**
    * Checks the accessibility of a list of VMs
    * @param vmIds  list of vm ids
    * @param soapcallback Asynchronous call option support
    */
   @versionClass(version11.class)
   @wsdlName("QueryVmsAccessibility")
   @privilege("System.Read")
   @internal
   @list
   void queryVmsAccessibility(@name("vmIds") @versionClass(version11.class) @map String[] vmIds, @optional @list Future<DatastoreSystem.VmFileAccessibilityResult[]> soapcallback);
   
   /**
    * Checks the accessibility of a list of VMs
    * @param vmIds  list of vm ids
    * @return accessibility of the list of VMs
    */
   @wsdlName("QueryVmsAccessibility")
   @optional
   DatastoreSystem.VmFileAccessibilityResult[] queryVmsAccessibility(String[] vmIds);
   
   /**
    * Update the metadata of VMs.
    * @param vmMetadataInput  metadata of the VMs
    * @param updateTimeoutMsec  time to wait for update to be made.
    * @param soapcallback Asynchronous call option support
    */
   @versionClass(version11.class)
   @wsdlName("UpdateVmMetadata")
   @privilege("Host.Config.Storage")
   @internal
   @list
   @faults({"InvalidArgument", "SystemError"})
   void updateVmMetadata(@name("vmMetadataInput") @versionClass(version11.class) @list MetadataManager.VmMetadataInput[] vmMetadataInput, @name("updateTimeoutMsec") @versionClass(version11.class) int updateTimeoutMsec, @optional @list Future<MetadataManager.VmMetadataResult[]> soapcallback);
   
   /**
    * Update the metadata of VMs.
    * @param vmMetadataInput  metadata of the VMs
    * @param updateTimeoutMsec  time to wait for update to be made.
    * @return the result of updating metadata of the VMs.
    */
   @wsdlName("UpdateVmMetadata")
   @optional
   MetadataManager.VmMetadataResult[] updateVmMetadata(MetadataManager.VmMetadataInput[] vmMetadataInput, int updateTimeoutMsec) throws InvalidArgument, SystemError;
   
   /**
    * Run what-if analysis of the evacuation data result.
    * @param evacEntityUuid  uuid of the entity to be evacuated
    * @param soapcallback Asynchronous call option support
    */
   @versionClass(version3.class)
   @wsdlName("VsanQueryWhatIfEvacuationResult")
   @privilege("System.Read")
   @faults({"NotImplemented", "NotSupported"})
   void queryWhatIfEvacuationResult(@name("evacEntityUuid") @versionClass(version3.class) String evacEntityUuid, Future<VsanWhatIfEvacResult> soapcallback);
   
   /**
    * Run what-if analysis of the evacuation data result.
    * @param evacEntityUuid  uuid of the entity to be evacuated
    * @return result summary of the evacuation
    */
   @wsdlName("VsanQueryWhatIfEvacuationResult")
   VsanWhatIfEvacResult queryWhatIfEvacuationResult(String evacEntityUuid) throws NotImplemented, NotSupported;
   
   /**
    * Query host status.
    * @param clusterUuids  uuid list of cluster which to queried, can be null, which means all clusters info
    * @param soapcallback Asynchronous call option support
    */
   @versionClass(version15.class)
   @wsdlName("VsanQueryHostStatusEx")
   @privilege("System.Read")
   @list
   void queryHostStatusEx(@name("clusterUuids") @versionClass(version15.class) @optional @map String[] clusterUuids, @optional @list Future<ClusterStatus[]> soapcallback);
   
   /**
    * Query host status.
    * @param clusterUuids  uuid list of cluster which to queried, can be null, which means all clusters info
    * @return cluster's status info of input clusters
    */
   @wsdlName("VsanQueryHostStatusEx")
   @optional
   ClusterStatus[] queryHostStatusEx(String[] clusterUuids);
   
   /**
    * Get the metadata for a list of VMs.
    * @param vmIds  list of vm ids
    * @param dsUrl  the url of the datastore to query
    * @param soapcallback Asynchronous call option support
    */
   @versionClass(version11.class)
   @wsdlName("QueryVmMetadata")
   @privilege("System.Read")
   @internal
   @list
   @faults({"InvalidArgument", "SystemError"})
   void queryVmMetadata(@name("vmIds") @versionClass(version11.class) @optional @map String[] vmIds, @name("dsUrl") @versionClass(version11.class) @optional String dsUrl, @optional @list Future<MetadataManager.VmMetadataResult[]> soapcallback);
   
   /**
    * Get the metadata for a list of VMs.
    * @param vmIds  list of vm ids
    * @param dsUrl  the url of the datastore to query
    * @return VM metadata result of the list of VMs
    */
   @wsdlName("QueryVmMetadata")
   @optional
   MetadataManager.VmMetadataResult[] queryVmMetadata(String[] vmIds, String dsUrl) throws InvalidArgument, SystemError;
   
   /**
    * Get About VsanSystem information.
    * @param soapcallback Asynchronous call option support
    */
   @versionClass(version3.class)
   @wsdlName("VsanGetAboutInfoEx")
   @privilege("System.Read")
   void getAboutInfoEx(Future<AboutInfoEx> soapcallback);
   
   /**
    * Get About VsanSystem information.
    * @return About VsanSystem information.
    */
   @wsdlName("VsanGetAboutInfoEx")
   AboutInfoEx getAboutInfoEx();
   
   /**
    * Remove VSAN objects that UUIDs in objUuids from vm watchlist
    * @param objUuids  vm object uuid list
    * @param cid  cluster id.
    * @param soapcallback Asynchronous call option support
    */
   @versionClass(version11.class)
   @wsdlName("VmMonitorUnwatchObjects")
   @privilege("Global.VCServer")
   @internal
   void vmMonitorUnwatchObjects(@name("objUuids") @versionClass(version11.class) @map String[] objUuids, @name("cid") @versionClass(version11.class) @optional String cid, Future<Void> soapcallback);
   
   /**
    * Remove VSAN objects that UUIDs in objUuids from vm watchlist
    * @param objUuids  vm object uuid list
    * @param cid  cluster id.
    */
   @wsdlName("VmMonitorUnwatchObjects")
   void vmMonitorUnwatchObjects(String[] objUuids, String cid);
   
   /**
    * Query host nvdimm system info.
    * @param soapcallback Asynchronous call option support
    */
   @versionClass(version19.class)
   @wsdlName("QueryNvdimmSystemInfo")
   @privilege("System.Read")
   @internal
   @faults("VsanFault")
   void queryNvdimmSystemInfo(@optional Future<NvdimmSystem.NvdimmSystemInfo> soapcallback);
   
   /**
    * Query host nvdimm system info.
    * @return nvdimm system info on host.
    */
   @wsdlName("QueryNvdimmSystemInfo")
   @optional
   NvdimmSystem.NvdimmSystemInfo queryNvdimmSystemInfo() throws VsanFault;
   
   /**
    * Get VSAN runtime statistics.
    * @param stats  list of RuntimeStats.key
    * @param clusterUuid  uuid of the cluster of this host.
    * @param soapcallback Asynchronous call option support
    */
   @versionClass(version3.class)
   @wsdlName("VsanHostGetRuntimeStats")
   @privilege("System.Read")
   void getRuntimeStats(@name("stats") @versionClass(version3.class) @optional @map String[] stats, @name("clusterUuid") @versionClass(version15.class) @optional String clusterUuid, Future<RuntimeStats> soapcallback);
   
   /**
    * Get VSAN runtime statistics.
    * @param stats  list of RuntimeStats.key
    * @param clusterUuid  uuid of the cluster of this host.
    * @return VSAN runtime statistics of the host.
    */
   @wsdlName("VsanHostGetRuntimeStats")
   RuntimeStats getRuntimeStats(String[] stats, String clusterUuid);
   
   /**
    * Refresh VsanSystem
    * @param soapcallback Asynchronous call option support
    */
   @versionClass(version11.class)
   @wsdlName("RefreshVsanSystem")
   @privilege("Host.Config.Storage")
   @internal
   void refreshVsanSystem(Future<Void> soapcallback);
   
   /**
    * Refresh VsanSystem
    */
   @wsdlName("RefreshVsanSystem")
   void refreshVsanSystem();
   
   /**
    * Unmount VSAN DiskMapping device.
    * @param mappings  Disk Mapping
    * @param maintenanceSpec  Parameters for host maintenance
    * @param timeout  Operation timeout
    * @param soapcallback Asynchronous call option support
    */
   @versionClass(version8.class)
   @wsdlName("VsanUnmountDiskMappingEx")
   @privilege("Host.Config.Storage")
   @faults("VsanFault")
   void unmountDiskMappingEx(@name("mappings") @versionClass(version8.class) @list DiskMapping[] mappings, @name("maintenanceSpec") @versionClass(version8.class) @optional MaintenanceSpec maintenanceSpec, @name("timeout") @versionClass(version8.class) @optional Integer timeout, @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> soapcallback);
   
   /**
    * Unmount VSAN DiskMapping device.
    * @param mappings  Disk Mapping
    * @param maintenanceSpec  Parameters for host maintenance
    * @param timeout  Operation timeout
    */
   @wsdlName("VsanUnmountDiskMappingEx")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference unmountDiskMappingEx(DiskMapping[] mappings, MaintenanceSpec maintenanceSpec, Integer timeout) throws VsanFault;
   
   /**
    * Query syncing vsan objects identified by input uuids.
    * @param uuids  uuid list of objects
    * @param start  the start position of the result
    * @param limit  the number of objects to return
    * @param includeSummary  if is true, then return summary info.
    * @param soapcallback Asynchronous call option support
    */
   @versionClass(version7.class)
   @wsdlName("VsanQuerySyncingVsanObjects")
   @privilege("System.Read")
   void querySyncingVsanObjects(@name("uuids") @versionClass(version7.class) @optional @map String[] uuids, @name("start") @versionClass(version7.class) @optional Integer start, @name("limit") @versionClass(version7.class) @optional Integer limit, @name("includeSummary") @versionClass(version7.class) @optional Boolean includeSummary, Future<VsanSyncingObjectQueryResult> soapcallback);
   
   /**
    * Query syncing vsan objects identified by input uuids.
    * @param uuids  uuid list of objects
    * @param start  the start position of the result
    * @param limit  the number of objects to return
    * @param includeSummary  if is true, then return summary info.
    * @return syncing objects.
    */
   @wsdlName("VsanQuerySyncingVsanObjects")
   VsanSyncingObjectQueryResult querySyncingVsanObjects(String[] uuids, Integer start, Integer limit, Boolean includeSummary);
   
   /**
    * Clear existing VM metadata.
    * @param clearTimeoutMsec  time to wait for the clear to be made.
    * @param soapcallback Asynchronous call option support
    */
   @versionClass(version11.class)
   @wsdlName("ClearVmMetadata")
   @privilege("Host.Config.Storage")
   @internal
   @list
   @faults({"InvalidArgument", "SystemError"})
   void clearVmMetadata(@name("clearTimeoutMsec") @versionClass(version11.class) int clearTimeoutMsec, @optional @list Future<MetadataManager.VmMetadataResult[]> soapcallback);
   
   /**
    * Clear existing VM metadata.
    * @param clearTimeoutMsec  time to wait for the clear to be made.
    * @return the result of clearing metadata.
    */
   @wsdlName("ClearVmMetadata")
   @optional
   MetadataManager.VmMetadataResult[] clearVmMetadata(int clearTimeoutMsec) throws InvalidArgument, SystemError;
   
   /**
    * Query wrapped data encryption key.
    * @param config  Encryption config.
    * @param soapcallback Asynchronous call option support
    */
   @versionClass(version19.class)
   @wsdlName("GetWrappedDek")
   @privilege("Host.Config.Storage")
   @internal
   @faults("VsanFault")
   void getWrappedDek(@name("config") @versionClass(version19.class) EncryptionInfo config, Future<String> soapcallback);
   
   /**
    * Query wrapped data encryption key.
    * @param config  Encryption config.
    * @return wrapped data encryption key.
    */
   @wsdlName("GetWrappedDek")
   String getWrappedDek(EncryptionInfo config) throws VsanFault;
   
   /**
    * Query VSAN AWS credentials asynchronously.
    * @param soapcallback Asynchronous call option support
    */
   @versionClass(version8.class)
   @wsdlName("QueryVsanAwsCredentials")
   @privilege("Host.Config.Storage")
   @internal
   @faults("VsanFault")
   void queryVsanAwsCredentials(Future<VsanAwsCredentials> soapcallback);
   
   /**
    * Query VSAN AWS credentials synchronously.
    * @return VSAN AWS credentials
    */
   @wsdlName("QueryVsanAwsCredentials")
   VsanAwsCredentials queryVsanAwsCredentials() throws VsanFault;
   
   /**
    * Query VSAN DRS stats
    * @param hostUuids  hosts' uuid list
    * @param vms  vm list
    * @param soapcallback Asynchronous call option support
    */
   @versionClass(version8.class)
   @wsdlName("VsanQueryHostDrsStats")
   @privilege("System.Read")
   void queryHostDrsStats(@name("hostUuids") @versionClass(version8.class) @map String[] hostUuids, @name("vms") @versionClass(version8.class) @optional @map String[] vms, Future<DrsStats> soapcallback);
   
   /**
    * Query VSAN DRS stats
    * @param hostUuids  hosts' uuid list
    * @param vms  vm list
    * @return VSAN DRS stats
    */
   @wsdlName("VsanQueryHostDrsStats")
   DrsStats queryHostDrsStats(String[] hostUuids, String[] vms);
   
   /**
    * Get DOM object uuids.
    * @param soapcallback Asynchronous call option support
    */
   @versionClass(version11.class)
   @wsdlName("GetDomObjects")
   @privilege("System.Read")
   @internal
   @map
   void getDomObjects(@optional @map Future<String[]> soapcallback);
   
   /**
    * Get DOM object uuids.
    * @return VSAN object uuids list.
    */
   @wsdlName("GetDomObjects")
   @optional
   String[] getDomObjects();
   
   /**
    * Get VSAN runtime info.
    * @param soapcallback Asynchronous call option support
    */
   @versionClass(version11.class)
   @wsdlName("GetVsanRuntimeInfo")
   @privilege("System.Read")
   @internal
   void getVsanRuntimeInfo(Future<VsanRuntimeInfo> soapcallback);
   
   /**
    * Get VSAN runtime info.
    * @return VSAN runtime info.
    */
   @wsdlName("GetVsanRuntimeInfo")
   VsanRuntimeInfo getVsanRuntimeInfo();
   
   /**
    * Add VSAN objects that UUIDs in objUuids to vm watchlist
    * @param objUuids  vm object uuid list
    * @param cid  cluster id.
    * @param soapcallback Asynchronous call option support
    */
   @versionClass(version11.class)
   @wsdlName("VmMonitorWatchObjects")
   @privilege("Global.VCServer")
   @internal
   void vmMonitorWatchObjects(@name("objUuids") @versionClass(version11.class) @map String[] objUuids, @name("cid") @versionClass(version11.class) @optional String cid, Future<Void> soapcallback);
   
   /**
    * Add VSAN objects that UUIDs in objUuids to vm watchlist
    * @param objUuids  vm object uuid list
    * @param cid  cluster id.
    */
   @wsdlName("VmMonitorWatchObjects")
   void vmMonitorWatchObjects(String[] objUuids, String cid);
   
   /**
    * Get the objects's SPBM profile.
    * @param vsanObjectUuids  Vsan objects' uuid.
    * @param soapcallback Asynchronous call option support
    */
   @versionClass(version9.class)
   @wsdlName("VsanGetAssociatedSpbmProfile")
   @privilege("System.Read")
   @internal
   @list
   void getAssociatedSpbmProfile(@name("vsanObjectUuids") @versionClass(version9.class) @map String[] vsanObjectUuids, @list Future<VsanObjectProfileInfo[]> soapcallback);
   
   /**
    * Get the objects's SPBM profile.
    * @param vsanObjectUuids  Vsan objects' uuid.
    * @return Objects associated with their SPBM profiles
    */
   @wsdlName("VsanGetAssociatedSpbmProfile")
   VsanObjectProfileInfo[] getAssociatedSpbmProfile(String[] vsanObjectUuids);
   
   /**
    * Convert encryption objects.
    * @param timeout  timeout for operation
    * @param soapcallback Asynchronous call option support
    */
   @versionClass(version19.class)
   @wsdlName("ConvertEncryptionObjects")
   @privilege("Host.Config.Storage")
   @internal
   @faults("VsanFault")
   void convertEncryptionObjects(@name("timeout") @versionClass(version19.class) @optional Integer timeout, @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> soapcallback);
   
   /**
    * Convert encryption objects.
    * @param timeout  timeout for operation
    */
   @wsdlName("ConvertEncryptionObjects")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference convertEncryptionObjects(Integer timeout) throws VsanFault;
   
}
