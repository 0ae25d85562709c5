package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.vim.fault.VsanFault;
import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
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
import com.vmware.vim.vsan.binding.vim.vsan.DataEfficiencyCapacityState;
import com.vmware.vim.vsan.binding.vim.vsan.host.AddStoragePoolDiskSpec;
import com.vmware.vim.vsan.binding.vim.vsan.host.DeleteStoragePoolDiskSpec;
import com.vmware.vim.vsan.binding.vim.vsan.host.DiskMapInfoEx;
import com.vmware.vim.vsan.binding.vim.vsan.host.StoragePoolDiskInfo;
import com.vmware.vim.vsan.binding.vim.vsan.host.TrimDiskSpec;
import com.vmware.vim.vsan.binding.vim.vsan.host.UpdateStoragePoolDiskSpec;
import com.vmware.vim.vsan.binding.vim.vsan.host.VsanDiskManagementSystemCapability;
import com.vmware.vim.vsan.binding.vsan.version.version18;
import com.vmware.vim.vsan.binding.vsan.version.version19;

/**
 * VsanDiskManagementSystem manages the VSAN claimed disks
 */
@fullyQualifiedEvdatixName("vim.host.VsanDiskManagementSystem")
@managed
@internal
@versionClass(version10.class)
@wsdlName("VimHostVsanDiskManagementSystem")
public interface VsanDiskManagementSystem extends ManagedObject
{
    /**
     * Scan the vSAN local namespace dirs and update the objects (usually
     * vmdk's) mount status. This API is normally transparent to user, since
     * whenever rescan is needed it will be done implicitly. This API can be
     * used in case user knows a rebuild just finished on the disk, and
     * he/she needs the VMDK to be mounted immediately rather than waiting
     * for next scheduled time.
     * 
     * @param version The required new version number, if any.
     * @param fixobjects If you want to fix vSAN objects, pass true. Maintenance 
     *               mode can help fix objects when someone pulled disk
     *               unexpectly and then put back. It will fix objects on the
     *               disk when put back.
     * @param callback The task completion callback.
     */
    @versionClass(version11.class)
    @wsdlName("VsanScanObjects_Task")
    @privilege("Host.Config.Storage")
    @task
    @internal
    void vsanScanObjects(@name("version")@versionClass(version11.class)@optional Long version,
                         @name("fixobjects")@versionClass(version11.class)@optional Boolean fixobjects,
                         @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> callback);
    /**
     * Direct-return form of vsanScanObjects. It shares its wsdlName with the callback form above,
     * so both name one remote operation. It returns a reference to the started vim.Task, not a
     * scan result, so completion and errors must be read from that task. Both arguments are boxed,
     * and the callback form marks them optional, so null is allowed. Unlike most methods here, it
     * declares no VsanFault.
     */
    @wsdlName("VsanScanObjects_Task")
    @managedObjectType("com.vmware.vim.binding.vim.Task") 
    ManagedObjectReference vsanScanObjects(
                      Long version,
                      Boolean fixobjects
                  );


    /**
     * Update the vSAN (and VMFS) capacity disks flash status.
     * 
     * @param canonicalNames Capacity disk's canonical names.
     * @param enabled Flash status.
     *
     * @return Capacity flash status is updated successfully
     */
    @versionClass(version10.class)
    @wsdlName("UpdateCapacityFlashStatusForDisks")
    @privilege("Host.Config.Storage")
    @internal
    @faults("VsanFault")
    void updateCapacityFlashStatusForDisks(@name("canonicalNames")@versionClass(version10.class)@map String [] canonicalNames,
                              @name("enabled")@versionClass(version10.class) boolean enabled,
                              Future<Boolean> callback);

    /**
     * Direct-return form of updateCapacityFlashStatusForDisks, tied to the callback form by the
     * same wsdlName. It returns a primitive boolean, so the result cannot be null. A rejected
     * request surfaces as VsanFault.
     */
    @wsdlName("UpdateCapacityFlashStatusForDisks")
    boolean updateCapacityFlashStatusForDisks(
        String [] canonicalNames,
        boolean enabled
        ) throws
        VsanFault;

    /**
     * Query vSAN UUID in the vSAN local namespace
     * 
     *
     * @return An array of UUID's in the vSAN local namespace. An empty
     *         return means no data is in the vSAN namespace.
     */
    @versionClass(version10.class)
    @wsdlName("VsanQueryNamespaceUuids")
    @privilege("System.Read")
    @internal
    @map
    @faults("VsanFault")
    void vsanQueryNamespaceUuids(@optional@map Future<String []> callback);

    /**
     * Same operation as the callback form above. The result is marked optional, so it may be null
     * as well as empty. Check for null before reading its length.
     */
    @wsdlName("VsanQueryNamespaceUuids")
    @optional
    String [] vsanQueryNamespaceUuids(
        ) throws
        VsanFault;

    /**
     * Retrieves VsanDiskManagementSystem capabilities.
     * 
     *
     * @return VsanDiskManagment capability.
     */
    @versionClass(version10.class)
    @wsdlName("RetrieveVsanDiskManagementSystemCapability")
    @privilege("System.Read")
    @internal
    void retrieveCapability(Future<VsanDiskManagementSystemCapability> callback);

    /**
     * Same operation as the callback form above. Neither form declares a fault or an optional
     * result, so callers get a capability object or an unchecked failure.
     */
    @wsdlName("RetrieveVsanDiskManagementSystemCapability")
    VsanDiskManagementSystemCapability retrieveCapability(
        );

    /**
     * Align VSAN/vVOL object with local VMFS datastore, then vSAN DOM's
     * resync will be invoked on the aligned ranges to recover from layout
     * MetadataCorruption error.
     * 
     * @param uuid Object uuid. If the object uuid is a descendant, the API
     *             reports an error. Realign the root uuid instead.
     *
     * @return true on success, false or exception otherwise.
     */
    @versionClass(version10.class)
    @wsdlName("VsanAlignObjectSize")
    @privilege("Host.Config.Storage")
    @internal
    @faults("VsanFault")
    void vsanAlignObjectSize(@name("uuid")@versionClass(version10.class) String uuid,
                             @optional Future<Boolean> callback);

    /**
     * Direct-return form of vsanAlignObjectSize. The Boolean result is optional and may be null,
     * so unboxing it directly can throw NullPointerException. Passing a descendant uuid is
     * reported as an error, so pass the root uuid.
     */
    @wsdlName("VsanAlignObjectSize")
    @optional
    Boolean vsanAlignObjectSize(
        String uuid
        ) throws
        VsanFault;

    /**
     * Realign vsanSparse disk layout offline. This API should be used when
     * there is no other fdm vc process (e.g, hostd, sstd) accessing the
     * vsanSparse disks. This API aligns to parent, or to grandparent/ancestor
     * vmdk.
     * 
     * @param path Path of the active vsanSparse disk in vSAN/vVOL object.
     * @param startAt Byte offset to start aligning.
     *
     * @return Realign result.
     */
    @versionClass(version10.class)
    @wsdlName("VsanRealignVsanSparseOffline")
    @privilege("Host.Config.Storage")
    @internal
    @faults("VsanFault")
    void vsanRealignVsanSparseOffline(@name("path")@versionClass(version10.class) String path,
                                      @name("startAt")@versionClass(version10.class) long startAt,
                                      @optional Future<VsanRealignResult> callback);

    /**
     * Same operation as the callback form above. startAt is a primitive long, so it cannot be
     * omitted; pass 0 to align from the start of the disk. The result is optional and may be null.
     */
    @wsdlName("VsanRealignVsanSparseOffline")
    @optional
    VsanRealignResult vsanRealignVsanSparseOffline(
                      String path,
                      long startAt
                  ) throws
        VsanFault;

    /**
     * Remove the concat filter from the vsanSparse disk. This API should be
     * used when vsanSparse disk is aligned.
     * 
     *
     * @return Remove concat result.
     */
    @versionClass(version10.class)
    @wsdlName("VsanRemoveConcat")
    @privilege("Host.Config.Storage")
    @internal
    @faults("VsanFault")
    void vsanRemoveConcat(@optional Future<Boolean> callback);

    /**
     * Takes no disk argument in either form. The Boolean result is optional and may be null, so
     * test it before unboxing.
     */
    @wsdlName("VsanRemoveConcat")
    @optional
    Boolean vsanRemoveConcat(
        ) throws
        VsanFault;

    /**
     * Realign vsanSparse disk chain online. This API should be used when qemu
     * disk is opened. If at some point more than two descendents are living on
     * the same parent, it only aligns to parent. This is primarily used for
     * aligning disk snapshot chain.
     * 
     * @param uuidChain Uuid chain starting from the current disk uuid. If
     *                  length of the array > 1, it also combines adjacent
     *                  Delta disks. So no need to run those redoLogs
     *                  separately
     * @param startAt The start offset from which DOM will search for GAP and
     *                do resync.
     *
     * @return Realign and combine result.
     */
    @versionClass(version10.class)
    @wsdlName("VsanRealignVsanSparseOnline")
    @privilege("Host.Config.Storage")
    @internal
    @faults("VsanFault")
    void vsanRealignVsanSparseOnline(@name("uuidChain")@versionClass(version10.class)@map String [] uuidChain,
                         @name("startAt")@versionClass(version10.class) long startAt,
                         @optional Future<VsanRealignResult> callback);

    /**
     * Same operation as the callback form above. uuidChain starts at the current disk's uuid. With
     * more than one entry, adjacent delta disks are combined in the same call. The result is
     * optional and may be null.
     */
    @wsdlName("VsanRealignVsanSparseOnline")
    @optional
    VsanRealignResult vsanRealignVsanSparseOnline(
                      String [] uuidChain,
                      long startAt
                  ) throws
        VsanFault;

    /**
     * Upgrade disk-format version for a specific SSD only disk group to the
     * currently supported disk format.
     * 
     * @param cacheTierCanonicalName The canonical name of the disk that forms
     *                               the cache tier of the disk group.
     */
    @versionClass(version10.class)
    @wsdlName("UpgradeFormatVersionForDiskMapping")
    @privilege("Host.Config.Storage")
    @internal
    @faults("VsanFault")
    void upgradeFormatVersionForDiskMapping(@name("cacheTierCanonicalName")@versionClass(version10.class) String cacheTierCanonicalName,
                               Future<Void> callback);

     /**
      * Direct-return form with no result. Success is the absence of a VsanFault. The parameter
      * names the cache-tier disk of the disk group, not a capacity disk.
      */
     @wsdlName("UpgradeFormatVersionForDiskMapping")
     void upgradeFormatVersionForDiskMapping(
         String cacheTierCanonicalName
         ) throws
         VsanFault;

    /**
     * Query current statuses of the configured disk mappings including errors
     * (e.g. Unhealthy, OverProvisionError etc). The disk-mapping enables the
     * usage of locally attached SSD/Flash device as a non reliable cache for
     * I/O optimization.
     * 
     *
     * @return Current status of the diskMapping. If no disk mappings are
     *         configured yet, an empty array is returned.
     */
    @versionClass(version10.class)
    @wsdlName("QueryHostDiskMappings")
    @privilege("System.Read")
    @internal
    @list
    @faults("VsanFault")
    void queryDiskMappings(@optional@list Future<DiskMapInfoEx []> callback);

    /**
     * Same operation as the callback form above. The documented empty-array case for "no mappings"
     * sits beside an optional return. Handle both null and empty before iterating.
     */
    @wsdlName("QueryHostDiskMappings")
    @optional
    DiskMapInfoEx [] queryDiskMappings(
        ) throws
        VsanFault;

    /**
     * Walk through local vSAN/vVOL disks, check if unaligned. The alignment is
     * checked against the local VMFS partition. If vSAN/vVOL has any object
     * unaligned, then result hasUnaligned is set to true.
     * 
     *
     * @return The alignment result.
     */
    @versionClass(version10.class)
    @wsdlName("VsanQueryUnalignedStatus")
    @privilege("System.Read")
    @internal
    @faults("VsanFault")
    void vsanQueryUnalignedStatus(@optional Future<VsanComponentAlignment> callback);

    /**
     * Same operation as the callback form above. The result is optional, so a null return must be
     * checked before reading hasUnaligned.
     */
    @wsdlName("VsanQueryUnalignedStatus")
    @optional
    VsanComponentAlignment vsanQueryUnalignedStatus(
        ) throws
        VsanFault;

    /**
     * Deletes a vSAN storage pool disk on a host. This API is designed to be
     * also used by the external client to delete storage pool disk.
     * 
     * @param spec The spec of DeleteStoragePoolDiskSpec.
     *
     * @return A task to monitor the progress of storage pool disk delete.
     */
    @versionClass(version19.class)
    @wsdlName("VsanDeleteHostStoragePoolDisk")
    @privilege("Host.Config.Storage")
    @internal
    @faults("VsanFault")
    void deleteStoragePoolDisk(@name("spec")@versionClass(version19.class) DeleteStoragePoolDiskSpec spec,
                     @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> callback);
    /**
     * Direct-return form of deleteStoragePoolDisk. It returns the reference of the vim.Task doing
     * the delete, not its outcome. VsanFault covers only failures raised before that task is
     * returned.
     */
    @wsdlName("VsanDeleteHostStoragePoolDisk")
    @managedObjectType("com.vmware.vim.binding.vim.Task") 
    ManagedObjectReference deleteStoragePoolDisk(
        DeleteStoragePoolDiskSpec spec
        ) throws
        VsanFault;

    /**
     * Scan the vsan local namespace dirs and find the UUID's work in
     * progress. This API is normally called when user scales out a host then
     * enter maintenance mode. It can see if any remaining data left in the
     * system.
     * 
     * @param uuid Pass in the uuid DOM is rebuilding.
     *
     * @return An array of UUID's or path names in the vSAN local namespace.
     *         An empty return means no data is in the vSAN namespace.
     */
    @versionClass(version10.class)
    @wsdlName("VsanScanNamespace")
    @privilege("Host.Config.Storage")
    @internal
    @map
    @faults("VsanFault")
    void vsanScanNamespace(@name("uuid")@versionClass(version10.class) String uuid,
                           @optional@map Future<String []> callback);

    /**
     * Same operation as the callback form above. Entries can be UUIDs or path names, so do not
     * parse them all as UUIDs. The optional result may be null.
     */
    @wsdlName("VsanScanNamespace")
    @optional
    String [] vsanScanNamespace(
                      String uuid
                  ) throws
        VsanFault;

    /**
     * Trim VSAN disks and/or remove/trim(overwrite) all invalid blk-records
     * (i.e., RES_LOG records). Remove invalid blk-record only applies to dedup
     * disks which have tombstone records for space reclamation. Trim disks
     * indicates triggering the underneath NVMe disk's reset method or do
     * firmware issue UNMAP defragment operation. The task will return success
     * upon completing trimming all specified disks
     * 
     * @param diskSpecs Trim disk spec
     * @param trimOption Trim disk option: "global", "disk", "vsanblkRecord" -
     *                   trim disk only performs NVMe reset - vsanblkRecord
     *                   trims(overwrites) the log records, no need to remove
     *                   the entries - global only performs the DRb, but no
     *                   need to trim the underneath NVMe disk after removing
     *                   the entries
     *
     * @return trim results per disk. Currently this is not used.
     */
    @versionClass(version18.class)
    @wsdlName("TrimVsanDisks")
    @privilege("Host.Config.Storage")
    @internal
    void trimVsanDisks(@name("diskSpecs")@versionClass(version18.class) TrimDiskSpec diskSpecs,
                  
                            @name("trimOption")@versionClass(version18.class)@optional String trimOption,
                  
                  @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> callback);
    /**
     * Direct-return form of trimVsanDisks, returning the reference of the vim.Task. trimOption is
     * optional and may be null. Neither form declares VsanFault.
     */
    @wsdlName("TrimVsanDisks")
    @managedObjectType("com.vmware.vim.binding.vim.Task") 
    ManagedObjectReference trimVsanDisks(
                      TrimDiskSpec diskSpecs,
                      
                            String trimOption
                  );

    /**
     * Queries the data efficiency capacity state.
     * 
     *
     * @return DataEfficiencyCapacityState data efficiency capacity state
     *         including compression only log disk usage and global container
     *         usage.
     */
    @versionClass(version10.class)
    @wsdlName("QueryDataEfficiencyCapacityState")
    @privilege("System.Read")
    @internal
    void queryDataEfficiencyCapacityState(Future<DataEfficiencyCapacityState> callback);

    /**
     * Same operation as the callback form above. No fault or optional marker is declared on either
     * form.
     */
    @wsdlName("QueryDataEfficiencyCapacityState")
    DataEfficiencyCapacityState queryDataEfficiencyCapacityState(
        );

    /**
     * Adds a vSAN storage pool disk on a host. This API is designed to be
     * also used by the external client to add storage pool disk.
     * 
     * @param spec Disks to create the storage pool
     *
     * @return A task to monitor the progress of storagepool disk creation.
     */
    @versionClass(version19.class)
    @wsdlName("VsanAddHostStoragePoolDisk")
    @privilege("Host.Config.Storage")
    @internal
    @faults("VsanFault")
    void addStoragePoolDisk(@name("spec")@versionClass(version19.class) AddStoragePoolDiskSpec spec,
                  @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> callback);
    /**
     * Direct-return form of addStoragePoolDisk. It returns the reference of the vim.Task creating
     * the pool disk, so the added disk is known only once that task finishes.
     */
    @wsdlName("VsanAddHostStoragePoolDisk")
    @managedObjectType("com.vmware.vim.binding.vim.Task") 
    ManagedObjectReference addStoragePoolDisk(
        AddStoragePoolDiskSpec spec
        ) throws
        VsanFault;

    /**
     * Updates an existing vSAN storage pool disk. This API currently used to
     * add a staging disk to a storage pool which does not have one.
     * 
     * @param spec Disks to add to update the storage pool's staging disks.
     */
    @versionClass(version19.class)
    @wsdlName("VsanHostUpdateStoragePoolDisk")
    @privilege("Host.Config.Storage")
    @internal
    @faults("VsanFault")
    void updateStoragePoolDisk(@name("spec")@versionClass(version19.class) UpdateStoragePoolDiskSpec spec,
                     Future<Void> callback);

    /**
     * Direct-return form with no result. Success is the absence of a VsanFault.
     */
    @wsdlName("VsanHostUpdateStoragePoolDisk")
    void updateStoragePoolDisk(
        UpdateStoragePoolDiskSpec spec
        ) throws
        VsanFault;

    /**
     * fix vSAN objects with uuid which were marked 'fix up needed' pre-maint
     * 
     * @param uuids specify object uuids to be fixed
     */
    @versionClass(version10.class)
    @wsdlName("FixVsanObjects")
    @privilege("Host.Config.Storage")
    @internal
    void fixVsanObjects(@name("uuids")@versionClass(version10.class)@optional@map String [] uuids,
                          Future<Void> callback);

    /**
     * Same operation as the callback form above. uuids is optional and may be null. No fault is
     * declared in either form.
     */
    @wsdlName("FixVsanObjects")
    void fixVsanObjects(
        String [] uuids
        );

    /**
     * Queries vSAN storage pools on a host. This API is designed to be also
     * used by the external client to query storage pools.
     * 
     *
     * @return An array of StoragePoolDiskInfo on the host. An empty return means
     *         no storage pool can be found on the host.
     */
    @versionClass(version19.class)
    @wsdlName("VsanQueryHostStoragePoolDisks")
    @privilege("System.Read")
    @internal
    @list
    @faults("VsanFault")
    void queryStoragePoolDisks(@optional@list Future<StoragePoolDiskInfo []> callback);

    /**
     * Same operation as the callback form above. The optional result may be null as well as the
     * documented empty array meaning no storage pool.
     */
    @wsdlName("VsanQueryHostStoragePoolDisks")
    @optional
    StoragePoolDiskInfo [] queryStoragePoolDisks(
        ) throws
        VsanFault;

    /**
     * Get an array of UUID's representing the chain of a active vsanSparse
     * descendent disk. If active vsanSparsed descendent is not present, DDB3
     * backed VMDK chain is returned.
     * 
     *
     * @return An array of disk UUID's in the vsanSparse chain.
     */
    @versionClass(version10.class)
    @wsdlName("VsanGetOpenV2VsanSparseChain")
    @privilege("System.Read")
    @internal
    @map
    @faults("VsanFault")
    void vsanGetOpenV2VsanSparseChain(@optional@map Future<String []> callback);

    /**
     * Same operation as the callback form above. The optional result may be null, so check it
     * before walking the chain.
     */
    @wsdlName("VsanGetOpenV2VsanSparseChain")
    @optional
    String [] vsanGetOpenV2VsanSparseChain(
        ) throws
        VsanFault;
}
