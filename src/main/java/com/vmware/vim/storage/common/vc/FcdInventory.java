package com.vmware.vim.storage.common.vc;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.vim.vslm.VStorageObjectSnapshotInfo;
import com.vmware.vim.storage.common.data.VmDiskPair;
import com.vmware.vim.storage.common.fault.NotFound;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

/**
 * First-class disks (FCDs) as the management server's storage-object manager reports them.
 */
public interface FcdInventory {

   /** The backing object id of the FCD on the datastore; NotFound when it has none. */
   String retrieveBackingObjectId(String fcdId, ManagedObjectReference datastoreMoRef)
         throws NotFound, Exception;

   /** The I/O filters attached to the FCD. */
   Set<String> getIoFilters(String fcdId, ManagedObjectReference datastoreMoRef) throws Exception;

   /** The virtual-machine disks each FCD is attached to; FCDs that fail go into fcdWithError. */
   Map<String, Set<VmDiskPair>> getVmDiskPairForFcd(Map<String, ManagedObjectReference> fcdIdToDatastore,
         Map<String, Exception> fcdWithError) throws Exception;

   /** The FCD ids on each datastore; datastores that fail go into datastoreWithError. */
   Map<ManagedObjectReference, Collection<String>> getFcdForDatastore(Set<ManagedObjectReference> datastores,
         Map<ManagedObjectReference, Exception> datastoreWithError) throws Exception;

   /** The snapshots of each FCD. */
   Map<String, VStorageObjectSnapshotInfo> getFcdSnapshotInfo(Map<String, ManagedObjectReference> fcdIdToDatastore)
         throws Exception;
}
