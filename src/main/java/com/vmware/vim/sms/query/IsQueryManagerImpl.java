/*
 * Answers storage-management queries by delegating to the QueryMapper from
 * QueryMapper.getInstance() and reshaping its results and faults for callers. The
 * array-association methods first turn caller ids into query-service ids with retrieveVasaQsId,
 * then run an association query chosen by name and either copy the returned Object[] into a typed
 * array or take its first element. The datastore-backing methods build a quoted id list, fetch
 * backings across the provider namespaces held in the ProviderCache, split them per provider or
 * per namespace, and for namespaces go on to resolve backing storage pools. Catch blocks mostly
 * turn NotFound into NotFoundException and other exceptions into QueryException, while a few
 * rethrow InvalidArgument unchanged.
 */
package com.vmware.vim.sms.query;

import com.vmware.vim.binding.sms.fault.QueryExecutionFault;
import com.vmware.vim.binding.vim.fault.NotFound;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fault.InvalidArgument;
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
import com.vmware.vim.sms.domain.storage.StorageFileSystem;
import com.vmware.vim.sms.domain.storage.StorageLun;
import com.vmware.vim.sms.domain.storage.StoragePort;
import com.vmware.vim.sms.domain.storage.StorageProcessor;
import com.vmware.vim.sms.fault.NotFoundException;
import com.vmware.vim.sms.fault.QueryException;
import com.vmware.vim.sms.provider.ProviderCache;
import com.vmware.vim.sms.provider.vasa.VasaProviderImpl;
import com.vmware.vim.sms.provider.vasa.VasaProviderInt;
import com.vmware.vim.sms.provider.vasa.VasaProviderUtils;
import com.vmware.vim.sms.qs.QueryMapper;
import com.vmware.vim.sms.qs.QueryMapperUtil;
import com.vmware.vim.storage.common.StorageObjectAssociation;
import com.vmware.vim.storage.common.util.DatastoreInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * QS and VP query manager delegator implementation.
 */
public class IsQueryManagerImpl implements QueryManager {

   private static final Logger logger = LoggerFactory.getLogger(IsQueryManagerImpl.class);

   /** Query mapper interface. */
   private QueryMapper queryMapper = QueryMapper.getInstance();

   /** Provider cache. */
   private ProviderCache providerCache = null;

   /**
    * Creates the query manager backed by the given provider cache.
    */
   public IsQueryManagerImpl(ProviderCache providerCache) {
      // Only the reference is kept; getProviderMap and getProviderNamespaceMap are called on it at
      // query time, so a null cache fails only once a method that reads it runs.
      this.providerCache = providerCache;
   }

   /**
    * Returns nothing, so any results reach the caller through the two maps it passes in, which go
    * to the mapper unchanged.
    */
   @Override
   public void retrieveVsanEnabledHosts(
         Map<String, String> vsanEnabledHosts,
         Map<String, ManagedObjectReference> vsanVpUrlMoRefMap)
         throws QueryException {
      // Only QueryExecutionFault is wrapped here; unchecked exceptions from the mapper pass
      // through to the caller as they are.
      try {
         queryMapper.retrieveVpxVsanEnabledHosts(vsanEnabledHosts,
               vsanVpUrlMoRefMap);
      } catch (QueryExecutionFault e) {
         throw new QueryException(e);
      }
   }

   @Override
   public Map<String, ManagedObjectReference> retrieveIOFilterAvailableHosts()
         throws QueryException {
      try {
         // Two steps: the first result (host IP to query-service id) is the sole input of the
         // second lookup, which yields the provider URL to moref map returned to the caller.
         Map<String, String> ioFilterHostsIpQsIdMap = queryMapper
               .retrieveVpxIOFilterAvailableHosts();
         Map<String, ManagedObjectReference> ioFilterVpUrlMoRefMap = queryMapper
               .retrieveIOFilterVpUrlMoRefMap(ioFilterHostsIpQsIdMap);
         return ioFilterVpUrlMoRefMap;
      } catch (QueryExecutionFault e) {
         throw new QueryException(e);
      }
   }

   @Override
   public boolean managedObjectExists(ManagedObjectReference moRef)
         throws NotFoundException, QueryException {
      try {
         // The existence answer comes straight from the mapper's boolean; a NotFound from the
         // mapper surfaces as NotFoundException rather than false.
         return queryMapper.retrieveVimDocument(moRef);
      } catch (NotFound e) {
         // The NotFound is not passed as the cause here, unlike the array-association methods
         // further down, which chain it.
         throw new NotFoundException();
      } catch (Exception e) {
         throw new QueryException(e);
      }
   }

   @Override
   public String retrieveDatastoreType(ManagedObjectReference dsMoRef)
         throws QueryException, NotFoundException {
      // The single catch-all below wraps every exception from the mapper, so a NotFound here
      // reaches the caller as a QueryException.
      try {
         return queryMapper.retrieveDatastoreType(dsMoRef);
      } catch (Exception e) {
         throw new QueryException(e);
      }
   }

   @Override
   public String retrieveProviderUuid(String providerId,
         String providerNamespace) throws NotFoundException, QueryException {
      try {
         return queryMapper.retrieveProviderUuid(providerId, providerNamespace);
      } catch (NotFound e) {
         throw new NotFoundException();
      } catch (Exception e) {
         throw new QueryException(e);
      }
   }

   @Override
   public List<Map<String, String>> retrieveVsanProviders()
         throws QueryException {
      try {
         return queryMapper.retrieveVsanProviders();
      } catch (Exception e) {
         throw new QueryException(e);
      }
   }

   @Override
   public Map<String, String> retrieveIOFilterProviders()
         throws QueryException {
      try {
         return queryMapper.retrieveIOFilterProviders();
      } catch (Exception e) {
         throw new QueryException(e);
      }
   }

   @Override
   public ManagedObjectReference getSampleDatastoreMoRef()
         throws QueryException {
      try {
         return queryMapper.retrieveDatastoreMoRef();
      } catch (Exception e) {
         throw new QueryException(e);
      }
   }

   @Override
   public BaseStorageEntity[] queryEntityAssociatedWithArray(String arrayId,
         EntityType entity) throws NotFoundException, QueryException {
      try {
         // The array id is resolved before the switch, so an unknown array raises
         // NotFoundException whatever entity type was asked for.
         String arrayQsId = queryMapper.retrieveVasaQsId("StorageArray",
               arrayId);
         switch (entity) {
         case StorageProcessor:
            return queryProcessorAssociatedWithArray(arrayQsId);
         case StoragePort:
            return queryPortAssociatedWithArray(arrayQsId);
         case StorageLun:
            return queryLunAssociatedWithArray(arrayQsId);
         case StorageFileSystem:
            return queryFileSystemAssociatedWithArray(arrayQsId);
         // Any other EntityType gets null, not an empty array or an exception.
         default:
            return null;
         }
      } catch (NotFound e) {
         throw new NotFoundException(e);
      } catch (Exception e) {
         throw new QueryException(e);
      }

   }

   @Override
   public Map<ManagedObjectReference, String> queryDatastoreType(
         List<ManagedObjectReference> dsList) throws QueryException,
         NotFoundException {
      // Map the ds mor to the ds qs id
      Map<String, ManagedObjectReference> dsQsIdToMorMap = getDsQsIdToMorMap(dsList);

      // Get the type of each datastore
      try {
         // map<ds qs id, ds type>
         Map<String, String> dsTypeMap = queryMapper
               .queryDatastoreType(dsList.toArray(new ManagedObjectReference[0]));

         // Convert from ds qs ids to ds mor refs

         Map<ManagedObjectReference, String> result = new HashMap<ManagedObjectReference, String>();
         // Rekeys the mapper's result from query-service ids back to the caller's morefs: with
         // morefs m1 and m2 mapping to q1 and q2, a result of {q1: T} becomes {m1: T}, and m2 is
         // simply absent.
         for (Map.Entry<String, String> entry : dsTypeMap.entrySet()) {
            // A query-service id that is not in dsQsIdToMorMap would be stored under a null key,
            // which HashMap allows.
            result.put(dsQsIdToMorMap.get(entry.getKey()), entry.getValue());
         }

         return result;
      } catch (NotFound e) {
         throw new NotFoundException();
      } catch (Exception e) {
         throw new QueryException(e);
      }
   }

   /**
    * Creates the ds qs id, ds mor map.
    */
   private Map<String, ManagedObjectReference> getDsQsIdToMorMap(
         Collection<ManagedObjectReference> dsMoRef) {
      // Keyed by the query-service id derived from each moref; two morefs that derive the same id
      // leave only the later one in the map.
      Map<String, ManagedObjectReference> qsIdToMorMap = new HashMap<String, ManagedObjectReference>();
      for (ManagedObjectReference mor : dsMoRef) {
         qsIdToMorMap.put(QueryMapperUtil.getQsIdFromMoRef(mor), mor);
      }

      return qsIdToMorMap;
   }

   @Override
   public Map<String, Map<String, ManagedObjectReference>> getDrsDatastoreBackingsByProvider(
         List<ManagedObjectReference> dsList, String dsType)
         throws QueryException {
      // This early return matters: retrieveDatastoreBacking trims the last character of the id
      // list, and on an empty list substring(0, -1) would throw StringIndexOutOfBoundsException.
      if (dsList.isEmpty()) {
         return new HashMap<String, Map<String, ManagedObjectReference>>();
      }
      // Map the ds mor to the ds qs id
      Map<String, ManagedObjectReference> dsQsIdToMorMap = getDsQsIdToMorMap(dsList);

      // Retrieve all datastore backings
      Map<String, String> dsBackingMap = retrieveDatastoreBacking(dsList, dsType);
      // Return split maps (provider-based) of datastore backings
      return splitDatastoreBackingsByProvider(dsBackingMap, dsQsIdToMorMap);
   }

   /**
    * Same pipeline as getDrsDatastoreBackingsByProvider but grouped by namespace; its only caller
    * already returns early on an empty list, which keeps the substring in retrieveDatastoreBacking
    * in range.
    */
   private Map<String, Map<String, ManagedObjectReference>> getDatastoreBackingsByNamespace(
         List<ManagedObjectReference> dsList, String dsType,
         Map<String, Integer> providerNamespaceMap) throws QueryException {
      // Map the ds mor to the ds qs id
      Map<String, ManagedObjectReference> dsQsIdToMorMap = getDsQsIdToMorMap(dsList);

      // Retrieve all datastore backings
      Map<String, String> dsBackingMap = retrieveDatastoreBacking(dsList, dsType);
      // Return split maps (namespace-based) of datastore backings
      return splitDatastoreBackingsByNamespace(dsBackingMap, dsQsIdToMorMap);
   }

   /*
    * Retrieve datastore backings for all providers.
    */
   private Map<String, String> retrieveDatastoreBacking(
         List<ManagedObjectReference> dsList, String dsType)
         throws QueryException {
      String dsString;
      logger.debug("[retrieveDatastoreBacking] Getting backing for all {} datastores",
            dsType);
      // Builds a comma-separated list of quoted query-service ids, for example ids A and B give
      // "A","B", and then drops the trailing comma; an empty dsList must not reach this point.
      StringBuilder dsStr = new StringBuilder();
      for (ManagedObjectReference mor : dsList) {
         dsStr.append("\"");
         dsStr.append(QueryMapperUtil.getQsIdFromMoRef(mor));
         dsStr.append("\"");
         dsStr.append(",");
      }
      // Remove additional comma
      dsString = dsStr.substring(0, dsStr.length() - 1);
      // The namespace map is read inside the try, so a failure in the cache is also wrapped in
      // QueryException.
      try {
         Map<String, Integer> providerNamespaceMap = providerCache
               .getProviderNamespaceMap();
         return queryMapper.retrieveDatastoreBacking(dsType, dsString,
               providerNamespaceMap);
      } catch (Exception e) {
         throw new QueryException(e);
      }
   }

   /*
    * Split the ds backings for all providers into ds backings per reporting
    * provider.
    *
    * dsBackingMap comes in the form: ds qs id -> "provider qs id#entity id".
    *
    * The output is on the form: provider id -> {entity id -> ds mor}
    */
   private Map<String, Map<String, ManagedObjectReference>> splitDatastoreBackingsByProvider(
         Map<String, String> dsBackingMap,
         Map<String, ManagedObjectReference> dsMorMap) {
      logger.debug("[splitDatastoreBackingsByProvider] Splitting datastore backings based on reporting provider");
      Map<String, Map<String, ManagedObjectReference>> providerDatastoreBackingMap = new HashMap<String, Map<String, ManagedObjectReference>>();
      for (Map.Entry<String, String> dsBacking : dsBackingMap.entrySet()) {
         String dsId = dsBacking.getKey();
         // Each value must contain "#"; without it ids[1] throws ArrayIndexOutOfBoundsException,
         // and any text after a second "#" is ignored.
         String[] ids = dsBacking.getValue().split("#");
         // The part before "#" is a provider query-service id, reduced to the provider id used as
         // the outer key; trimming keeps stray spaces from making separate groups.
         String providerId = QueryMapperUtil.getProviderIdFromQsId(ids[0]).trim();
         String entityId = QueryMapperUtil.getIdFromVasaEntityId(ids[1]).trim();

         // Creates each provider's inner map on its first backing, so providers with no backings
         // never appear in the output.
         Map<String, ManagedObjectReference> dsBackingDatastoreMap = providerDatastoreBackingMap
               .get(providerId);
         if (dsBackingDatastoreMap == null) {
            dsBackingDatastoreMap = new HashMap<String, ManagedObjectReference>();
            providerDatastoreBackingMap.put(providerId, dsBackingDatastoreMap);
         }
         // An entity id seen twice for one provider keeps the last datastore, and a datastore id
         // missing from dsMorMap stores a null moref.
         dsBackingDatastoreMap.put(entityId, dsMorMap.get(dsId));
      }
      return providerDatastoreBackingMap;
   }

   /*
    * Split the ds backings for all providers into ds backings per provider
    * namespace.
    *
    * dsBackingMap comes in the form: ds qs id -> "provider qs id#entity id".
    *
    * The output is on the form: provider namespace -> {entity id -> ds mor}
    */
   private Map<String, Map<String, ManagedObjectReference>> splitDatastoreBackingsByNamespace(
         Map<String, String> dsBackingMap,
         Map<String, ManagedObjectReference> dsMorMap) {
      logger.debug("[splitDatastoreBackingsByNamespace] Splitting datastore backings based on their provider namespace");
      Map<String, Map<String, ManagedObjectReference>> namespaceDatastoreBackingMap = new HashMap<String, Map<String, ManagedObjectReference>>();
      for (Map.Entry<String, String> dsBacking : dsBackingMap.entrySet()) {
         String dsId = dsBacking.getKey();
         // Unlike the provider split, the entity id is kept whole (only trimmed) because the
         // namespace is derived from it on the next line and it is later used as a key when
         // querying that namespace.
         String entityId = dsBacking.getValue().split("#")[1].trim();
         String namespace = QueryMapperUtil.getNamespaceFromEntityId(entityId);

         // Lazily creates one inner map per namespace, so the outer map holds only namespaces that
         // actually have backings.
         Map<String, ManagedObjectReference> dsBackingDatastoreMap = namespaceDatastoreBackingMap
               .get(namespace);
         if (dsBackingDatastoreMap == null) {
            dsBackingDatastoreMap = new HashMap<String, ManagedObjectReference>();
            namespaceDatastoreBackingMap.put(namespace,
                  dsBackingDatastoreMap);
         }
         dsBackingDatastoreMap.put(entityId,
               dsMorMap.get(dsId));
      }
      return namespaceDatastoreBackingMap;
   }

   @Override
   public List<DatastoreBackingPoolMapping> getDrsDatastoreBackingPoolMappingsForDsType(
         List<ManagedObjectReference> dsList, String dsType) throws Exception {
      // Null and empty inputs both return an empty list before any query, which also keeps the
      // empty-list substring in retrieveDatastoreBacking from running.
      if (dsList == null || dsList.isEmpty()) {
         logger.debug("[getDatastoreBackingPoolMappingsForDsType] No {} datastores specified!",
               dsType);
         return new ArrayList<DatastoreBackingPoolMapping>();
      }
      // Read once and passed along to the backing lookup.
      Map<String, Integer> providerNamespaceMap = providerCache
            .getProviderNamespaceMap();

      // Retrieve ds backing to ds mor mapping per namespace
      Map<String, Map<String, ManagedObjectReference>> namespaceDatastoreBackingMap = getDatastoreBackingsByNamespace(
            dsList, dsType, providerNamespaceMap);

      List<DatastoreBackingPoolMapping> datastoreBackingPoolMappingsByType = new ArrayList<DatastoreBackingPoolMapping>();
      // Runs a separate pool lookup for each namespace and concatenates the results; the list's
      // order follows the HashMap's iteration order, not dsList.
      for (Map.Entry<String, Map<String, ManagedObjectReference>> namespaceDatastoreBacking : namespaceDatastoreBackingMap
            .entrySet()) {
         List<DatastoreBackingPoolMapping> datastoreBackingPoolMappingsByNamespace = getDatastoreBackingPoolMappingsForNamespace(
               namespaceDatastoreBacking.getKey(),
               namespaceDatastoreBacking.getValue(), dsType);
         datastoreBackingPoolMappingsByType
               .addAll(datastoreBackingPoolMappingsByNamespace);
      }

      return datastoreBackingPoolMappingsByType;
   }

   private List<DatastoreBackingPoolMapping> getDatastoreBackingPoolMappingsForNamespace(
         String namespace,
         Map<String, ManagedObjectReference> dsBackingDatastoreMap,
         String dsType)
         throws Exception {
      // keySet is a live view of the caller's map, so the entity ids sent to the mapper are
      // exactly the keys that constructDatastoreBackingPoolMapping later resolves to morefs.
      Set<String> dsBackings = dsBackingDatastoreMap.keySet();

      // Retrieve entity to associated backing storage pools map for all
      // datastore backings attached to each datastore
      logger.debug(
            "[getDatastoreBackingPoolMappingsForNamespace] Retrieve entity to associated backing storage pools map for {} entities of namespace: {}",
            dsBackings.size(), namespace);
      // The datastore type is turned into a backing entity type by SdrsRetrieverHelper, and the
      // query is limited to this namespace.
      Map<String, String> entityBspMap = queryMapper
            .retrieveEntityBackingStoragePoolsMap(
                  SdrsRetrieverHelper.getDatastoreBackingType(dsType),
                  dsBackings, namespace);

      Set<String> bspIds = new HashSet<String>();
      // bspIds is passed in empty and checked only after this call, so any pool ids in it come
      // from this helper.
      Map<String, List<String>> bspEntityMap = SdrsRetrieverHelper
            .splitEntitiesByBackingStoragePools(entityBspMap, bspIds);

      // Retrieve the BackingStoragePools for the collected ids
      BackingStoragePool[] backingStoragePools = null;
      // The pool query runs only when there are pool ids; otherwise backingStoragePools stays null
      // and that null goes to constructDatastoreBackingPoolMapping.
      if (!bspIds.isEmpty()) {
         backingStoragePools = queryMapper
               .retrieveSpecifiedBackingStoragePools(bspIds, namespace);
      } else {
         logger.debug(
               "[getDatastoreBackingPoolMappingsForNamespace] No Backing Storage Pools attached to entities.");
      }

      return SdrsRetrieverHelper.constructDatastoreBackingPoolMapping(
            backingStoragePools, bspEntityMap, dsBackingDatastoreMap,
            namespace);
   }

   @Override
   public BackingStoragePool[] retrieveDrsBackingStoragePools(String entityId,
         String entityType) throws Exception {

      // If entity id is not null and/or empty validate if it refers to a valid
      // VC entity
      if (null != entityId && !entityId.isEmpty()) {
         // A non-empty entity id must resolve to a VC id within the namespace taken from the id
         // itself; a null answer is treated as an unknown entity.
         String vcId = queryMapper.retrieveVcIdForVasaObject(entityType,
               entityId,
               QueryMapperUtil.getNamespaceFromEntityId(entityId));
         if (null == vcId) {
            logger.error(
                  "[retrieveDrsBackingStoragePools] Invalid entityId: {} of entityType: {}",
                  entityId, entityType);
            throw new NotFoundException();
         }
      }

      // If entity Id is not specified, retrieve all backing pools for all
      // configured namespaces
      String[] namespaces;
      // A given entity id narrows the search to its own namespace; a null or empty id searches
      // every namespace key in the provider cache.
      if (entityId != null && !entityId.isEmpty()) {
         namespaces = new String[] { QueryMapperUtil
               .getNamespaceFromEntityId(entityId) };
      } else {
         namespaces = providerCache.getProviderNamespaceMap().keySet()
               .toArray(new String[0]);
      }
      // entityId goes through unchanged, so it may be null or empty here when all namespaces are
      // searched.
      return queryMapper.retrieveBackingStoragePools(entityId, entityType,
            namespaces);
   }

   /**
    * Retrieves Storage Processors associated with the given array
    */
   private StorageProcessor[] queryProcessorAssociatedWithArray(String arrayQsId)
         throws Exception {
      StorageProcessor[] storageProcessors = null;
      // The string names the association query to run for the array; the other three private
      // helpers differ only in this name and the element type.
      Object obj[] = queryMapper.retrieveEntitiesAssociatedWithArray(arrayQsId,
            "queryProcessorAssociatedWithArray");
      // A null or empty result returns null rather than an empty array; callers must check for
      // null.
      if (null != obj && obj.length > 0) {
         storageProcessors = new StorageProcessor[obj.length];
         // System.arraycopy into a typed array throws ArrayStoreException if any element is not a
         // StorageProcessor; that is wrapped in QueryException by queryEntityAssociatedWithArray.
         System.arraycopy(obj, 0, storageProcessors, 0, obj.length);
      }
      return storageProcessors;
   }

   /**
    * Retrieves Storage Ports associated with the given array
    */
   private StoragePort[] queryPortAssociatedWithArray(String arrayQsId)
         throws Exception {
      StoragePort[] storagePorts = null;
      // Same pattern as the processor lookup, with the port query name.
      Object obj[] = queryMapper.retrieveEntitiesAssociatedWithArray(arrayQsId,
            "queryPortAssociatedWithArray");
      if (null != obj && obj.length > 0) {
         storagePorts = new StoragePort[obj.length];
         System.arraycopy(obj, 0, storagePorts, 0, obj.length);
      }
      return storagePorts;
   }

   /**
    * Retrieves SCSI LUNs associated with the given array
    */
   private StorageLun[] queryLunAssociatedWithArray(String arrayQsId)
         throws Exception {
      StorageLun[] storageLuns = null;
      // Same pattern as the processor lookup, with the LUN query name.
      Object obj[] = queryMapper.retrieveEntitiesAssociatedWithArray(arrayQsId,
            "queryLunAssociatedWithArray");
      if (null != obj && obj.length > 0) {
         storageLuns = new StorageLun[obj.length];
         System.arraycopy(obj, 0, storageLuns, 0, obj.length);
      }
      return storageLuns;
   }

   /**
    * Retrieves Storage File Systems associated with the given array
    */
   private StorageFileSystem[] queryFileSystemAssociatedWithArray(
         String arrayQsId) throws Exception {
      StorageFileSystem[] storageFileSystems = null;
      // Same pattern as the processor lookup, with the file-system query name.
      Object obj[] = queryMapper.retrieveEntitiesAssociatedWithArray(arrayQsId,
            "queryFileSystemAssociatedWithArray");
      if (null != obj && obj.length > 0) {
         storageFileSystems = new StorageFileSystem[obj.length];
         System.arraycopy(obj, 0, storageFileSystems, 0, obj.length);
      }
      return storageFileSystems;
   }

   /**
    * Retrieves Storage Ports associated with the given processor of the array
    */
   @Override
   public StoragePort[] queryPortAssociatedWithProcessor(String processorId,
         String arrayId) throws NotFoundException, QueryException {
      try {
         // Both the array id and the processor id are translated to query-service ids; either one
         // being unknown gives NotFoundException.
         String arrayQsId = queryMapper.retrieveVasaQsId("StorageArray",
               arrayId);
         String processorQsId = queryMapper.retrieveVasaQsId(
               "StorageProcessor", processorId);
         StoragePort[] storagePorts = null;
         // The three-argument form scopes the query to one processor of the array; an empty result
         // again gives null, not an empty array.
         Object obj[] = queryMapper.retrieveEntitiesAssociatedWithArray(
               arrayQsId, processorQsId, "queryPortAssociatedWithProcessor");
         if (null != obj && obj.length > 0) {
            storagePorts = new StoragePort[obj.length];
            System.arraycopy(obj, 0, storagePorts, 0, obj.length);
         }
         return storagePorts;
      } catch (NotFound e) {
         throw new NotFoundException(e);
      } catch (Exception e) {
         throw new QueryException(e);
      }
   }

   /**
    * Retrieves Storage Port associated with LUN
    */
   @Override
   public StoragePort queryPortAssociatedWithLun(String lunId, String arrayId)
         throws NotFoundException, QueryException {
      try {
         String arrayQsId = queryMapper.retrieveVasaQsId("StorageArray",
               arrayId);
         String lunQsId = queryMapper.retrieveVasaQsId("StorageLun", lunId);

         // QS returns a list of one
         Object obj[] = queryMapper.retrieveEntitiesAssociatedWithArray(
               arrayQsId, lunQsId, "queryPortAssociatedWithLun");
         // Any further elements are ignored; only the first port is returned, and an empty result
         // gives null.
         if (null == obj || obj.length <= 0) {
            return null;
         }
         // A result that is not a StoragePort throws ClassCastException, which the catch-all wraps
         // in QueryException.
         return (StoragePort) obj[0];
      } catch (NotFound e) {
         throw new NotFoundException(e);
      } catch (Exception e) {
         throw new QueryException(e);
      }
   }

   @Override
   public StorageLun[] queryLunAssociatedWithPort(String portId, String arrayId)
         throws NotFoundException, QueryException {
      // Mirror of queryPortAssociatedWithProcessor with port and LUN swapped: translate both ids,
      // then copy a non-empty result into a StorageLun array, or return null.
      try {
         StorageLun[] storageLuns = null;

         String arrayQsId = queryMapper.retrieveVasaQsId("StorageArray",
               arrayId);
         String portQsId = queryMapper.retrieveVasaQsId("StoragePort", portId);

         Object obj[] = queryMapper.retrieveEntitiesAssociatedWithArray(
               arrayQsId, portQsId, "queryLunAssociatedWithPort");
         if (null != obj && obj.length > 0) {
            storageLuns = new StorageLun[obj.length];
            System.arraycopy(obj, 0, storageLuns, 0, obj.length);
         }
         return storageLuns;
      } catch (NotFound e) {
         throw new NotFoundException(e);
      } catch (Exception e) {
         throw new QueryException(e);
      }
   }

   /**
    * Retrieves Array associated with LUN
    */
   @Override
   public StorageArray queryArrayAssociatedWithLun(String lunCanonicalName)
         throws NotFoundException, QueryException {
      // Unlike the other LUN lookups, the LUN is matched by its esxLunIdentifier value (the
      // canonical name) rather than by translating an id.
      try {

         // Confirm the presence of a Lun in QS
         if (!queryMapper.retrieveVasaDocument("StorageLun",
               "esxLunIdentifier", lunCanonicalName)) {
            // A LUN missing from the query service returns null instead of raising
            // NotFoundException.
            return null;
         }

         // Retrieve array associated with the LUN
         Object result = queryMapper.retrieveArrayAssociatedWithLun(lunCanonicalName,
               "queryArrayAssociatedWithScsiLun");
         // The mapper result is cast directly; a wrong type becomes a QueryException through the
         // catch-all.
         return (StorageArray) result;
      } catch (NotFound e) {
         throw new NotFoundException(e);
      } catch (Exception e) {
         throw new QueryException(e);
      }
   }

   /**
    * Retrieves host Morefs associated with LUN
    */
   @Override
   public ManagedObjectReference[] queryHostAssociatedWithLun(String lunId,
         String arrayId) throws NotFoundException, QueryException {
      try {
         String arrayQsId = queryMapper.retrieveVasaQsId("StorageArray",
               arrayId);
         String lunQsId = queryMapper.retrieveVasaQsId("StorageLun", lunId);

         // QS returns a list of many
         ManagedObjectReference[] moRef = queryMapper.retrieveMoRefs(
               arrayQsId, lunQsId, "queryHostAssociatedWithLun");
         // The mapper's array is returned as is, so it may be null or empty.
         return moRef;
      } catch (NotFound e) {
         throw new NotFoundException(e);
      } catch (Exception e) {
         throw new QueryException(e);
      }
   }

   /**
    * Retrieves VMFS Datastore moref associated with Storage Lun
    */
   @Override
   public ManagedObjectReference queryVmfsDatastoreAssociatedWithLun(
         String lunId, String arrayId) throws NotFoundException, QueryException {
      try {
         String arrayQsId = queryMapper.retrieveVasaQsId("StorageArray",
               arrayId);
         String lunQsId = queryMapper.retrieveVasaQsId("StorageLun", lunId);

         // QS returns a list of one
         ManagedObjectReference[] moRef = queryMapper.retrieveMoRefs(
               arrayQsId, lunQsId, "queryVmfsDatastoreAssociatedWithLun");
         // Only the first moref is used; a null or empty result gives null.
         if (moRef == null || moRef.length == 0) {
            return null;
         }
         return moRef[0];
      } catch (NotFound e) {
         throw new NotFoundException(e);
      } catch (Exception e) {
         throw new QueryException(e);
      }
   }

   /**
    * Retrieves NFS Datastore moref associated with Storage File System
    */
   @Override
   public ManagedObjectReference queryNfsDatastoreAssociatedWithFileSystem(
         String fileSystemId, String arrayId) throws NotFoundException,
         QueryException {
      try {
         String arrayQsId = queryMapper.retrieveVasaQsId("StorageArray",
               arrayId);
         String fsQsId = queryMapper.retrieveVasaQsId("StorageFileSystem",
               fileSystemId);

         // QS returns a list of one
         ManagedObjectReference[] moRef = queryMapper.retrieveMoRefs(
               arrayQsId, fsQsId,
               "queryNfsDatastoreAssociatedWithFileSystem");
         // Same first-element rule as the VMFS lookup, with the file-system id in place of the LUN
         // id.
         if (moRef == null || moRef.length == 0) {
            return null;
         }
         return moRef[0];
      } catch (NotFound e) {
         throw new NotFoundException(e);
      } catch (Exception e) {
         throw new QueryException(e);
      }
   }

   @Override
   public DatastoreInfo lookupVmfsDatastore(VasaProviderInt provider,
         String lunId) throws NotFoundException, QueryException {
      try {
         // The datastore moref comes from the mapper, while the storage id comes from a second
         // lookup keyed on a namespaced id.
         ManagedObjectReference moRef = queryMapper.lookupVMFSDatastore(
               provider, lunId);
         // The VASA unique id joins the provider namespace and LUN id with a colon, for example
         // namespace ns and LUN L1 give ns:L1.
         String vasaUniqueId = provider.getNamespace() + ":" + lunId;
         String storageId = queryMapper.retrieveVcIdForVasaObject(
               EntityType.StorageLun.toString(), vasaUniqueId,
               provider.getNamespace());
         return new DatastoreInfo(moRef, storageId);
      } catch (NotFound e) {
         throw new NotFoundException(e);
      } catch (Exception e) {
         throw new QueryException(e);
      }
   }

   @Override
   public DatastoreInfo lookupNfsDatastore(VasaProviderInt provider,
         String fileSystemId) throws NotFoundException, QueryException {
      try {
         ManagedObjectReference moRef = queryMapper.lookupNFSDatastore(
               provider, fileSystemId);
         // Built the same way as in lookupVmfsDatastore: namespace, a colon, then the file-system
         // id.
         String vasaUniqueId = provider.getNamespace() + ":"
               + fileSystemId;
         String storageId = queryMapper.retrieveVcIdForVasaObject(
               EntityType.StorageFileSystem.toString(), vasaUniqueId,
               provider.getNamespace());
         // The null check keeps the rewrite from throwing; a null storage id goes into the
         // DatastoreInfo as null.
         if (storageId != null) {
            storageId = storageId.replace("//", "");
            storageId = storageId.replace(":", "#");
         }
         return new DatastoreInfo(moRef, storageId);
      } catch (NotFound e) {
         throw new NotFoundException(e);
      } catch (Exception e) {
         throw new QueryException(e);
      }
   }

   @Override
   public DatastoreInfo lookupVvolDatastore(VasaProviderInt provider,
         String containerId) throws NotFoundException, QueryException {
      try {
         ManagedObjectReference moRef = queryMapper.lookupVVolDatastore(
               provider, containerId);
         // For VVol the storage id is not fetched from the query service; it is computed from the
         // container id and the provider namespace.
         String storageId = VasaProviderUtils.getCanonicalUuid(
               containerId, provider.getNamespace());
         return new DatastoreInfo(moRef, storageId);
      } catch (NotFound e) {
         throw new NotFoundException(e);
      } catch (Exception e) {
         throw new QueryException(e);
      }
   }

   /**
    * Retrieves the providers registered with VC.
    */
   @Override
   public Object[] retrieveVendorProviderInfo() throws QueryException {
      try {
         return queryMapper.retrieveVendorProviderInfo();
      } catch (Exception e) {
         // Logs the failure with its stack trace before wrapping it, unlike most other methods
         // here, which only wrap.
         logger.error("Error occured during retrieveVendorProviderInfo ", e);
         throw new QueryException(e);
      }
   }

   /**
    * Retrieves the provider Mo Id for a given provider UUId.
    */
   @Override
   public Object retrieveProviderMoId(String providerUid) throws QueryException {
      try {
         return queryMapper.retrieveProviderMoId(providerUid);
      } catch (Exception e) {
         // SLF4J treats the trailing exception argument as the throwable to log, so the stack
         // trace is recorded along with the providerUid.
         logger.error(
               "Error occured during retrieveProviderMoId for providerUid {}",
               providerUid, e);
         throw new QueryException(e);
      }
   }

   /**
    * Retrieves the provider Info.
    */
   @Override
   public ProviderInfoEx retrieveProviderInfoEx(String providerUid)
         throws QueryException {
      return null;
   }

   /**
    * Retrieves the Vvol datastore Morefs for a registered VVol provider
    */
   @Override
   public ManagedObjectReference[] retrieveVvolDatastoreForProvider(
         String providerUrl) throws QueryException {
      try {
         // Any failure, including a missing provider, is wrapped in QueryException; this method
         // never raises NotFoundException.
         return queryMapper.retrieveVvolDatastoreRelatedToProvider(providerUrl);
      } catch (Exception e) {
         throw new QueryException(e);
      }
   }

   /**
    * Retrieves Storage Arrays for the given providers
    */
   @Override
   public StorageArray[] queryStorageArrays(String[] providerIds)
         throws NotFoundException, QueryException {
      // Both maps are read outside the try, so an exception from the cache is not wrapped and
      // reaches the caller directly.
      Map<String, VasaProviderImpl> providerMap = providerCache.getProviderMap();
      Map<String, Integer> providerNamespaceMap = providerCache.getProviderNamespaceMap();
      try {
         // The caller's provider ids are passed along with the provider and namespace maps from
         // the cache; the array lookup itself happens in the mapper.
         return queryMapper.retrieveArray(providerIds, providerMap,
               providerNamespaceMap);
      } catch (NotFound e) {
         throw new NotFoundException(e);
      } catch (Exception e) {
         throw new QueryException(e);
      }

   }

   /**
    * Returns the storage container result matching the given spec.
    */
   @Override
   public StorageContainerResult queryStorageContainerResult(
         StorageContainerSpec spec) throws NotFoundException,
         QueryException {
      try {
         return queryMapper.retrieveStorageContainerResult(spec);
      } catch (NotFound e) {
         throw new NotFoundException(e);
      } catch (InvalidArgument e) {
         // InvalidArgument is rethrown unchanged; this catch must come before the catch-all, or
         // the caller would see it wrapped in QueryException.
         throw e;
      } catch (Exception e) {
         throw new QueryException(e);
      }
   }

   /**
    * Returns the datastore capability for a given datastore
    */
   @Override
   public StorageCapability queryDatastoreCapability(
         ManagedObjectReference datastore) throws NotFoundException,
         QueryException {
      // The query name depends on the datastore type
      String dsType = retrieveDatastoreType(datastore);
      // The query name is the fixed prefix followed by the datastore type, for example type X
      // selects queryDatastoreCapabilityX.
      String xqueryName = "queryDatastoreCapability" + dsType;
      try {
         // retrieveDatastoreType runs outside this try, so its NotFoundException and
         // QueryException reach the caller directly, while failures in this lookup are wrapped.
         Object result = queryMapper.retrieveEntityAssociatedWithMo(datastore,
               xqueryName);
         // A result of another type throws ClassCastException, which is wrapped in QueryException.
         return (StorageCapability) result;
      } catch (Exception e) {
         throw new QueryException(e);
      }
   }

   /**
    * Returns StorageContainers backing the exported VVol Datastores.
    */
   @Override
   public StorageContainer[] queryVvolStorageContainers()
         throws NotFoundException, QueryException {
      try {
         StorageContainerResult res = queryMapper
               .retrieveVvolStorageContainerResult();
         // A null result object would throw NullPointerException here, which the catch-all turns
         // into QueryException.
         return res.getStorageContainer();
      } catch (NotFound e) {
         throw new NotFoundException(e);
      } catch (Exception e) {
         throw new QueryException(e);
      }
   }

   @Override
   public String queryProviderId(String containerId) throws NotFoundException,
         QueryException {
      try {
         // Same fault mapping as queryStorageContainerResult: NotFound is converted,
         // InvalidArgument from a bad container id is rethrown unchanged, and anything else is
         // wrapped.
         return queryMapper.retrieveProviderId(containerId);
      } catch (NotFound e) {
         throw new NotFoundException(e);
      } catch (InvalidArgument e) {
         // containerId is invalid - bubble this up.
         throw e;
      } catch (Exception e) {
         throw new QueryException(e);
      }
   }

   @Override
   public String queryVpFormatContainerUid(String containerId)
         throws NotFoundException, QueryException {
      try {
         // Unlike queryProviderId, no mapper query runs here; the container id is only converted
         // to provider format by QueryMapperUtil.
         return QueryMapperUtil.convertContainerIdToVpFormat(containerId);
      } catch (NotFound e) {
         throw new NotFoundException(e);
      } catch (InvalidArgument e) {
         // containerId is invalid - bubble this up.
         throw e;
      } catch (Exception e) {
         throw new QueryException(e);
      }
   }

   @Override
   public StorageObjectAssociation retrieveStorageObjectInfo(String storageObjectId)
         throws NotFoundException, QueryException {
      try {
         // The lookup happens in the mapper; NotFound becomes NotFoundException and any other
         // exception is wrapped in QueryException.
         return queryMapper.retrieveStorageObjectInfo(storageObjectId);
      } catch (NotFound e) {
         throw new NotFoundException(e);
      } catch (Exception e) {
         throw new QueryException(e);
      }
   }
}
