/*
 * Declares the remote interface for a host-side vSAN managed object. Each operation appears twice:
 * a void overload that delivers its result through a Future callback, and a blocking overload with
 * the same @wsdlName that returns the result or throws. Only the callback overload puts @name,
 * @versionClass and @optional on its parameters, so the blocking overload must list the same
 * parameters in the same order. Each callback overload names the one privilege it needs, either
 * Host.Config.Storage or System.Read, and the maintenance-mode and unmount operations yield a
 * reference to a Task rather than a finished result.
 */
package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.vim.KeyValue;
import com.vmware.vim.binding.vim.fault.NotFound;
import com.vmware.vim.binding.vim.fault.VsanFault;
import com.vmware.vim.binding.vim.host.DatastoreSystem;
import com.vmware.vim.binding.vim.host.MaintenanceSpec;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vim.vm.MetadataManager;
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
import com.vmware.vim.vsan.binding.vim.vsan.host.AboutInfoEx;
import com.vmware.vim.vsan.binding.vim.vsan.host.DrsStats;
import com.vmware.vim.vsan.binding.vim.vsan.host.RuntimeStats;
import com.vmware.vim.vsan.binding.vim.vsan.host.VsanAssociatedObjectsResult;
import com.vmware.vim.vsan.binding.vim.vsan.host.VsanAwsCredentials;
import com.vmware.vim.vsan.binding.vim.vsan.host.VsanObjectProfileInfo;
import com.vmware.vim.vsan.binding.vim.vsan.host.VsanSyncingObjectQueryResult;
import com.vmware.vim.vsan.binding.vim.vsan.host.VsanWhatIfEvacResult;
import com.vmware.vim.vsan.binding.vsan.version.version3;
import com.vmware.vim.vsan.binding.vsan.version.version7;
import com.vmware.vim.vsan.binding.vsan.version.version8;
import com.vmware.vim.vsan.binding.vsan.version.version9;

/**
 * The interface is tagged with the vim version11 class. Its members carry their own versions:
 * version3, 7, 8 and 9 come from the vsan version classes, and version11 comes from the vim ones.
 */
@managed
@versionClass(version11.class)
@wsdlName("VsanSystemEx")
public interface VsanSystemEx extends ManagedObject {

   @versionClass(version8.class)
   @wsdlName("VsanUnmountDiskMappingEx")
   @privilege("Host.Config.Storage")
   @faults("VsanFault")
   void unmountDiskMappingEx(
      @name("mappings")
         @versionClass(version8.class)
         @list DiskMapping[] mappings,
      @name("maintenanceSpec")
         @versionClass(version8.class)
         @optional
         MaintenanceSpec maintenanceSpec,
      @name("timeout")
         @versionClass(version8.class)
         @optional
         Integer timeout,
      @managedObjectType("com.vmware.vim.binding.vim.Task")
         Future<ManagedObjectReference> callback);

   @wsdlName("VsanUnmountDiskMappingEx")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference unmountDiskMappingEx(
      DiskMapping[] mappings,
      MaintenanceSpec maintenanceSpec,
      Integer timeout) throws VsanFault;

   /**
    * Takes no arguments beyond the callback, which completes with the credentials or fails with
    * VsanFault.
    */
   @versionClass(version8.class)
   @wsdlName("QueryVsanAwsCredentials")
   @privilege("Host.Config.Storage")
   @internal
   @faults("VsanFault")
   void queryVsanAwsCredentials(Future<VsanAwsCredentials> callback);

   @wsdlName("QueryVsanAwsCredentials")
   VsanAwsCredentials queryVsanAwsCredentials() throws VsanFault;

   @versionClass(version7.class)
   @wsdlName("VsanQuerySyncingVsanObjects")
   @privilege("System.Read")
   void querySyncingVsanObjects(
      @name("uuids")
         @versionClass(version7.class)
         @optional
         @map String[] uuids,
      @name("start")
         @versionClass(version7.class)
         @optional
         Integer start,
      @name("limit")
         @versionClass(version7.class)
         @optional
         Integer limit,
      @name("includeSummary")
         @versionClass(version7.class)
         @optional
         Boolean includeSummary,
      Future<VsanSyncingObjectQueryResult> callback);

   @wsdlName("VsanQuerySyncingVsanObjects")
   VsanSyncingObjectQueryResult querySyncingVsanObjects(
      String[] uuids,
      Integer start,
      Integer limit,
      Boolean includeSummary);

   /**
    * Takes no input and yields no value. The Future<Void> only reports completion or failure.
    */
   @versionClass(version11.class)
   @wsdlName("RefreshVsanSystem")
   @privilege("Host.Config.Storage")
   @internal
   void refreshVsanSystem(Future<Void> callback);

   @wsdlName("RefreshVsanSystem")
   void refreshVsanSystem();

   @versionClass(version11.class)
   @wsdlName("UpdateVmMetadata")
   @privilege("Host.Config.Storage")
   @internal
   @list
   @faults({"InvalidArgument", "SystemError"})
   void updateVmMetadata(
      @name("vmMetadataInput")
         @versionClass(version11.class)
         @list MetadataManager.VmMetadataInput[] vmMetadataInput,
      @name("updateTimeoutMsec")
         @versionClass(version11.class)
         int updateTimeoutMsec,
      @optional
      @list Future<MetadataManager.VmMetadataResult[]> callback);

   @wsdlName("UpdateVmMetadata")
   @optional
   MetadataManager.VmMetadataResult[] updateVmMetadata(
      MetadataManager.VmMetadataInput[] vmMetadataInput,
      int updateTimeoutMsec) throws InvalidArgument, SystemError;

   /**
    * hostUuids is required and vms is optional. Neither overload declares any fault.
    */
   @versionClass(version8.class)
   @wsdlName("VsanQueryHostDrsStats")
   @privilege("System.Read")
   void queryHostDrsStats(
      @name("hostUuids")
         @versionClass(version8.class)
         @map String[] hostUuids,
      @name("vms")
         @versionClass(version8.class)
         @optional
         @map String[] vms,
      Future<DrsStats> callback);

   @wsdlName("VsanQueryHostDrsStats")
   DrsStats queryHostDrsStats(
      String[] hostUuids,
      String[] vms);

   @versionClass(version11.class)
   @wsdlName("VmMonitorUnwatchObjects")
   @privilege("System.Read")
   @internal
   void vmMonitorUnwatchObjects(
      @name("objUuids")
         @versionClass(version11.class)
         @map String[] objUuids,
      Future<Void> callback);

   @wsdlName("VmMonitorUnwatchObjects")
   void vmMonitorUnwatchObjects(
      String[] objUuids);

   @versionClass(version11.class)
   @wsdlName("VsanExitMaintenanceMode_Task")
   @privilege("Host.Config.Storage")
   @task
   @internal
   @faults("NotFound")
   void vsanExitMaintenanceMode(
      @name("timeout")
         @versionClass(version11.class)
         @optional
         Integer timeout,
      @managedObjectType("com.vmware.vim.binding.vim.Task")
         Future<ManagedObjectReference> callback);

   @wsdlName("VsanExitMaintenanceMode_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference vsanExitMaintenanceMode(
      Integer timeout) throws NotFound;

   @versionClass(version7.class)
   @wsdlName("VsanGetLocalAffinityVmList")
   @privilege("System.Read")
   @internal
   @map
   void getLocalAffinityVmList(
      @name("includePoweredOffVms")
         @versionClass(version7.class)
         @optional
         Boolean includePoweredOffVms,
      @optional
      @map Future<String[]> callback);

   @wsdlName("VsanGetLocalAffinityVmList")
   @optional
   String[] getLocalAffinityVmList(
      Boolean includePoweredOffVms);

   @versionClass(version9.class)
   @wsdlName("VsanGetAssociatedSpbmProfile")
   @privilege("System.Read")
   @internal
   @list
   void getAssociatedSpbmProfile(
      @name("vsanObjectUuids")
         @versionClass(version9.class)
         @map String[] vsanObjectUuids,
      @list Future<VsanObjectProfileInfo[]> callback);

   @wsdlName("VsanGetAssociatedSpbmProfile")
   VsanObjectProfileInfo[] getAssociatedSpbmProfile(
      String[] vsanObjectUuids);

   /**
    * Takes one required evacEntityUuid. It can fail with NotImplemented or NotSupported, both from
    * the evdatix fault package.
    */
   @versionClass(version3.class)
   @wsdlName("VsanQueryWhatIfEvacuationResult")
   @privilege("System.Read")
   @faults({"NotImplemented", "NotSupported"})
   void queryWhatIfEvacuationResult(
      @name("evacEntityUuid")
         @versionClass(version3.class)
         String evacEntityUuid,
      Future<VsanWhatIfEvacResult> callback);

   @wsdlName("VsanQueryWhatIfEvacuationResult")
   VsanWhatIfEvacResult queryWhatIfEvacuationResult(
      String evacEntityUuid) throws NotImplemented, NotSupported;

   @versionClass(version11.class)
   @wsdlName("ClearVmMetadata")
   @privilege("Host.Config.Storage")
   @internal
   @list
   @faults({"InvalidArgument", "SystemError"})
   void clearVmMetadata(
      @name("clearTimeoutMsec")
         @versionClass(version11.class)
         int clearTimeoutMsec,
      @optional
      @list Future<MetadataManager.VmMetadataResult[]> callback);

   @wsdlName("ClearVmMetadata")
   @optional
   MetadataManager.VmMetadataResult[] clearVmMetadata(
      int clearTimeoutMsec) throws InvalidArgument, SystemError;

   @versionClass(version11.class)
   @wsdlName("GetVsanNics")
   @privilege("System.Read")
   @internal
   @map
   void getVsanNics(
      @name("trafficType")
         @versionClass(version11.class)
         @optional
         String trafficType,
      @optional
      @map Future<KeyAnyValue[]> callback);

   @wsdlName("GetVsanNics")
   @optional
   KeyAnyValue[] getVsanNics(
      String trafficType);

   /**
    * stats is an optional String array, so null is accepted. No faults are declared.
    */
   @versionClass(version3.class)
   @wsdlName("VsanHostGetRuntimeStats")
   @privilege("System.Read")
   void getRuntimeStats(
      @name("stats")
         @versionClass(version3.class)
         @optional
         @map String[] stats,
      Future<RuntimeStats> callback);

   @wsdlName("VsanHostGetRuntimeStats")
   RuntimeStats getRuntimeStats(
      String[] stats);

   /**
    * spbmProfileId is required. spbmGenerationNumber, start and limit are boxed optional Integers,
    * so any of them may be null.
    */
   @versionClass(version9.class)
   @wsdlName("VsanGetAssociatedObjects")
   @privilege("System.Read")
   @internal
   void getAssociatedObjects(
      @name("spbmProfileId")
         @versionClass(version9.class)
         String spbmProfileId,
      @name("spbmGenerationNumber")
         @versionClass(version9.class)
         @optional
         Integer spbmGenerationNumber,
      @name("start")
         @versionClass(version9.class)
         @optional
         Integer start,
      @name("limit")
         @versionClass(version9.class)
         @optional
         Integer limit,
      Future<VsanAssociatedObjectsResult> callback);

   @wsdlName("VsanGetAssociatedObjects")
   VsanAssociatedObjectsResult getAssociatedObjects(
      String spbmProfileId,
      Integer spbmGenerationNumber,
      Integer start,
      Integer limit);

   /**
    * Pairs with vmMonitorUnwatchObjects over the same objUuids argument. Both return nothing
    * beyond completion.
    */
   @versionClass(version11.class)
   @wsdlName("VmMonitorWatchObjects")
   @privilege("System.Read")
   @internal
   void vmMonitorWatchObjects(
      @name("objUuids")
         @versionClass(version11.class)
         @map String[] objUuids,
      Future<Void> callback);

   @wsdlName("VmMonitorWatchObjects")
   void vmMonitorWatchObjects(
      String[] objUuids);

   @versionClass(version11.class)
   @wsdlName("QueryVmsAccessibility")
   @privilege("System.Read")
   @internal
   @list
   void queryVmsAccessibility(
      @name("vmIds")
         @versionClass(version11.class)
         @map String[] vmIds,
      @optional
      @list Future<DatastoreSystem.VmFileAccessibilityResult[]> callback);

   @wsdlName("QueryVmsAccessibility")
   @optional
   DatastoreSystem.VmFileAccessibilityResult[] queryVmsAccessibility(
      String[] vmIds);

   @versionClass(version11.class)
   @wsdlName("GetDomObjects")
   @privilege("System.Read")
   @internal
   @map
   void getDomObjects(
      @optional
      @map Future<String[]> callback);

   @wsdlName("GetDomObjects")
   @optional
   String[] getDomObjects();

   @versionClass(version11.class)
   @wsdlName("VsanEnterMaintenanceMode_Task")
   @privilege("Host.Config.Storage")
   @task
   @internal
   @faults("NotFound")
   void vsanEnterMaintenanceMode(
      @name("maintenanceSpec")
         @versionClass(version11.class)
         @optional
         MaintenanceSpec maintenanceSpec,
      @name("timeout")
         @versionClass(version11.class)
         @optional
         Integer timeout,
      @managedObjectType("com.vmware.vim.binding.vim.Task")
         Future<ManagedObjectReference> callback);

   @wsdlName("VsanEnterMaintenanceMode_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference vsanEnterMaintenanceMode(
      MaintenanceSpec maintenanceSpec,
      Integer timeout) throws NotFound;

   @versionClass(version11.class)
   @wsdlName("GetTopLevelDirectories")
   @privilege("System.Read")
   @internal
   @map
   void getTopLevelDirectories(
      @name("cid")
         @versionClass(version11.class)
         @optional
         String cid,
      @optional
      @map Future<KeyValue[]> callback);

   @wsdlName("GetTopLevelDirectories")
   @optional
   KeyValue[] getTopLevelDirectories(
      String cid);

   /**
    * Returns a VsanRuntimeInfo from the vim binding packages, not from the vsan binding packages
    * used by most results here.
    */
   @versionClass(version11.class)
   @wsdlName("GetVsanRuntimeInfo")
   @privilege("System.Read")
   @internal
   void getVsanRuntimeInfo(Future<VsanRuntimeInfo> callback);

   @wsdlName("GetVsanRuntimeInfo")
   VsanRuntimeInfo getVsanRuntimeInfo();

   @versionClass(version11.class)
   @wsdlName("GetDomClientRoleStats")
   @privilege("System.Read")
   @internal
   @map
   void getDomClientRoleStats(
      @map Future<KeyValue[]> callback);

   @wsdlName("GetDomClientRoleStats")
   KeyValue[] getDomClientRoleStats();

   /**
    * Takes no arguments and declares no faults. The callback completes with an AboutInfoEx.
    */
   @versionClass(version3.class)
   @wsdlName("VsanGetAboutInfoEx")
   @privilege("System.Read")
   void getAboutInfoEx(Future<AboutInfoEx> callback);

   @wsdlName("VsanGetAboutInfoEx")
   AboutInfoEx getAboutInfoEx();

   /**
    * Both vmIds and dsUrl are optional, so the call may pass neither. It returns the same
    * VmMetadataResult array type, and declares the same two faults, as updateVmMetadata and
    * clearVmMetadata.
    */
   @versionClass(version11.class)
   @wsdlName("QueryVmMetadata")
   @privilege("System.Read")
   @internal
   @list
   @faults({"InvalidArgument", "SystemError"})
   void queryVmMetadata(
      @name("vmIds")
         @versionClass(version11.class)
         @optional
         @map String[] vmIds,
      @name("dsUrl")
         @versionClass(version11.class)
         @optional
         String dsUrl,
      @optional
      @list Future<MetadataManager.VmMetadataResult[]> callback);

   @wsdlName("QueryVmMetadata")
   @optional
   MetadataManager.VmMetadataResult[] queryVmMetadata(
      String[] vmIds,
      String dsUrl) throws InvalidArgument, SystemError;

   /**
    * vmknic is optional. This refresh needs only System.Read, while refreshVsanSystem needs
    * Host.Config.Storage.
    */
   @versionClass(version11.class)
   @wsdlName("RefreshVsanVmknics")
   @privilege("System.Read")
   @internal
   void refreshVsanVmknics(
      @name("vmknic")
         @versionClass(version11.class)
         @optional
         String vmknic,
      Future<Void> callback);

   @wsdlName("RefreshVsanVmknics")
   void refreshVsanVmknics(
      String vmknic);

   @versionClass(version11.class)
   @wsdlName("GetDomObjectStats")
   @privilege("System.Read")
   @internal
   @map
   void getDomObjectStats(
      @name("domObj")
         @versionClass(version11.class)
         String domObj,
      @map Future<KeyValue[]> callback);

   @wsdlName("GetDomObjectStats")
   KeyValue[] getDomObjectStats(
      String domObj);

   @versionClass(version11.class)
   @wsdlName("QueryObjectsAccessibility")
   @privilege("System.Read")
   @internal
   @list
   void queryObjectsAccessibility(
      @name("objectUUIDs")
         @versionClass(version11.class)
         @map String[] objectUUIDs,
      @optional
      @list Future<DatastoreSystem.VmFileAccessibilityResult[]> callback);

   @wsdlName("QueryObjectsAccessibility")
   @optional
   DatastoreSystem.VmFileAccessibilityResult[] queryObjectsAccessibility(
      String[] objectUUIDs);

}
