package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.vim.fault.VsanFault;
import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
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
import com.vmware.vim.vsan.binding.vim.vsan.DataEfficiencyCapacityState;
import com.vmware.vim.vsan.binding.vim.vsan.host.DiskMapInfoEx;
import com.vmware.vim.vsan.binding.vim.vsan.host.VsanDiskManagementSystemCapability;

/**
 * HostVsanDiskManagement system to handle vsan disk management
 */
@managed
@versionClass(version10.class)
@internal @wsdlName("VimHostVsanDiskManagementSystem")
public interface VsanDiskManagementSystem extends ManagedObject {



    /**
     * Upgrade format version (onDisk FormatVersion) for all disk mapping matching cache tier device with specified path
     */
   @versionClass(version10.class)
   @wsdlName("UpgradeFormatVersionForDiskMapping")
   @privilege("Host.Config.Storage")
   @internal
   @faults("VsanFault")
    void upgradeFormatVersionForDiskMapping(
            @name("cacheTierCanonicalName") @versionClass(version10.class) String cacheTierCanonicalName, 
            Future<Void> task);
    @wsdlName("UpgradeFormatVersionForDiskMapping")
    void upgradeFormatVersionForDiskMapping(
            String cacheTierCanonicalName) throws VsanFault;

    /**
     * Attemps to offline realign (compact) a VsanSparse disk snapshot. This method is for
     * VsanSparse snapshots (in SESparse disks snapshots, this is done internally to the
     * SESparse disk code).
     *
     * @return Range of VsanSparse blocks that were realigned.
     */
   @versionClass(version10.class)
   @wsdlName("VsanRealignVsanSparseOffline")
   @privilege("Host.Config.Storage")
   @internal
   @faults("VsanFault")
    void vsanRealignVsanSparseOffline(
            @name("path") @versionClass(version10.class) String absolutePath, 
            @name("startAt") @versionClass(version10.class) long startAtBlock, @optional Future<VsanRealignResult> task);
    @wsdlName("VsanRealignVsanSparseOffline")
    @optional
    VsanRealignResult vsanRealignVsanSparseOffline(
            String absolutePath, long startAtBlock) throws VsanFault;

    /**
     * Querying disk management specific capability
     */
   @versionClass(version10.class)
   @wsdlName("RetrieveVsanDiskManagementSystemCapability")
   @privilege("System.Read")
   @internal
    void retrieveCapability(Future<VsanDiskManagementSystemCapability> task);
    @wsdlName("RetrieveVsanDiskManagementSystemCapability")
    VsanDiskManagementSystemCapability retrieveCapability();

    /**
     * Attempts to uncache a non-ditto VsanSparse disk snapshot chain. This is necessary
     * for any process that wishes to write to a VsanSparse disk snapshot and still coalesce
     * to parent
     *
     */
   @versionClass(version10.class)
   @wsdlName("VsanRemoveConcat")
   @privilege("Host.Config.Storage")
   @internal
   @faults("VsanFault")
    void vsanRemoveConcat(@optional Future<Boolean> task);
    /**
     * The result is a nullable Boolean. Unboxing it straight into a boolean throws
     * NullPointerException when no value comes back.
     */
    @wsdlName("VsanRemoveConcat")
    @optional
    Boolean vsanRemoveConcat() throws VsanFault;

    /**
     * Querying disk mappings for a host
     */
   @versionClass(version10.class)
   @wsdlName("QueryHostDiskMappings")
   @privilege("System.Read")
   @internal
   @list
   @faults("VsanFault")
    void queryDiskMappings(
            @optional @list Future<DiskMapInfoEx[]> task);
    /**
     * May return null instead of an empty array, so callers must check for both before iterating.
     */
    @wsdlName("QueryHostDiskMappings")
    @optional
    DiskMapInfoEx[] queryDiskMappings() throws VsanFault;

    /**
     * Queries the current unaligned status of vsan sparse/delta devdrices.
     */
   @versionClass(version10.class)
   @wsdlName("VsanQueryUnalignedStatus")
   @privilege("System.Read")
   @internal
   @faults("VsanFault")
    void vsanQueryUnalignedStatus(@optional Future<VsanComponentAlignment> task);
    /**
     * May return null, and every field of a returned VsanComponentAlignment is itself optional.
     */
    @wsdlName("VsanQueryUnalignedStatus")
    @optional
    VsanComponentAlignment vsanQueryUnalignedStatus() throws VsanFault;

    /**
     * Query capacity and dedup/compression state of local data-efficiency capacity disk.
     */
   @versionClass(version10.class)
   @wsdlName("QueryDataEfficiencyCapacityState")
   @privilege("System.Read")
   @internal
    void queryDataEfficiencyCapacityState(Future<DataEfficiencyCapacityState> task);
    @wsdlName("QueryDataEfficiencyCapacityState")
    DataEfficiencyCapacityState queryDataEfficiencyCapacityState();

    /**
     * API to fix the vsan objects on the host
     */
   @versionClass(version10.class)
   @wsdlName("FixVsanObjects")
   @privilege("Host.Config.Storage")
   @internal
    void fixVsanObjects(
            @name("uuids") @versionClass(version10.class) @optional @map String[] uuids, Future<Void> task);
    @wsdlName("FixVsanObjects")
    void fixVsanObjects(
            String[] uuids);

    /**
     * Attempts to online (aka live-ly) realign first VsanSparse disk snapshot of snapshot chain specified by UUID
     * chain. The chain must not be vdded/attached to any kernel modules while
     * doing this operation.
     *
     * @return Range of VsanSparse blocks that were realigned.
     */
   @versionClass(version10.class)
   @wsdlName("VsanRealignVsanSparseOnline")
   @privilege("Host.Config.Storage")
   @internal
   @faults("VsanFault")
    void vsanRealignVsanSparseOnline(
            @name("uuidChain") @versionClass(version10.class) @map String[] uuidChain, 
            @name("startAt") @versionClass(version10.class) long startAtBlock, @optional Future<VsanRealignResult> task);
    /**
     * The chain must not be attached to any kernel module during the call. uuidChain is not
     * optional, but the result may be null.
     */
    @wsdlName("VsanRealignVsanSparseOnline")
    @optional
    VsanRealignResult vsanRealignVsanSparseOnline(
            String[] uuidChain, long startAtBlock) throws VsanFault;

    /**
     * Updating the capacity flash status of the disk.
     */
   @versionClass(version10.class)
   @wsdlName("UpdateCapacityFlashStatusForDisks")
   @privilege("Host.Config.Storage")
   @internal
   @faults("VsanFault")
    void updateCapacityFlashStatusForDisks(
            @name("canonicalNames") @versionClass(version10.class) @map String[] canonicalNames, 
            @name("enabled") @versionClass(version10.class) boolean enabled, Future<Boolean> task);
    /**
     * Returns a primitive boolean rather than an optional Boolean like the other flag results, so
     * a value always comes back when no fault is thrown.
     */
    @wsdlName("UpdateCapacityFlashStatusForDisks")
    boolean updateCapacityFlashStatusForDisks(
            String[] canonicalNames, 
            boolean enabled) throws VsanFault;

    /**
     * Attempts to align the object size to the subcomponent size.
     */
   @versionClass(version10.class)
   @wsdlName("VsanAlignObjectSize")
   @privilege("Host.Config.Storage")
   @internal
   @faults("VsanFault")
    void vsanAlignObjectSize(
            @name("uuid") @versionClass(version10.class) String uuid, @optional Future<Boolean> task);
    /**
     * The result is a nullable Boolean. Compare it with Boolean.TRUE rather than unboxing it.
     */
    @wsdlName("VsanAlignObjectSize")
    @optional
    Boolean vsanAlignObjectSize(
            String uuid) throws VsanFault;

    /**
     * Get UUIDs of all the live opened namespace .vmdk. The order of
     * API calls must always be vsan.vim.host.VsanDiskManagementSystem#vsanScanNamespace
     * followed by vsan.vim.host.VsanDiskManagementSystem#vsanQueryNamespaceUuids
     * followed by vsan.vim.host.VsanDiskManagementSystem#vsanGetOpenV2VsanSparseChain.
     */
   @versionClass(version10.class)
   @wsdlName("VsanQueryNamespaceUuids")
   @privilege("System.Read")
   @internal
   @map
   @faults("VsanFault")
    void vsanQueryNamespaceUuids(
            @optional @map Future<String[]> task);
    /**
     * Second of the three ordered calls: run vsanScanNamespace before it and
     * vsanGetOpenV2VsanSparseChain after it. May return null.
     */
    @wsdlName("VsanQueryNamespaceUuids")
    @optional
    String[] vsanQueryNamespaceUuids() throws VsanFault;

    /**
     * API to initiate the consistency check on the vsan objects for the
     * cluster.
     */
   @versionClass(version11.class)
   @wsdlName("VsanScanObjects_Task")
   @privilege("Host.Config.Storage")
   @task
   @internal
    void vsanScanObjects(
            @name("version") @versionClass(version11.class) @optional Long version, 
            @name("fixobjects") @versionClass(version11.class) @optional Boolean fixObjects,
            @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> task);
    @wsdlName("VsanScanObjects_Task")
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    ManagedObjectReference vsanScanObjects(
            Long version, Boolean fixObjects);

    /**
     * API to get all the name space disk path names of the currently opened SESparse chains.
     * The order of API calls must always be vsan.vim.host.VsanDiskManagementSystem#vsanScanNamespace
     * followed by vsan.vim.host.VsanDiskManagementSystem#vsanQueryNamespaceUuids
     * followed by vsan.vim.host.VsanDiskManagementSystem#vsanGetOpenV2VsanSparseChain
     *
     * @return array of absolute disk paths of the current opened SESparse disk chains.
     */
   @versionClass(version10.class)
   @wsdlName("VsanGetOpenV2VsanSparseChain")
   @privilege("System.Read")
   @internal
   @map
   @faults("VsanFault")
    void vsanGetOpenV2VsanSparseChain(
            @optional @map Future<String[]> task);
    /**
     * Last of the three ordered calls, after vsanScanNamespace and vsanQueryNamespaceUuids. May
     * return null.
     */
    @wsdlName("VsanGetOpenV2VsanSparseChain")
    @optional
    String[] vsanGetOpenV2VsanSparseChain() throws VsanFault;

    /**
     * API that synchronizes the state of namespace.db and namespace directory.
     * The order of API calls must always be vsan.vim.host.VsanDiskManagementSystem#vsanScanNamespace
     * followed by vsan.vim.host.VsanDiskManagementSystem#vsanQueryNamespaceUuids
     * followed by vsan.vim.host.VsanDiskManagementSystem#vsanGetOpenV2VsanSparseChain
     *
     * @return array of absolute disk paths of all the namespace .vmdk in the folder
     * passed as parameter.
     */
   @versionClass(version10.class)
   @wsdlName("VsanScanNamespace")
   @privilege("Host.Config.Storage")
   @internal
   @map
   @faults("VsanFault")
    void vsanScanNamespace(
            @name("uuid") @versionClass(version10.class) String diskName, 
            @optional @map Future<String[]> task);
    @wsdlName("VsanScanNamespace")
    @optional
    String[] vsanScanNamespace(
            String diskName) throws VsanFault;

}
