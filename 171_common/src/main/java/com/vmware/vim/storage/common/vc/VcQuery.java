package com.vmware.vim.storage.common.vc;

import com.google.common.collect.BiMap;
import com.vmware.vim.binding.pbm.ServerObjectRef;
import com.vmware.vim.binding.pbm.placement.PlacementHub;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.storage.common.util.DatastoreInfo;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * VcQuery: an interface to VcQuery real and fake implementations.
 *
 */
public interface VcQuery {

   /**
    * This has the same signature as DatastoreCache.getDatastoreType, though this interface does
    * not extend DatastoreCache; one class can implement both with a single method.
    */
   String getDatastoreType(String targetStorageId);

   List<ManagedObjectReference> getDatastores(Set<String> storageIds);

   List<DatastoreInfo> getDatastoreInfos(Set<String> targetStorageIds);

   List<String> getStorageIds(ManagedObjectReference ds);

   String getContainerDatastoreId(String ds);

   /**
    * This matches DatastoreCache.getAllObjectStorageDatastores in name and return type, so a
    * shared implementation serves both interfaces.
    */
   public List<String> getAllObjectStorageDatastores();

   boolean isValidVirtualMachine(ManagedObjectReference vmMor);

   boolean isValidVirtualMachineDisk(String vmUUID, String diskDeviceId);

   /**
    * Checks whether a storage pod exists.
    *
    * @param sp
    *           Managed object reference of the storage pod to test
    */
   boolean isStoragePodPresent(ManagedObjectReference sp);

   /**
    * Checks whether a VM's home is on vSAN or VVol
    *
    * @param vmMor
    * @return true if on vSAN or VVol, false if not on vSAN or VVol or if vm does not exist.
    */
   boolean isVmHomeOnObjectBasedStorage(ManagedObjectReference vmMor);

   /**
    * Retrieves metadata of a virtual disk.
    *
    * @param vmMor
    * @param diskUuid
    * @param fields
    *            Fields to query, i.e. DSURL or VDISK
    * @return A VirtualDiskInfo or NULL in case the VM does not exist or does not have a disk with the given diskUuid.
    */
   VirtualDiskInfo queryVirtualDisk(ManagedObjectReference vmMor, String diskUuid, Set<VirtualDiskInfo.DiskFieldType> fields);

   /**
    * Returns a primitive long, so a missing datastore cannot be reported as null; how it is
    * signalled is up to the implementation.
    */
   long getDatastoreFreeSpace(String id);

   ManagedObjectReference[] getAllStoragePods();

   ManagedObjectReference[] getAllDatastores();

   Map<String, String> getDatastoreTypes(String[] datastoreIds);

   /**
    * Single-datastore overload keyed by datastore id. The overload below takes datastore morefs
    * plus a host set and returns one containerId per datastore moref.
    */
   String getContainerId(String datastoreId);

   /**
    * This method calls VC to calculate containerIds of the given datastores using the given set of hosts.
    *
    * @param datastores
    * @param hosts
    * @return Map<datastore moref, containerId>
    */
   Map<ManagedObjectReference, String> getContainerId(List<ManagedObjectReference> datastores, Set<ManagedObjectReference> hosts);

   /**
    * gets containerid of datastore from cache containing all datastores in Vc
    * This methods tries cache first and then does network call in case containerid is not found.
    *
    * @param datastoreUUID
    * @return containerid of the given datastore
    */
   String getDatastoreContainerId(String datastoreUUID);

   /**
    * This method gets the datastore urls from vc and returns the map containing datastore moref as key and datstore url
    * as value.
    *
    * @param datastores
    * @return datastore moref as key and datastore url as valus
    */
   BiMap<ManagedObjectReference, String> getDatastoreUrl(List<ManagedObjectReference> datastores,
         Set<ManagedObjectReference> hosts);

   /**
    * @return VC Mo reference of the datastore if the given containerId belongs to one of the FileVolumes
    *         Mo reference of its associated ContainerId.
    */
   ManagedObjectReference getDatastoreForContainer(String containerId);

   /**
    * @return VC Mo reference of the datastore pointing to the given URL.
    */
   ManagedObjectReference getDatastoreForUrl(String datastoreUrl);

   String getVirtualDiskUuid(String vmUUID, String diskDeviceId);

   String queryVmHomeUuid(ManagedObjectReference vm);

   /**
    * Fetch the ContainerId of the given Datastore.
    *
    * @param datastore
    * @return containerId
    */
   String queryContainerId(ManagedObjectReference datastore);

   /**
    * Fetch Datastore info which contains the vm home disk.
    *
    * @param vm
    * @return Datastore
    */
   ManagedObjectReference queryVmHomeDatastore(ManagedObjectReference vm);

   /**
    * Fetch the datastores belonging to the given storage pod.
    *
    * @param datastore
    * @return array of dependency datastore morefs to the given pod
    */
   ManagedObjectReference[] queryDatastoresForPod(ManagedObjectReference datastore);

   /**
    * Fetch Datastore info which contains the given virtual disk.
    *
    * @param vm
    * @return Datastore
    */
   ManagedObjectReference queryVmDiskDatastore(ManagedObjectReference vm, String diskUuid);

   String getVmInstanceUuid(String vm);

   String getVcUuid();

   Map<String, List<String>> getDiskKeysForVms(List<ManagedObjectReference> vm);

   /**
    * This and queryVmDiskDatastores key their results by ServerObjectRef, the element type of the
    * input list, and map each to a datastore moref.
    */
   Map<ServerObjectRef, ManagedObjectReference> queryVmHomeDatastores(List<ServerObjectRef> leftDsList);

   Map<ServerObjectRef, ManagedObjectReference> queryVmDiskDatastores(List<ServerObjectRef> leftDsList);

   /**
    * The method name uses a lowercase "c" in containerId; callers must match it exactly. It is the
    * batch counterpart of queryContainerId, keyed by datastore moref.
    */
   Map<ManagedObjectReference, String> querycontainerIdForDatastores(List<ManagedObjectReference> fileDsList);

   Map<String, String> getDatastoreTypeMap(List<PlacementHub> hubs);

   Map<String, Set<String>> getIOFiltersForVm(Set<ManagedObjectReference> vmList);
   public Map<String, List<ManagedObjectReference>> fetchDatastoreHostMounts(List<String> uuidList);
   public Map<String, String> getHostName(List<String> uuidList);
}
