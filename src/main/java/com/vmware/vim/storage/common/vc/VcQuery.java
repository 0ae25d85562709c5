package com.vmware.vim.storage.common.vc;

import com.vmware.vim.binding.pbm.ServerObjectRef;
import com.vmware.vim.binding.pbm.placement.PlacementHub;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.storage.common.data.VmDiskPair;
import com.vmware.vim.storage.common.data.VsanObjectInfo;
import com.vmware.vim.storage.common.util.DatastoreInfo;
import com.vmware.vim.storage.common.util.DatastoreSummary;
import com.vmware.vim.storage.common.vc.impl.FcdDatastoreData;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang3.tuple.Pair;

/**
 * VcQuery interface provides a generic interface to query vCenter Server
 * objects.
 */
public interface VcQuery {

   /**
    * Get datastore type.
    *
    * @param datastoreUrl
    * @return datastoreType
    */
   String getDatastoreType(String datastoreUrl);

   /**
    * Get datastore url.
    *
    * @param datastoreName
    * @return datastoreUrl
    */
   String getDatastoreUrl(String datastoreName);

   /**
    * Get datastore MORefs.
    *
    * @param datastoreNames
    * @return datastores
    */
   List<ManagedObjectReference> getDatastores(Set<String> datastoreNames);

   /**
    * Results come back as a list rather than a map, so nothing in the return type ties an element
    * to the datastore name it was requested for.
    */
   List<DatastoreInfo> getDatastoreInfos(Set<String> datastoreNames);

   /**
    * Takes the same set of datastore names as getDatastoreInfos but returns a map with String
    * keys, so a summary is looked up by key instead of by position.
    */
   Map<String, DatastoreSummary> getDatastoreSummary(Set<String> datastoreNames);

   /**
    * Get a list of storage IDs for a specific datastore.
    *
    * @param datastore
    * @return storages
    */
   List<String> getStorageIds(ManagedObjectReference datastore);

   /**
    * Single-datastore call that returns two answers at once. The left String is the datastore type
    * and the right list holds the storage IDs, following the order in the method name.
    */
   public Pair<String, List<String>> getDsTypeAndStorageIds(ManagedObjectReference ds);

   /**
    * Get a list of storage IDs for a number of datastores.
    *
    * @param datastores
    * @return Map&#60;ManagedObjectReference, List&#60;String&#62;&#62;
    */
   Map<ManagedObjectReference, List<String>> getStorageIds(Collection<ManagedObjectReference> datastores);

   /**
    * Get all non vSAN object storage datastore urls.
    *
    * @return datastoreUrls
    */
   List<String> getAllNonVsanObjectStorageDatastores();

   /**
    * Get all VSAN datastore urls.
    *
    * @return datastoreUrls
    */
   List<String> getAllVsanDatastores();

   /**
    * Verify if the virtual machine specified by the MoRef exists.
    *
    * @param vmMoRef
    * @return true if exists
    */
   boolean isValidVirtualMachine(ManagedObjectReference vmMoRef);

   /**
    * Verify if the entity specified by the MoRef exists.
    *
    * @param entity
    * @return true if exists
    */
   boolean entityExists(ManagedObjectReference entity);

   /**
    * Verify if the virtual machine disk specified by the vmPath and the diskPath exists.
    *
    * @param vmPath
    * @param diskPath
    * @return true if exists
    */
   boolean isValidVirtualMachineDisk(String vmPath, String diskPath);

   /**
    * Verify if a storage pod is present in inventory.
    *
    * @param storagePod
    * @return boolean
    */
   boolean isStoragePodPresent(ManagedObjectReference storagePod);

   /**
    * Find out if the datastore is present in inventory.
    *
    * @param datastore
    * @return boolean
    */
   boolean isDatastorePresent(ManagedObjectReference datastore);

   /**
    * Verify if vmHome is present on VVol or vSAN datastore.
    *
    * @param vm
    * @return boolean
    */
   boolean isVmHomeOnObjectBasedStorage(ManagedObjectReference vm);

   /**
    * Get all vSAN hosts which are part of the same cluster as the provided datastoreName.
    *
    * @param datastoreName
    * @return Map&#60;String, String&#62;
    */
   Map<String, String> getVsanHostsWithMinVersion(String datastoreName);

   /**
    * Retrieve details of virtual disk for a VM using its datastore name and path.
    *
    * @param vmMO
    * @param diskPath
    * @param fieldTypes
    * @return virtual disk info
    */
   VirtualDiskInfo queryVirtualDisk(ManagedObjectReference vmMO, String diskPath,
         Set<VirtualDiskInfo.DiskFieldType> fieldTypes);

   /**
    * Query the path of the vmHome.
    *
    * @param vm
    * @return vm home datastore url
    */
   String queryDatastoreAtVmHome(ManagedObjectReference vm);

   /**
    * Get freespace of the datastore.
    *
    * @param datastoreUrl
    * @return free space
    */
   long getDatastoreFreeSpace(String datastoreUrl);

   /**
    * Get all StoragePods of the associated VC instance.
    *
    * @return ManagedObjectReference[]
    */
   ManagedObjectReference[] getAllStoragePods();

   /**
    * Get all Datastores associated with the VC instance.
    *
    * @return ManagedObjectReference[]
    */
   ManagedObjectReference[] getAllDatastores();

   /**
    * Query datastore type for each datastore in datastoreUrls.
    *
    * @param datastoreUrls
    * @return Datastore url to datastore type mappings
    */
   Map<String, String> getDatastoreTypes(String[] datastoreUrls);

   /**
    * Get vSAN datastore uuid.
    *
    * @param datastoreUrl
    * @return String
    */
   String getContainerId(String datastoreUrl);


   /**
    * Batch overload of getContainerId(String), keyed by datastore MoRef instead of URL. The second
    * set lists which of the given datastores are object-based, so the caller passes that knowledge
    * in rather than leaving it to be looked up.
    */
   Map<ManagedObjectReference, String> getContainerId(List<ManagedObjectReference> datastore,Set<ManagedObjectReference> objectBasedDsMors);


   /**
    * Get datastore container id for vsvi datastore.
    *
    * @param datastoreUrl
    * @return container id
    */
   String getDatastoreContainerId(String datastoreUrl);

   /**
    * Batch form of getDatastoreUrl, keyed by datastore MoRef instead of taking a name. Like the
    * getContainerId overload, it takes a separate set marking which datastores are object-based.
    */
   Map<ManagedObjectReference, String> getDatastoreUrl(Collection<ManagedObjectReference> dsMors,Set<ManagedObjectReference> objectBasedDsMors);


   /**
    * Get datastore for container id.
    *
    * @param containerId
    * @return datastore moref
    */
   ManagedObjectReference getDatastoreForContainer(String containerId);

   /**
    * Get Datastore MORef for Datastore URL.
    *
    * @param datastoreUrl
    * @return datastore moref
    */
   ManagedObjectReference getDatastoreForUrl(String datastoreUrl);

   /**
    * Get Datastore MORefs for Datastore URLs.
    *
    * @param datastoreUrls
    * @param dsNames
    * @return datastore morefs
    */
   Map<String, List<ManagedObjectReference>> getDatastoreForUrl(Set<String> datastoreUrls, List<String> dsNames);

   /**
    * Get datastore morefs for url.
    *
    * @param datastoreUrls
    * @param dsNames
    * @return Returns a map of multiple datastore morefs for a given datastore url
    */
   Map<String, List<ManagedObjectReference>> getDatastoreMorefsForUrl(Set<String> datastoreUrls, List<String> dsNames);

   /**
    * Get virtual disk UUID for a disk which may or may not be attached to a VM.
    *
    * @param vmPathName
    * @param diskPathName
    * @return String
    */
   String getVirtualDiskUuid(String vmPathName, String diskPathName);

   /**
    * Query the uuid of the vmHome.
    *
    * @param vmMoRef
    * @return String
    */
   String queryVmHomeUuid(ManagedObjectReference vmMoRef);

   /**
    * Query the uuid of the vmHome for all the VMs mentioned in vmMoRef list.
    *
    * @param vmMoRef VM Managed Object reference
    * @return set of VmHomeUuid for each vmMoRef
    */
   Map<ManagedObjectReference, String> queryVmHomeUuids(List<ManagedObjectReference> vmMoRef);

   /**
    * Takes the MoRef of an object-backed datastore, whereas getContainerId(String) and
    * getDatastoreContainerId take a datastore URL.
    */
   String queryContainerId(ManagedObjectReference objectBackedDsMoRef);

   /**
    * Get Datastore for VMHome.
    *
    * @param vmMoref
    * @return datastore mo ref of VmObjBasedStorage
    */
   ManagedObjectReference queryVmHomeDatastore(ManagedObjectReference vmMoref);

   /**
    * Get Datastore for VMDisk.
    * @param vmMoref
    * @param vmPathName
    * @return datastore mo ref of VmObjBasedStorage
    */
   ManagedObjectReference queryVmDiskDatastore(ManagedObjectReference vmMoref, String vmPathName);

   /**
    * Get Datastores that appear in a StoragePod.
    *
    * @param spMoRef
    * @return ManagedObjectReference[]
    */
   ManagedObjectReference[] queryDatastoresForPod(ManagedObjectReference spMoRef);

   /**
    * Get vm instance uuid for a given vmName.
    * @param vmName
    * @return String
    */
   String getVmInstanceUuid(String vmName);

   /**
    * Get vc instance uuid .
    * @return String
    */
   String getVcUuid();

   /**
    * Get all disk keys each vm has
    * @param vmMoRefs
    * @return Map<String, List<String>> vmUuid as key and list of disk keys as value.
    */
   Map<String, List<String>> getDiskKeysForVms(List<ManagedObjectReference> vmMoRefs);

   /**
    * Query to get datastores for a list of VMs.
    *
    * @param vmServerRefs
    * @return Map<ServerObjectRef, ManagedObjectReference>
    */
   Map<ServerObjectRef, ManagedObjectReference> queryVmHomeDatastores(List<ServerObjectRef> vmServerRefs);

   /**
    * Query to get datastores for a list of disks.
    *
    * @param diskServerRefs
    * @return Map keyed on disk and value as ManagedObjectReference of datastore
    */
   Map<ServerObjectRef, ManagedObjectReference> queryVmDiskDatastores(List<ServerObjectRef> diskServerRefs);

   /**
    *
    * @param datastoreMors
    * @return container id of all vsan datastores
    */
   Map<ManagedObjectReference, String> querycontainerIdForDatastores(List<ManagedObjectReference> datastoreMors);

   /**
    * Get datastore type for list of placement hubs.
    *
    * @param placementHubs
    * @return Map of placementHubId as key and datastore type as value
    */
   Map<String, String> getDatastoreTypeMap(List<PlacementHub> placementHubs);

   /**
    * Get backingObject id for a given fcdId and datastore.
    *
    * @param fcdId
    * @param datastoreMor
    * @return backingObjectId
    */
   String getBackingObjectIdForFcd(String fcdId, ManagedObjectReference datastoreMor);

   /**
    * Get IoFilters for given VMs.
    *
    * @param vms
    * @return IoFilters
    */
   Map<String, Set<String>> getIOFiltersForVm(Set<ManagedObjectReference> vms);

   /**
    * Get FcdId for given disks
    *
    * @param diskRefs
    * @return FcdId
    */
   Map<String, String> getDiskToFcdIds(Collection<ServerObjectRef> diskRefs);

   /**
    * Same input as getDiskToFcdIds, but each value is an FcdDatastoreData instead of a bare FCD id
    * string.
    */
   Map<String, FcdDatastoreData> getDiskToFcdData(Collection<ServerObjectRef> diskRefs);

   /**
    * Get IoFilters for given FCDs.
    *
    * @param fcdIdToDatastore
    * @return IoFilters
    */
   Map<String, Set<String>> getIoFiltersForFcds(Map<String,String> fcdIdToDatastore);

   /**
    * Get vm associated with the FCD
    * @param fcdIdToDatastore
    * @param fcdWithError FCD failing in query operation is returned in this
    *              map along with its fault
    * @return A map containing all the VMs attached to the FCD
    * @throws Exception
    */
   Map<String, Set<VmDiskPair>> getVmDiskPairForFcd(Map<String,ManagedObjectReference> fcdIdToDatastore,
                                        Map<String, Exception> fcdWithError) throws Exception;
   /**
    * Returns FCD for the given datastore
    * @param datastore
    * @param datastoreWithError Datastore failing in the lookup is returned in this
    *             map along with its fault
    * @return A map with datastore as key and set of FCD as values.
    * @throws Exception
    */
   Map<ManagedObjectReference, Collection<String>> getFcdForDatastore(Set<ManagedObjectReference> datastore,
                                                                       Map<ManagedObjectReference, Exception> datastoreWithError) throws Exception;

   /**
    * Returns FCD for all datastores
    * @param datastoreWithError Datastore failing in the lookup is returned in this
    *             map along with its fault
    * @return A map with datastore as key and set of FCD as values.
    * @throws Exception
    */
   Map<ManagedObjectReference, Collection<String>> getFcdsForAllDatastores(
        Map<ManagedObjectReference, Exception> datastoreWithError) throws Exception;

   /**
    * Retrieves IDs of all FCDs on the datastore.
    *
    * @param  datastoreMoRef the datastore
    * @param  fcdEntities a map by ID of all FCDs on the datastore. The key is the FCD ID
    *
    * @throws Exception
    */
   void getFcdEntitiesOnDatastore(ManagedObjectReference datastoreMoRef,
                                  Map<String, ServerObjectRef> fcdEntities) throws Exception;

   /**
    * Retrieves all VMDKs on an ObjectBasedDatastore.
    *
    * @param  datastoreMoRef the MoRef of the datastore
    * @param  vmdkEntities the map of the VMDK IDs to their ServerObjectRefs
    */
   void getVmVmdkEntitiesOnDatastore(ManagedObjectReference datastoreMoRef,
                                     Map<String, ServerObjectRef> vmdkEntities);
   
   
   /**
    *
    * @param host
    * @return ManagedObjectReference[] morefs of the datastores mounted on the host.
    */
   ManagedObjectReference[] fetchMountedDatastores(ManagedObjectReference host);

   /**
   *
   * @param datastoreUrls
   * @return Map of datastoreUrl as key and List<ManagedObjectReference> as value.
   */
  Map<String, List<ManagedObjectReference>> fetchDatastoreHostMounts(List<String> datastoreUrls);
  
  /**
   *
   * @param datastores
   * @return For multiple given datastores, returns Map of datastore morefs as keys, and accessibility as values.
   */
  public Map<ManagedObjectReference, Boolean> fetchDsAccessibilityInfo(List<ManagedObjectReference> datastores);
  
  /**
   *
   * @param datastores
   * @return For multiple given datastores, returns Map of datastore morefs as keys, and Map as value. Value is a map which has host
   * morefs as key, and accessibility information for hosts for that datastore as values.
   */
  public Map<ManagedObjectReference, Map<ManagedObjectReference, Boolean>> fetchDsAccessibilityInfoForHostMounts(List<ManagedObjectReference> datastores);

  /*
  *
  * @param hostNames
  * @return Map of hostName as key and HostDetails as value.
  */
  public Map<String, HostDetails> getHostDetails(List<String> hostNames);
  
  /*
  *
  * @return Map with string keys and lists of vsanObjectInfo as values.
  * @throws Exception
  */
  public Map<String, List<VsanObjectInfo>> getAllVsanObjects() throws Exception;

  /*
  *
  * @param vsanDsNames
  * @return Map of datastore name to DatastoreDetails
  */
  public Map<String, DatastoreDetails> getDatastoreDetails(List<String> vsanDsNames);

  /*
  *
  * @return List of cluster moRefs which are vsan clusters.
  */
  public List<ManagedObjectReference> getAllVsanClusters();

  /**
   *
   * @param containerIds
   * @return List of datastore morefs for the containers
   */
  public List<ManagedObjectReference> getDatastoresForContainers(List<String> containerIds);
  
  /**
   * Takes no input and covers every cluster. Each key MoRef maps to a list of datastore MoRefs.
   */
  public Map<ManagedObjectReference, List<ManagedObjectReference>> fetchMountedDSforAllClusters();


  /**
   * Each value is a list, so one disk maps to a chain of backing object ids, unlike
   * getBackingObjectIdForFcd, which returns a single id.
   */
  public Map<String, List<String>> fetchBackingObjectIdOfVsanDiskChain(Collection<ServerObjectRef> diskRefs);

  /**
   * FCD counterpart of fetchBackingObjectIdOfVsanDiskChain. It takes the same FCD-id-to-datastore
   * String map as getIoFiltersForFcds and, unlike the disk variant, declares a checked Exception.
   */
  Map<String, List<String>> fetchBackingObjectIdOfVsanFcdSnapshotChain(Map<String, String> fcdIdToDatastore) throws Exception;
}
