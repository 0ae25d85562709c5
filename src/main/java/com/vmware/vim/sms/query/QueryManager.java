package com.vmware.vim.sms.query;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.sms.data.ProviderInfoEx;
import com.vmware.vim.sms.domain.BackingStoragePool;
import com.vmware.vim.sms.domain.BaseStorageEntity;
import com.vmware.vim.sms.domain.enums.EntityType;
import com.vmware.vim.sms.domain.storage.DatastoreBackingPoolMapping;
import com.vmware.vim.sms.domain.storage.StorageArray;
import com.vmware.vim.sms.domain.storage.StorageCapability;
import com.vmware.vim.sms.domain.storage.StorageContainer;
import com.vmware.vim.sms.domain.storage.StorageContainerResult;
import com.vmware.vim.sms.domain.storage.StorageContainerSpec;
import com.vmware.vim.sms.domain.storage.StorageLun;
import com.vmware.vim.sms.domain.storage.StoragePort;
import com.vmware.vim.sms.fault.NotFoundException;
import com.vmware.vim.sms.fault.QueryException;
import com.vmware.vim.sms.provider.vasa.VasaProviderInt;
import com.vmware.vim.storage.common.StorageObjectAssociation;
import com.vmware.vim.storage.common.util.DatastoreInfo;

import java.util.List;
import java.util.Map;

/**
 * Retrieves data from storage or Virtual Center. THe inteface provides
 * operations for: the underlying storage;
 */
public interface QueryManager {

   /**
    * Get the vSAN HOst System
    *
    * @param hostNameMap
    * @param hostMoRefMap
    * @throws QueryException
    */
   public void retrieveVsanEnabledHosts(
         Map<String, String> hostNameMap,
         Map<String,ManagedObjectReference> hostMoRefMap)
      throws QueryException;

   /**
    * Retrieve all possible host system MoRefs available for IOFilter.
    *
    * @return a map of host system names and MoRefs available for IOFilter.
    * @throws QueryException
    */
   public Map<String, ManagedObjectReference> retrieveIOFilterAvailableHosts() throws QueryException;

   /**
    * Verify if the Managed Object exists based on a reference.
    *
    * @param moRef
    *           - The managed object reference you are trying to verify its
    *           existence
    * @throws QueryException
    */
   boolean managedObjectExists(ManagedObjectReference moRef)
         throws NotFoundException, QueryException;

   /**
    * Retrieve the type of the datastore
    *
    * @param datastoreMoRef
    * @return datastoreType - VMFS etc
    * @throws QueryException
    * @throws NotFoundException
    */
   String retrieveDatastoreType(ManagedObjectReference datastoreMoRef)
         throws QueryException, NotFoundException;

   /**
    * Maps a provider id to its UUID within the namespace given by ns. Callers must handle
    * NotFoundException separately from QueryException, because a missing provider is reported
    * apart from a failed query.
    */
   String retrieveProviderUuid(String providerId, String ns)
         throws NotFoundException, QueryException;
   
   /**
    * Retrieve all the providers of type Vsan from a Storage Array
    */
   public List<Map<String, String>> retrieveVsanProviders()
         throws QueryException;
   
   /**
    * Retrieve relevant information for all the iofilter providers from a
    * Storage Array.
    *
    * @return StorageProviders
    * @throws QueryException
    */
   public Map<String, String> retrieveIOFilterProviders()
         throws QueryException;

   /**
    * @return A sample datastore's ManagedObjectReference.
    */
   ManagedObjectReference getSampleDatastoreMoRef() throws QueryException;

   /**
    * Query entity associated with the array.
    *
    * @param arrayId
    *           - The id of the array, for which we are trying to execute the
    *           query on.
    * @param entityClass
    *           - The entityClass which we want to query for.
    * @throws NotFoundException
    *            - Fault thrown when id does not exist in the Storage System.
    * @throws QueryException
    *            - Fault thrown when there is an exception occurs trying to
    *            query the Storage System.
    */
   BaseStorageEntity[] queryEntityAssociatedWithArray(String arrayId,
                                                      EntityType entityClass) throws NotFoundException,
                                                                             QueryException;

   /**
    * For the given arrayId, query all ports associated with the processor.
    *
    * @param arrayId
    *           - The id of the array, for which we are trying to execute the
    *           query on.
    * @param processorId
    *           - The processor Id of the for a disk array that you are trying
    *           to query for the StoragePortor StoragePortyou are trying to
    *           query for the StorageArray
    * @return - The StoragePorts which are associated with the
    *         processor.
    * @throws NotFoundException
    *            - Fault thrown when id does not exist in the Storage System.
    * @throws QueryException
    *            - Fault thrown when there is an exception occurs trying to
    *            query the Storage System.
    */
   StoragePort[] queryPortAssociatedWithProcessor(String arrayId, String processorId) throws NotFoundException,
                                                                                  QueryException;

   /**
    * For the given arrayId and lunId, query the port associated with the LUN.
    *
    * @param arrayId
    *           - The id of the array, for which we are trying to execute the
    *           query on.
    * @param lunId
    *           - The lun id of the for a disk array that you are trying to
    *           query for the Storage Port associated with.
    * @return - The StoragePort which is associated with the LUN.
    * @throws NotFoundException
    *            - Fault thrown when id does not exist in the Storage System.
    * @throws QueryException
    *            - Fault thrown when there is an exception occurs trying to
    *            query the Storage System.
    */
   StoragePort queryPortAssociatedWithLun(String arrayId, String lunId) throws NotFoundException,
                                                                       QueryException;

   /**
    * For the given arrayId and portId, query all LUNs associated with the
    * StoragePort.
    *
    * @param arrayId
    *           - The id of the array, for which we are trying to execute the
    *           query on.
    * @param portId
    *           - The port id of the Port for a disk array that you are trying
    *           to query LUN associated with.
    * @return - The LUNs which are associated with the storage port.
    * @throws NotFoundException
    *            - Fault thrown when id does not exist in the Storage System.
    * @throws QueryException
    *            - Fault thrown when there is an exception occurs trying to
    *            query the Storage System.
    */
   StorageLun[] queryLunAssociatedWithPort(String arrayId, String portId) throws NotFoundException,
                                                                         QueryException;
   
   /**
    * For the given lunId, query array.
    *
    * @param lunId
    *           - The id of the LUN whose array is queried.
    * @return - The array which is associated with the LUN.
    * @throws NotFoundException
    *            - Fault thrown when id does not exist in the Storage System.
    * @throws QueryException
    *            - Fault thrown when there is an exception occurs trying to
    *            query the Storage System.
    */
   public StorageArray queryArrayAssociatedWithLun(String lunId)
          throws NotFoundException, QueryException;

   /**
    * For the given arrayId and lunId, query all hosts associated with the LUN.
    *
    * @param arrayId
    *           - The id of the array, for which we are trying to execute the
    *           query on.
    * @param lunId
    *           - The id of the LUN for a disk array that you are trying to
    *           query the HOST associated with.
    * @return - The hosts are associated with the LUN.
    * @throws NotFoundException
    *            - Fault thrown when id does not exist in the Storage System.
    * @throws QueryException
    *            - Fault thrown when there is an exception occurs trying to
    *            query the Storage System.
    */
   ManagedObjectReference[] queryHostAssociatedWithLun(String arrayId,
                                                String lunId) throws NotFoundException,
                                                             QueryException;

   /**
    * For the given arrayId and lunId, query the datastore associated with the
    * LUN.
    *
    * @param arrayId
    *           - The id of the array, for which we are trying to execute the
    *           query on.
    * @param lunId
    *           - The id of the LUN for a disk array that you are trying to
    *           query the HOST associated with.
    * @return - A managed object reference of the datastore or null if no
    *         datastore is associated with the LUN.
    * @throws NotFoundException
    *            - Fault thrown when id does not exist in the Storage System.
    * @throws QueryException
    *            - Fault thrown when there is an exception occurs trying to
    *            query the Storage System.
    */
   ManagedObjectReference queryVmfsDatastoreAssociatedWithLun(String arrayId,
                                                   String lunId) throws NotFoundException,
                                                                QueryException;

   /**
    * For the given arrayId and fileSystemId, query the datastore associated
    * with the FileSystem.
    *
    * @param arrayId
    *           - The id of the array, for which we are trying to execute the
    *           query on.
    * @param fileSystemId
    *           - The id of the FileSystem for a disk array that you are trying
    *           to query the HOST associated with.
    * @return - A managed object reference of the datastore or null if no
    *         datastore is associated with the LUN.
    * @throws NotFoundException
    *            - Fault thrown when id does not exist in the Storage System.
    * @throws QueryException
    *            - Fault thrown when there is an exception occurs trying to
    *            query the Storage System.
    */
   ManagedObjectReference queryNfsDatastoreAssociatedWithFileSystem(String arrayId,
                                                         String fileSystemId)
         throws NotFoundException, QueryException;

   /**
    * Given an LUN id, look up the associated datastore information.
    *
    * @param vasaProvider
    * @param lunId
    * @return
    * @throws NotFoundException
    * @throws QueryException
    */
   public DatastoreInfo lookupVmfsDatastore(VasaProviderInt vasaProvider, String lunId)
         throws NotFoundException, QueryException;

   /**
    * Given a file system id, look up the associated datastore information.
    *
    * @param vasaProvider
    * @param fileSystemId
    * @return
    * @throws NotFoundException
    * @throws QueryException
    */
   public DatastoreInfo lookupNfsDatastore(VasaProviderInt vasaProvider, String fileSystemId)
         throws NotFoundException, QueryException;


   /**
    * Given a container id, look up the associated datastore information.
    *
    * @param vasaProvider
    * @param containerId
    * @return DatastoreInfo
    * @throws NotFoundException
    * @throws QueryException
    */
   public DatastoreInfo lookupVvolDatastore(VasaProviderInt vasaProvider, String containerId)
         throws NotFoundException, QueryException;

   /**
    * Get the vendor provider information
    *
    * @return Object[] - result array containing MoRefs, UUIDs and
    *         namespace of the vendor provider.
    * @throws QueryException
    */
   Object[] retrieveVendorProviderInfo() throws QueryException;
   
   /**
    * Get the vendor provider ID.
    *
    * @return a vendor provider ID.
    * @throws QueryException
    */
   Object retrieveProviderMoId(String namespace) throws QueryException;

   /**
    * Retrieve ProviderInfoEx
    *
    * @param providerId
    * @return ProviderInfoEx
    * @throws QueryException
    */
   ProviderInfoEx retrieveProviderInfoEx(String providerId)
         throws QueryException;

   /**
    * Get containers associated with a provider
    *
    * @return ManagedObjectReference[] containing MoRefs of containers of a
    *         vendor provider.
    * @throws QueryException
    */
   ManagedObjectReference[] retrieveVvolDatastoreForProvider(
         String providerId) throws QueryException;

   /**
    * Query the storage array.
    *
    * @param arrayIds
    *           The ids of the queried arrays. If it is null, all arrays are
    *           returned.
    * @return The arrays.
    * @throws NotFoundException
    *            - Fault thrown when id does not exist in the Storage System.
    * @throws QueryException
    *            - The Query Exception
    */
   StorageArray[] queryStorageArrays(String[] arrayIds)
         throws NotFoundException, QueryException;

   /**
    * Query the storage container query.
    *
    * @param spec
    *           The storage container query spec.
    * @return StorageContainerResult
    * @throws NotFoundException
    *            - Fault thrown when id does not exist in the Storage System.
    * @throws QueryException
    */
   StorageContainerResult queryStorageContainerResult(StorageContainerSpec spec)
         throws NotFoundException,
                QueryException;

   /**
    * @return StorageContainers
    * @throws NotFoundException
    *            - Fault thrown when id does not exist in the Storage System.
    * @throws QueryException
    *            - The Query Exception
    */
   StorageContainer[] queryVvolStorageContainers() throws NotFoundException,
                                                   QueryException;

   /**
    * Pull out disk array associated with container unique Id
    *
    * @param containerUniqueId
    *           - container
    * @return providerUid
    */
   String queryProviderId(String containerUniqueId) throws NotFoundException,
                                                   QueryException;

   /**
    * Pull out container name associated with container unique Id
    *
    * @param containerUniqueId
    *           - container ID.
    * @return container name
    * @throws NotFoundException
    * @throws QueryException
    */
   String queryVpFormatContainerUid(String containerUniqueId)
         throws NotFoundException, QueryException;

   /**
    * Takes the same containerUniqueId as queryProviderId and queryVpFormatContainerUid, but
    * returns the whole StorageObjectAssociation instead of a single string from it. Lookup misses
    * raise NotFoundException, not a null result.
    */
   StorageObjectAssociation retrieveStorageObjectInfo(String containerUniqueId)
         throws NotFoundException, QueryException;
   
   /**
    * Get the capabilities of a data store.
    *
    * @param morDS - The datastore MoRef
    * @return The capabilities of the store or
    *         an empty object if the capabilities are not found.
    */
   public StorageCapability queryDatastoreCapability(ManagedObjectReference morDS)
         throws NotFoundException, QueryException;
   
   /**
    * Gets a map of storage types keyed on datastore MoRefs.
    *
    * @param   datastores
    * @returns Map (ManagedObjectReference , String)
    * @throws  QueryException, NotFoundException
    */
   Map<ManagedObjectReference, String> queryDatastoreType(
         List<ManagedObjectReference> datastores)
         throws NotFoundException, QueryException;

   /**
    * Gets a map of datastore MoRefs keyed first on provider ID and within
    * that providerId-osdMap keyed on storage type.
    *
    * @param datastores
    * @param namespace
    * @return
    * @throws QueryException
    * @throws NotFoundException
    */
   public Map<String, Map<String, ManagedObjectReference>> getDrsDatastoreBackingsByProvider(
         List<ManagedObjectReference> datastores, String namespace)
         throws QueryException, NotFoundException;

   /**
    * Queries the SPBM server to retrieve the backing-datastore and backing-pool
    * mappings of datastores. Use OSD queries to resolve the backings to pools.
    * Returns the list of Datastore and backing pool mapping.
    *
    * @param datastores
    * @param dsType
    *           Type of backing the datastore is associated with.
    * @return
    * @throws Exception
    */
   public List<DatastoreBackingPoolMapping> getDrsDatastoreBackingPoolMappingsForDsType(
         List<ManagedObjectReference> datastores, String dsType)
         throws Exception;

   /**
    * Returns the list of Backing Storage Pools for the specified datastore
    * type.
    *
    * @param providerId
    *           VASA provider id.
    * @param dsType
    *           Datastore type.
    * @return list of backing storage pool.
    */
   public BackingStoragePool[] retrieveDrsBackingStoragePools(String providerId,
         String dsType) throws Exception;
}
