/*
 * Answers storage queries by joining three sources: a cache of live VASA providers, a vCenter data
 * retriever for hosts, datastores and their storage ids, and a VASA data retriever plus a
 * persisted query service for arrays, LUNs, file systems, containers and backing pools. Many
 * methods simply delegate to one source. Cross-source lookups first turn an array-side id (LUN,
 * file system or container) into an ESX-visible storage id, then ask vCenter for the matching
 * datastore. The SDRS methods run the other way: datastore MoRefs become storage ids, which are
 * grouped by provider, filtered by each provider's profile, reduced to backing pool ids and
 * resolved to pools. The only state is the four collaborators set in the constructor.
 */
package com.vmware.vim.sms.query;

import com.vmware.vim.binding.sms.provider.VasaProviderInfo;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fault.InvalidArgument;
import com.vmware.vim.sms.data.ProviderInfoEx;
import com.vmware.vim.sms.domain.BackingConfig;
import com.vmware.vim.sms.domain.BackingStoragePool;
import com.vmware.vim.sms.domain.BaseStorageEntity;
import com.vmware.vim.sms.domain.FileSystemInfo;
import com.vmware.vim.sms.domain.enums.ArrayProfile;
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
import com.vmware.vim.sms.fault.NotFoundException;
import com.vmware.vim.sms.fault.QueryException;
import com.vmware.vim.sms.fault.VasaServiceException;
import com.vmware.vim.sms.kvstore.data.KvVendorProviderInfo;
import com.vmware.vim.sms.provider.ProviderCache;
import com.vmware.vim.sms.provider.vasa.VasaProfile;
import com.vmware.vim.sms.provider.vasa.VasaProviderImpl;
import com.vmware.vim.sms.provider.vasa.VasaProviderInt;
import com.vmware.vim.sms.provider.vasa.VasaProviderUtils;
import com.vmware.vim.sms.provider.vasa.doc.DocumentConstants;
import com.vmware.vim.sms.provider.vasa.persistence.QueryService;
import com.vmware.vim.sms.provider.vasa.task.SyncUtil;
import com.vmware.vim.storage.common.StorageObjectAssociation;
import com.vmware.vim.storage.common.util.DatastoreInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Holds no caches of its own, so every call reads the collaborators afresh and sees their current
 * contents.
 */
public class QueryManagerImpl implements QueryManager {

   private static final Logger log = LoggerFactory.getLogger(QueryManagerImpl.class);

   /**
    * Live providers; this class looks them up by provider uid, both when resolving a container's
    * provider and when loading a provider's VasaProfile.
    */
   private ProviderCache providerCache;
   private VcDataRetriever vcDataRetriever;
   private VasaDataRetriever vasaDataRetriever;
   /**
    * Persisted store for vendor provider infos, storage arrays and storage containers, read by the
    * retrieve* and container methods.
    */
   private QueryService queryService;

   /**
    * Stores the collaborators exactly as given, with no null checks, so a missing collaborator
    * shows up only when a method that uses it runs.
    */
   public QueryManagerImpl(ProviderCache providerCache, VcDataRetriever vcDataRetriever, VasaDataRetriever vasaDataRetriever,
         QueryService queryService) {
      this.providerCache = providerCache;
      this.vcDataRetriever = vcDataRetriever;
      this.vasaDataRetriever = vasaDataRetriever;
      this.queryService = queryService;
   }

   @Override
   public void retrieveVsanEnabledHosts(Map<String, String> vsanEnabledHosts,
         Map<String, ManagedObjectReference> vsanVpUrlMoRefMap) throws QueryException {
      // Returns nothing, so any result can only come back through the two maps the caller passes
      // in.
      vcDataRetriever.retrieveVsanEnabledHosts(vsanEnabledHosts, vsanVpUrlMoRefMap);
   }

   @Override
   public Map<String, ManagedObjectReference> retrieveIOFilterAvailableHosts() throws QueryException {
      return vcDataRetriever.retrieveIOFilterAvailableHosts();
   }

   @Override
   public boolean managedObjectExists(ManagedObjectReference moRef) throws NotFoundException, QueryException {
      return vcDataRetriever.managedObjectExists(moRef);
   }

   @Override
   public String retrieveDatastoreType(ManagedObjectReference dsMoRef) throws QueryException, NotFoundException {
      return vcDataRetriever.retrieveDatastoreType(dsMoRef);
   }

   @Override
   public String retrieveProviderUuid(String providerId, String providerNamespace)
         throws NotFoundException, QueryException {

      // A NotFoundException is rethrown unchanged so callers can tell "no such provider" apart
      // from a failed lookup; any other exception, such as a NullPointerException from a provider
      // with a null namespace, is wrapped in QueryException.
      try {
         log.debug("[retrieveProviderUuid] Retrieving Uuid for providerId - {} and namespace - {}", providerId,
               providerNamespace);

         // Linear scan over every cached provider; the first provider whose id and namespace both
         // match wins, so if two share them, the map's iteration order decides.
         Map<String, VasaProviderImpl> providerMap = providerCache.getProviderMap();
         for (VasaProviderImpl provider : providerMap.values()) {
            VasaProviderInfo providerInfo = provider.getProviderInfo();
            // Providers without a provider id are skipped rather than compared, and the namespace
            // is compared only after the id has matched.
            if (providerInfo.getProviderId() != null) {
               if (providerInfo.getProviderId().equals(providerId)
                     && providerInfo.getNamespace().equals(providerNamespace)) {
                  String providerUuid = provider.getProviderUid();
                  log.debug("[retrieveProviderUuid] Uuid for providerId - {} and namespace - {} : {}", providerId,
                        providerNamespace, providerUuid);
                  return providerUuid;
               }
            }
         }
         log.debug("[retrieveProviderUuid] Uuid not found for providerId - {} and namespace - {}", providerId,
               providerNamespace);
         // Thrown inside the try on purpose; the first catch passes it straight out instead of
         // wrapping it as a QueryException.
         throw new NotFoundException();
      } catch (NotFoundException e) {
         throw e;
      } catch (Exception e) {
         log.error("Error while retrieving provider Uuid from ProviderCache", e);
         throw new QueryException(e);
      }
   }

   @Override
   public List<Map<String, String>> retrieveVsanProviders() throws QueryException {
      try {
         log.debug("[retrieveVsanProviders] Retrieving the list of VSAN providers...");

         Map<String, VasaProviderImpl> providerMap = providerCache.getProviderMap();
         // Sized to the number of all providers as an upper bound, since only those in the VSAN
         // namespace are kept.
         List<Map<String, String>> vsanProviders = new ArrayList<Map<String, String>>(providerMap.size());
         for (VasaProviderImpl provider : providerMap.values()) {
            VasaProviderInfo providerInfo = provider.getProviderInfo();
            // Exact, case-sensitive namespace match; a provider whose namespace is null makes the
            // whole call fail with QueryException instead of being skipped.
            if (providerInfo.getNamespace().equals("VSAN")) {
               Map<String, String> vsanProvider = new HashMap<String, String>();
               vsanProvider.put("url", providerInfo.getUrl());
               vsanProvider.put("uid", providerInfo.getUid());
               // Uses the first related storage array only; a provider with a null or empty array
               // list throws, and that throw is wrapped in QueryException for the whole call.
               vsanProvider.put("arrayId", providerInfo.getRelatedStorageArray()[0].getArrayId());
               vsanProviders.add(vsanProvider);
            }
         }
         return vsanProviders;
      } catch (Exception e) {
         log.error("Error while retrieving VSAN Providers from ProviderCache", e);
         throw new QueryException(e);
      }
   }

   @Override
   public Map<String, String> retrieveIOFilterProviders() throws QueryException {
      try {
         log.debug("[retrieveIOFilterProviders] Retrieving the list of IOFilter providers...");

         Map<String, VasaProviderImpl> providerMap = providerCache.getProviderMap();
         Map<String, String> iofilterProviders = new HashMap<String, String>(providerMap.size());
         for (VasaProviderImpl provider : providerMap.values()) {
            VasaProviderInfo providerInfo = provider.getProviderInfo();
            // Keyed by provider URL, so two IOFILTERS providers that report the same URL leave
            // only the uid of the one iterated last.
            if (providerInfo.getNamespace().equals("IOFILTERS")) {
               iofilterProviders.put(providerInfo.getUrl(), providerInfo.getUid());
            }
         }
         return iofilterProviders;
      } catch (Exception e) {
         log.error("Error while retrieving IOFilter Providers from ProviderCache", e);
         throw new QueryException(e);
      }
   }

   @Override
   public ManagedObjectReference getSampleDatastoreMoRef() throws QueryException {

      return vcDataRetriever.getSampleDatastoreMoRef();
   }

   @Override
   public BaseStorageEntity[] queryEntityAssociatedWithArray(String arrayId, EntityType entity) throws NotFoundException, QueryException {
      // Types other than the four listed return null, not an empty array; a null entity makes the
      // enum switch throw NullPointerException.
      switch (entity) {
      case StorageProcessor:
         return vasaDataRetriever.queryProcessorAssociatedWithArray(arrayId);
      case StoragePort:
         return vasaDataRetriever.queryPortAssociatedWithArray(arrayId);
      case StorageLun:
         return vasaDataRetriever.queryLunAssociatedWithArray(arrayId);
      case StorageFileSystem:
         return vasaDataRetriever.queryFileSystemAssociatedWithArray(arrayId);
      default:
         return null;
      }
   }

   @Override
   public StoragePort[] queryPortAssociatedWithProcessor(String processorId, String arrayId)
         throws NotFoundException, QueryException {
      return vasaDataRetriever.queryPortAssociatedWithProcessor(processorId, arrayId);
   }

   @Override
   public StoragePort queryPortAssociatedWithLun(String lunId, String arrayId)
         throws NotFoundException, QueryException {
      return vasaDataRetriever.queryPortAssociatedWithLun(lunId, arrayId);
   }

   @Override
   public StorageLun[] queryLunAssociatedWithPort(String portId, String arrayId)
         throws NotFoundException, QueryException {
      return vasaDataRetriever.queryLunAssociatedWithPort(portId, arrayId);
   }

   @Override
   public StorageArray queryArrayAssociatedWithLun(String lunCanonicalName) throws NotFoundException, QueryException {
      return vasaDataRetriever.queryArrayAssociatedWithLun(lunCanonicalName);
   }

   @Override
   public ManagedObjectReference[] queryHostAssociatedWithLun(String lunId, String arrayId)
         throws NotFoundException, QueryException {

      // Translates the array-side LUN id into the canonical name ESX hosts report, so it can be
      // matched against vCenter's per-host LUN lists.
      String esxLunIdentifier = vasaDataRetriever.getEsxLunIdentifier(lunId, arrayId);
      log.debug("[queryHostAssociatedWithLun] ESX Lun identifier for the given lun {} and array {} : {} ", lunId,
            arrayId, esxLunIdentifier);

      Map<ManagedObjectReference, List<String>> canonicalNames = vcDataRetriever.getAllHostStorageLunCanonicalNames();
      List<ManagedObjectReference> hostMorefs = new ArrayList<ManagedObjectReference>();

      // Compares against every LUN of every host; for example, if host-1 lists naa.A and naa.B and
      // host-2 lists naa.A, looking for naa.A yields both hosts. A host that lists the same name
      // twice is added twice.
      for (Entry<ManagedObjectReference, List<String>> moRefEntry : canonicalNames.entrySet()) {
         for (String canonicalName : moRefEntry.getValue()) {
            if (canonicalName.equals(esxLunIdentifier)) {
               hostMorefs.add(moRefEntry.getKey());
            }
         }
      }

      // No match gives null rather than an empty array, so callers must null-check.
      if (hostMorefs.size() == 0) {
         log.debug("[queryHostAssociatedWithLun] No host is associated with the given lun {} and array {} : {}", lunId,
               arrayId);
         return null;
      }
      log.debug("[queryHostAssociatedWithLun] Host moRefs for the given lun {} and array {} : {}", lunId, arrayId,
            hostMorefs);
      return hostMorefs.toArray(new ManagedObjectReference[hostMorefs.size()]);
   }

   @Override
   public ManagedObjectReference queryVmfsDatastoreAssociatedWithLun(String lunId, String arrayId)
         throws NotFoundException, QueryException {

      String esxLunIdentifier = vasaDataRetriever.getEsxLunIdentifier(lunId, arrayId);
      log.debug("[queryVmfsDatastoreAssociatedWithLun] ESX Lun identifier for the given lun {} and array {} : {}", lunId,
            arrayId, esxLunIdentifier);
      // Queries vCenter with a one-element set holding the translated id; if several datastores
      // come back, only the first is returned.
      List<ManagedObjectReference> dsMoRefs = vcDataRetriever
            .getDatastoresForStorageIds(new HashSet<String>(Arrays.asList(esxLunIdentifier)));
      if (dsMoRefs == null || dsMoRefs.size() == 0) {
         return null;
      }

      ManagedObjectReference dsMoRef = dsMoRefs.get(0);
      log.debug(
            "[queryVmfsDatastoreAssociatedWithLun] VMFS datastore associated with the given lun {} and array {} : {}",
            lunId, arrayId, dsMoRef);
      return dsMoRef;
   }

   @Override
   public ManagedObjectReference queryNfsDatastoreAssociatedWithFileSystem(String fileSystemId, String arrayId)
         throws NotFoundException, QueryException {

      // A file system may have several infos, so all of their storage ids are collected by
      // SyncUtil and sent to vCenter in one query.
      FileSystemInfo[] fileSystemInfos = vasaDataRetriever.getFileSystemInfo(fileSystemId, arrayId);
      log.debug(
         "[queryNfsDatastoreAssociatedWithFileSystem] FileSystem info for the given file system {} and array {} : {} ",
         fileSystemId, arrayId, fileSystemInfos);

      List<ManagedObjectReference> dsMoRefs = vcDataRetriever
            .getDatastoresForStorageIds(SyncUtil.getStorageIdsFromFileSystemInfos(fileSystemInfos));
      if (dsMoRefs == null || dsMoRefs.size() == 0) {
         return null;
      }

      ManagedObjectReference dsMoRef = dsMoRefs.get(0);
      log.debug("[queryNfsDatastoreAssociatedWithFileSystem] NFS datastore associated with the given file system {} and array {} : {}",
                fileSystemId, arrayId, dsMoRef);
      return dsMoRef;
   }

   @Override
   public DatastoreInfo lookupVmfsDatastore(VasaProviderInt provider, String lunId)
         throws NotFoundException, QueryException {

      // Variant that takes the provider object directly instead of resolving it by array id, then
      // follows the same lookup, returning the first DatastoreInfo or null.
      String esxLunIdentifier = vasaDataRetriever.getEsxLunIdentifier(provider, lunId);
      log.debug("[lookupVmfsDatastore] ESX Lun identifier for the given lun {} from provider {} : {}", lunId,
            provider.getProviderInfo().getUid(), esxLunIdentifier);
      List<DatastoreInfo> datastoreInfos = vcDataRetriever
            .getDatastoreInfosForStorageIds(new HashSet<String>(Arrays.asList(esxLunIdentifier)));
      if (datastoreInfos == null || datastoreInfos.size() == 0) {
         return null;
      }

      DatastoreInfo dsInfo = datastoreInfos.get(0);
      log.debug("[lookupVmfsDatastore] VMFS datastore info for the given lun {} from provider {} : {}", lunId,
            provider.getProviderInfo().getUid(), dsInfo);
      return dsInfo;
   }

   @Override
   public DatastoreInfo lookupNfsDatastore(VasaProviderInt provider, String fileSystemId) throws NotFoundException, QueryException {

      // Same lookup as the file system method above, but asks a specific provider and returns
      // vCenter's DatastoreInfo rather than a bare MoRef.
      FileSystemInfo[] fileSystemInfos = vasaDataRetriever.getFileSystemInfo(provider, fileSystemId);
      log.debug("[lookupNfsDatastore] FileSystem info for the given file system {} from provider {} : {}",
            fileSystemId, provider.getProviderInfo().getUid(), fileSystemInfos);
      List<DatastoreInfo> datastoreInfos = vcDataRetriever
            .getDatastoreInfosForStorageIds(SyncUtil.getStorageIdsFromFileSystemInfos(fileSystemInfos));
      if (datastoreInfos == null || datastoreInfos.size() == 0) {
         return null;
      }

      DatastoreInfo dsInfo = datastoreInfos.get(0);
      log.debug("[lookupNfsDatastore] NFS datastore info for the given file system {} from provider {} : {}",
            fileSystemId, provider.getProviderInfo().getUid(), dsInfo);
      return dsInfo;
   }

   @Override
   public DatastoreInfo lookupVvolDatastore(VasaProviderInt provider, String containerId) throws NotFoundException,
         QueryException {

      // The datastore is looked up by the canonical form of the container id
      String storageId = VasaProviderUtils.getCanonicalUuid(containerId, provider.getNamespace());

      // A single-id query; only the first matching datastore is returned, and null when vCenter
      // knows none.
      List<DatastoreInfo> datastoreInfos = vcDataRetriever.getDatastoreInfosForStorageIds(new HashSet<String>(
            Arrays.asList(storageId)));

      if (datastoreInfos == null || datastoreInfos.size() == 0) {
         return null;
      }

      DatastoreInfo dsInfo = datastoreInfos.get(0);

      log.debug("[lookupVvolDatastore] Vvol datastore info for the given container {} from provider {} : {}",
            containerId, provider.getProviderInfo().getUid(), dsInfo);

      return dsInfo;
   }

   @Override
   public StorageCapability queryDatastoreCapability(ManagedObjectReference dsMoRef) throws NotFoundException,
         QueryException {

      // The datastore type decides whether its storage id is treated as a LUN or as a file system
      // on the VASA side.
      String dsType = retrieveDatastoreType(dsMoRef);
      List<String> storageIds = vcDataRetriever.getStorageIdForDatastore(dsMoRef);

      StorageCapability[] storageCapability = null;
      // Only the first storage id is used; an empty list throws IndexOutOfBoundsException here,
      // before the type check, and it is not wrapped.
      String storageId = storageIds.get(0);
      // Types are compared without regard to case, so "vmfs" and "VMFS" take the same branch; any
      // other type leaves the capability null.
      if ("VMFS".equalsIgnoreCase(dsType)) {
         storageCapability = vasaDataRetriever.queryCapabilityForLun(storageId);
      } else if ("NFS".equalsIgnoreCase(dsType)) {
         storageCapability = vasaDataRetriever.queryCapabilityForFileSystem(storageId);
      } else {
         log.debug("[queryDatastoreCapability] {} is not a valid datastore type.", dsType);
      }
      // Returns the first capability, or null when the type was unsupported or nothing was found.
      return (storageCapability == null || storageCapability.length == 0) ? null : storageCapability[0];
   }

   @Override
   public Object[] retrieveVendorProviderInfo() throws QueryException {
      // Reads every stored vendor provider info; with none stored the method returns null, not an
      // empty array.
      Map<String, KvVendorProviderInfo> vpInfos = queryService.getAllVpInfos();
      Collection<KvVendorProviderInfo> kvVpInfos = vpInfos.values();

      if (!kvVpInfos.isEmpty()) {
         List<VasaProviderInfo> vpInfoList = new ArrayList<VasaProviderInfo>(kvVpInfos.size());
         for (KvVendorProviderInfo kvVpInfo : kvVpInfos) {
            VasaProviderInfo vasaProviderInfo = kvVpInfo.getVasaProviderInfo();
            vpInfoList.add(vasaProviderInfo);
         }
         // Declared as Object[], but the array created here has the runtime type
         // VasaProviderInfo[].
         return vpInfoList.toArray(new VasaProviderInfo[vpInfoList.size()]);
      }
      return null;
   }

   @Override
   public Object retrieveProviderMoId(String providerUid) throws QueryException {
      Map<String, KvVendorProviderInfo> vpInfos = queryService.getAllVpInfos();
      // Keyed by provider uid; an unknown uid gives null rather than an exception.
      KvVendorProviderInfo kvVendorProviderInfo = vpInfos.get(providerUid);
      if (kvVendorProviderInfo != null) {
         return kvVendorProviderInfo.getMoId();
      }
      return null;
   }

   @Override
   public ProviderInfoEx retrieveProviderInfoEx(String providerUid) throws QueryException {
      Map<String, KvVendorProviderInfo> vpInfos = queryService.getAllVpInfos();
      KvVendorProviderInfo kvVendorProviderInfo = vpInfos.get(providerUid);
      if (kvVendorProviderInfo != null) {
         return kvVendorProviderInfo.getProviderInfoEx();
      }
      return null;
   }

   @Override
   public ManagedObjectReference[] retrieveVvolDatastoreForProvider(String providerUrl) throws QueryException {
      return vcDataRetriever.retrieveVvolDatastoreForProvider(providerUrl);
   }

   @Override
   public StorageArray[] queryStorageArrays(String[] providerIds) throws QueryException {
      // The cast makes SLF4J log the whole array as a single placeholder argument instead of
      // spreading it as varargs.
      log.debug("[getStorageArrays] Fetching for providerIds {}", (Object) providerIds);
      List<StorageArray> arrays = null;
      // Two modes: with provider ids, arrays are fetched per provider and concatenated in input
      // order; with a null or empty id array, every stored array is fetched at once.
      if (providerIds != null && providerIds.length != 0) {
         List<List<StorageArray>> arraysList = new ArrayList<List<StorageArray>>(providerIds.length);
         int count = 0;
         List<StorageArray> providerArrays;
         for (String providerId : providerIds) {
            try {
               providerArrays = queryService.getStorageArrays(providerId);
            } catch (Exception e) {
               // A failure for any single provider aborts the whole call; arrays already fetched
               // for earlier providers are discarded.
               log.error("[getStorageArrays] Error in fetching StorageArrays for providerId {}", providerId);
               throw new QueryException(e);
            }

            // Providers returning null are skipped, so this branch never yields null. For
            // providers returning 2 arrays, null and 3 arrays, count is 5 and the result holds
            // those 5 in input order.
            if (providerArrays != null) {
               arraysList.add(providerArrays);
               count += providerArrays.size();
            }
         }
         // Presized to the exact total gathered above, so the addAll loop never grows the list.
         arrays = new ArrayList<StorageArray>(count);
         for (List<StorageArray> list : arraysList) {
            arrays.addAll(list);
         }
      } else {

         try {
            arrays = queryService.getAllStorageArrays();
         } catch (Exception e) {
            log.error("[getStorageArrays] Error in fetching StorageArrays");
            throw new QueryException(e);
         }

      }
      // Only the all-arrays branch can reach this with null, when the query service itself returns
      // null.
      if (arrays == null) {
         log.debug("[queryStorageArrays] Null StorageArrays");
         return null;
      }
      return arrays.toArray(new StorageArray[arrays.size()]);
   }

   /**
    * Never returns null; when nothing is stored it returns the immutable empty list, and otherwise
    * a new mutable ArrayList that callers may remove from.
    */
   private List<StorageContainer> getStorageContainers(List<String> containerIds,
         List<String> excludeNamespaces) throws QueryException {
      List<StorageContainer> allContainers;
      try {
         allContainers = queryService.getAllStorageContainers();
      } catch (Exception e) {
         log.error("[getStorageContainers] Error in fetching StorageContainers");
         throw new QueryException(e);
      }
      if (allContainers != null && !allContainers.isEmpty()) {
         // if both are null, return all containers
         if (containerIds != null && containerIds.isEmpty()) {
            // An empty id list is treated like null, meaning "no id filter", so passing an empty
            // list returns every container, not none.
            containerIds = null;
         }
         if (excludeNamespaces != null && excludeNamespaces.isEmpty()) {
            // Likewise an empty exclude list disables namespace filtering.
            excludeNamespaces = null;
         }

         List<StorageContainer> containers = new ArrayList<StorageContainer>();
         //get providerId->NamespaceMap
         Map<String, String> providerIdNsMap = providerCache.getProviderUidToNamespaceMap();
         // Containers are kept in stored order. For example, with ids ["c1"] and exclude ["VSAN"],
         // a container c1 whose first provider is in the VSAN namespace is dropped, and c2 is
         // dropped for not being listed.
         for (StorageContainer container : allContainers) {
            // Namespace of the container's first provider.
            String namespace = providerIdNsMap.get(container.getProviderId()[0]);
            // N.B. If an excluded namespace match is found, filter out the container
            // from the result list.
            if ((containerIds == null) || containerIds.contains(container.getUniqueIdentifier())) {
               // The namespace comes from the provider cache, so a container whose first provider
               // is not cached gets a null namespace; a container with an empty provider id array
               // throws ArrayIndexOutOfBoundsException one line earlier, and it is not wrapped.
               if (excludeNamespaces != null && excludeNamespaces.contains(namespace)) {
                  continue;
               }
               containers.add(container);
            }
         }

         return containers;
      } else {
         return Collections.emptyList();
      }
   }

   @Override
   public StorageContainerResult queryStorageContainerResult(StorageContainerSpec spec)
         throws NotFoundException, QueryException {
      // A null spec, or a spec with no id array, yields null here, which means all containers.
      List<String> containerIds = validateContainerSpec(spec);
      List<StorageContainer> scList = getStorageContainers(containerIds, null);
      List<VasaProviderInfo> vpInfoList = new ArrayList<VasaProviderInfo>(scList.size());
      // Only live providers in the cache count; containers whose first provider is absent are
      // dropped from the result instead of failing the query.
      Map<String, VasaProviderImpl> providerImplMap = providerCache.getProviderMap();
      // An explicit iterator lets containers be removed while walking the list; this relies on
      // getStorageContainers returning a mutable list whenever it holds elements.
      for (Iterator<StorageContainer> iterator = scList.iterator(); iterator.hasNext();) {
         StorageContainer container = iterator.next();
         String vpId = container.getProviderId()[0];
         VasaProviderImpl vpImpl = providerImplMap.get(vpId);
         if (vpImpl == null) {
            log.error("Cannot find VasaProviderInfo for StorageContainer {}. Removing from result.",
                  container.getUniqueIdentifier());
            iterator.remove();
            continue;
         }
         VasaProviderInfo vpInfo = vpImpl.getProviderInfo();
         // Providers are deduplicated by uid in order of first appearance, so ten containers from
         // one provider give one provider info.
         if (!containsVpInfo(vpInfoList, vpInfo)) {
            vpInfoList.add(vpInfo);
         }
      }

      StorageContainerResult scResult = new StorageContainerResult();
      scResult.setStorageContainer(scList.toArray(new StorageContainer[scList.size()]));
      scResult.setProviderInfo(vpInfoList.toArray(new VasaProviderInfo[vpInfoList.size()]));
      log.debug("[getStorageContainerResult] Populated {} container(s) and {} provider(s).",
            scList.size(), vpInfoList.size());
      log.trace("[getStorageContainerResult] Populated container(s) {} and provider(s) {}.", scList, vpInfoList);
      return scResult;
   }

   /**
    * Returns null for "no filter" when the spec or its id array is null. An empty id array gives
    * an empty list, which getStorageContainers then also treats as "no filter".
    */
   private static List<String> validateContainerSpec(StorageContainerSpec spec) {
      log.trace("[validateContainerSpec] Validating container spec {}", spec);
      if (spec == null || spec.getContainerId() == null) {
         return null;
      }
      String[] containerIds = spec.getContainerId();
      List<String> containerIdList = new ArrayList<String>(containerIds.length);
      for (String containerId : containerIds) {
         // One null or empty id rejects the whole spec with InvalidArgument, even when every other
         // id is valid.
         if ((containerId == null) || containerId.isEmpty()) {
            log.error("[validateContainerSpec] ContainerId is null/empty!. Input StorageContainerSpec {}.", spec);
            throw new com.vmware.vim.binding.evdatix.fault.InvalidArgument(
                  "StorageContainerSpec.containerId");
         }
         containerIdList.add(containerId);
      }
      return containerIdList;
   }

   @Override
   public StorageContainer[] queryVvolStorageContainers() throws QueryException {
      // Lists every stored container except those whose first provider is in one of the namespaces
      // excluded for VVol containers.
      List<StorageContainer> containers = getStorageContainers(null,
            DocumentConstants.EXCLUDED_NAMESPACES_FOR_VVOL_CONTAINER);
      if (containers == null) {
         log.debug("[queryVvolStorageContainers] Null result");
         return null;
      }
      return containers.toArray(new StorageContainer[containers.size()]);
   }

   @Override
   public String queryProviderId(String containerId) throws NotFoundException, QueryException {
      StorageContainer container = queryService.getStorageContainer(containerId);
      // A missing container, or one with a null or empty provider list, is reported as
      // NotFoundException rather than as null.
      if (container == null || container.getProviderId() == null || container.getProviderId().length == 0) {
         log.debug("[queryProviderId] Null StorageContainer or providerId {}", container);
         throw new NotFoundException();
      }
      // Only the first provider id is returned, the same one used elsewhere to resolve a
      // container's namespace and provider.
      return container.getProviderId()[0];
   }

   @Override
   public String queryVpFormatContainerUid(String containerId) throws NotFoundException, QueryException {
      // A null uid from the store becomes NotFoundException, so this method never returns null.
      String vpFormatContainerUid = queryService.getVpFormatContainerUid(containerId);
      if (vpFormatContainerUid == null) {
         log.debug("[queryVpFormatContainerUid] Null vpFormatContainerUid");
         throw new NotFoundException();
      }
      return vpFormatContainerUid;
   }

   /**
    * Compares by uid, not by object identity, so two distinct info objects for the same provider
    * count as one.
    */
   private boolean containsVpInfo(List<VasaProviderInfo> vpInfoList, VasaProviderInfo vpInfo) {
      for (VasaProviderInfo info : vpInfoList) {
         if (info.getUid().equals(vpInfo.getUid())) {
            return true;
         }
      }
      return false;
   }

   @Override
   public StorageObjectAssociation retrieveStorageObjectInfo(String storageObjectId) throws NotFoundException,
         QueryException {
      return vcDataRetriever.retrieveStorageObjectInfo(storageObjectId);
   }

   @Override
   public Map<ManagedObjectReference, String> queryDatastoreType(List<ManagedObjectReference> dsList) throws QueryException, NotFoundException {
      return vcDataRetriever.queryDatastoreType(dsList);
   }

   @Override
   public List<DatastoreBackingPoolMapping> getDrsDatastoreBackingPoolMappingsForDsType(List<ManagedObjectReference> dsList, String dsType)
         throws Exception {
      // A null or empty datastore list returns a new empty mutable list without touching any
      // retriever.
      if (dsList == null || dsList.isEmpty()) {
         log.debug("[getDrsDatastoreBackingPoolMappingsForDsType] No {} datastores specified!", dsType);
         return new ArrayList<DatastoreBackingPoolMapping>();
      }

      List<DatastoreBackingPoolMapping> datastoreBackingPoolMappingsByType = new ArrayList<DatastoreBackingPoolMapping>();

      // StorageId to DatastoreMOR Map
      Map<String, ManagedObjectReference> dsIdToMorMap = getDsStorageIdToMorMap(dsList);

      // Every storage id of every datastore is a key, so a datastore with two storage ids is
      // matched through either one.
      Set<String> storageIdList = dsIdToMorMap.keySet();

      // Only "VMFS", in any case, takes the LUN path; every other value, not just "NFS", is
      // treated as file systems. A null type with a non-empty list throws NullPointerException
      // here.
      if (dsType.equalsIgnoreCase("VMFS")) {
         // Provider to Luns map
         Map<String, List<StorageLunInfo>> providerToLunsMap =
            vasaDataRetriever.queryProviderToLunMapping(storageIdList, VasaDataRetriever.IdType.StorageId);
         // Mappings are built one provider at a time, since pool ids are meaningful only within
         // the provider that reported them.
         for (Entry<String, List<StorageLunInfo>> entry : providerToLunsMap.entrySet()) {
            List<DatastoreBackingPoolMapping> datastoreBackingPoolMappingsByProvider =
               getVmfsDatastoreBackingPoolMappingsForProvider(entry.getKey(), entry.getValue(), dsIdToMorMap);
            datastoreBackingPoolMappingsByType.addAll(datastoreBackingPoolMappingsByProvider);
         }
      } else {
         // Provider to Filesystems map
         Map<String, List<StorageFileSystemInfo>> providerToFileSystemsMap =
            vasaDataRetriever.queryProviderToFileSystemMapping(storageIdList, VasaDataRetriever.IdType.StorageId);
         for (Entry<String, List<StorageFileSystemInfo>> entry : providerToFileSystemsMap.entrySet()) {
            List<DatastoreBackingPoolMapping> datastoreBackingPoolMappingsByProvider =
               getNfsDatastoreBackingPoolMappingsForProvider(entry.getKey(), entry.getValue(), dsIdToMorMap);
            datastoreBackingPoolMappingsByType.addAll(datastoreBackingPoolMappingsByProvider);
         }
      }

      return datastoreBackingPoolMappingsByType;
   }

   /**
    * Per-provider pipeline: key each supported LUN by its "thin#dedup" backing string while
    * collecting pool ids, group LUNs by that string, fetch the pools only if any id was found, and
    * map each LUN to its datastore before the helper builds the final mappings.
    */
   private List<DatastoreBackingPoolMapping> getVmfsDatastoreBackingPoolMappingsForProvider(String providerUid,
         List<StorageLunInfo> dsBackingList, Map<String, ManagedObjectReference> dsIdToMorMap) throws Exception {

      log.debug("[getVmfsDatastoreBackingPoolMappingsForProvider] Retrieve entity to associated backing storage pools map for {} entities of provider Uid: ",
         dsBackingList.size(), providerUid);
      Set<String> bspIdSet = new HashSet<String>();
      // map each entity to its backing storage pool ids and collect those ids.
      Map<String, String> entityBspMap = retrieveEntityBackingStoragePoolsMapForLun(dsBackingList, providerUid, bspIdSet);

      // dedupe shared backing storage pools among datastore entities.

      // bspEntityMap <[tp/dd pool id], [list of entity ids]>
      Set<String> bspIds = new HashSet<String>();
      // Groups LUNs that share the same backing string, so several datastores on one
      // thin-provisioned pool become one pool entry listing all of their LUNs.
      Map<String, List<String>> bspEntityMap = SdrsRetrieverHelper.splitEntitiesByBackingStoragePools(entityBspMap, bspIds);

      BackingStoragePool[] backingStoragePools = null;
      // With no pool ids at all, no provider query is made and a null pool array is passed to the
      // helper.
      if (!bspIdSet.isEmpty()) {
         backingStoragePools = vasaDataRetriever.querySpecifiedBackingStoragePools(bspIdSet, providerUid);
      } else {
         log.debug("[getVmfsDatastoreBackingPoolMappingsForProvider] No Backing Storage Pools attached to entities.");
      }

      // create the backing id to datastore Map
      Map<String, ManagedObjectReference> dsBackingIdDatastoreMap = new HashMap<String, ManagedObjectReference>();
      // Every LUN from the provider is mapped here, including those skipped above for lack of SDRS
      // support; the LUN's matching storage id links it back to the datastore that reported it.
      for (StorageLunInfo lunInfo : dsBackingList) {
         ManagedObjectReference dsMor = dsIdToMorMap.get(lunInfo.getMatchingStorageId());
         dsBackingIdDatastoreMap.put(lunInfo.getStorageLun().getUniqueIdentifier(), dsMor);
      }

      // construct the datastore backing mapping
      return SdrsRetrieverHelper.constructDatastoreBackingPoolMapping(backingStoragePools, bspEntityMap,
            dsBackingIdDatastoreMap, providerCache.getProviderNamespace(providerUid));
   }

   /**
    * Same pipeline as the VMFS variant, using file systems and the SDRS file system profile check
    * instead of LUNs and the block device check.
    */
   private List<DatastoreBackingPoolMapping> getNfsDatastoreBackingPoolMappingsForProvider(String providerUid,
         List<StorageFileSystemInfo> dsBackingList, Map<String, ManagedObjectReference> dsIdToMorMap) throws Exception {

      log.debug("[getNfsDatastoreBackingPoolMappingsForProvider] Retrieve entity to associated backing storage pools map for {} entities of provider Uid: ",
         dsBackingList.size(), providerUid);
      // map each entity to its backing storage pool ids and collect those ids.
      Set<String> bspIdSet = new HashSet<String>();

      // Fills bspIdSet as a side effect, with the ids of every supported file system's thin and
      // dedup pools.
      Map<String, String> entityBspMap = retrieveEntityBackingStoragePoolsMapForFileSystem(dsBackingList, providerUid,
         bspIdSet);

      // dedupe shared backing storage pools among datastore entities.

      // bspEntityMap <[tp/dd pool id], [list of entity ids]>
      Set<String> bspIds = new HashSet<String>();
      Map<String, List<String>> bspEntityMap = SdrsRetrieverHelper.splitEntitiesByBackingStoragePools(entityBspMap, bspIds);

      BackingStoragePool[] backingStoragePools = null;
      // The provider is asked only for the pool ids actually referenced by its supported file
      // systems.
      if (!bspIdSet.isEmpty()) {
         backingStoragePools = vasaDataRetriever.querySpecifiedBackingStoragePools(bspIdSet, providerUid);
      } else {
         log.debug("[getNfsDatastoreBackingPoolMappingsForProvider] No Backing Storage Pools attached to entities.");
      }

      // create the backing id to datastore Map
      Map<String, ManagedObjectReference> dsBackingIdDatastoreMap = new HashMap<String, ManagedObjectReference>();
      // Links each file system's unique id to the datastore whose storage id it matched.
      for (StorageFileSystemInfo fsInfo : dsBackingList) {
         ManagedObjectReference dsMor = dsIdToMorMap.get(fsInfo.getMatchingStorageId());
         dsBackingIdDatastoreMap.put(fsInfo.getStorageFileSystem().getUniqueIdentifier(), dsMor);
      }

      // construct the datastore backing mapping
      return SdrsRetrieverHelper.constructDatastoreBackingPoolMapping(backingStoragePools, bspEntityMap,
            dsBackingIdDatastoreMap, providerCache.getProviderNamespace(providerUid));
   }

   @Override
   public Map<String, Map<String, ManagedObjectReference>> getDrsDatastoreBackingsByProvider(List<ManagedObjectReference> dsList,
         String dsType) throws QueryException, NotFoundException {
      log.debug("[getDrsDatastoreBackingsByProvider] Getting backing for all {} datastores.", dsType);

      // Get map of storage id to its datastore MoRef
      Map<String, ManagedObjectReference> dsIdToMorMap = getDsStorageIdToMorMap(dsList);

      Set<String> storageIdList = dsIdToMorMap.keySet();

      // Maps provider uid to (entity unique id to datastore MoRef); an unrecognised type returns
      // this empty map rather than failing.
      Map<String, Map<String, ManagedObjectReference>> result = new HashMap<String, Map<String, ManagedObjectReference>>();
      if ("VMFS".equalsIgnoreCase(dsType)) {
         // Provider to Luns map
         Map<String, List<StorageLunInfo>> providerToLunsMap =
            vasaDataRetriever.queryProviderToLunMapping(storageIdList, VasaDataRetriever.IdType.StorageId);
         // A provider whose LUNs are all filtered out still appears, with an empty inner map.
         for (Entry<String, List<StorageLunInfo>> entry : providerToLunsMap.entrySet()) {
            Map<String, ManagedObjectReference> value = new HashMap<String, ManagedObjectReference>();
            // We need to filter out the luns that are not enabled for sdrs
            for (StorageLunInfo lunInfo : entry.getValue()) {
               StorageLun lun = lunInfo.getStorageLun();
               // Only LUNs the array allows SDRS to manage are listed; file systems below are not
               // filtered this way.
               if (lun.getDrsManagementPermitted()) {
                  ManagedObjectReference dsMor = dsIdToMorMap.get(lunInfo.getMatchingStorageId());
                  value.put(lun.getUniqueIdentifier(), dsMor);
               }
            }
            result.put(entry.getKey(), value);
         }
      } else if ("NFS".equalsIgnoreCase(dsType)) {
         // Provider to Filesystems map
         Map<String, List<StorageFileSystemInfo>> providerToFileSystemsMap =
               vasaDataRetriever.queryProviderToFileSystemMapping(storageIdList, VasaDataRetriever.IdType.StorageId);
         for (Entry<String, List<StorageFileSystemInfo>> entry : providerToFileSystemsMap.entrySet()) {
            Map<String, ManagedObjectReference> value = new HashMap<String, ManagedObjectReference>();
            for (StorageFileSystemInfo fsInfo : entry.getValue()) {
               ManagedObjectReference dsMor = dsIdToMorMap.get(fsInfo.getMatchingStorageId());
               value.put(fsInfo.getStorageFileSystem().getUniqueIdentifier(), dsMor);
            }
            result.put(entry.getKey(), value);
         }
      } else {
         log.debug("[getDrsDatastoreBackingsByProvider] Datastore type: {} is not a valid datastore type.", dsType);
      }
      return result;
   }

   /**
    * If two datastores report the same storage id, the later one in the collection overwrites the
    * earlier; for example, ds-1 and ds-2 both reporting id X leaves X pointing to ds-2.
    */
   private Map<String, ManagedObjectReference> getDsStorageIdToMorMap(Collection<ManagedObjectReference> dsMoRef) {
      // Map of storageId to datastoreMoRef
      Map<String, ManagedObjectReference> storageIdToMorMap = new HashMap<String, ManagedObjectReference>();

      for (ManagedObjectReference mor : dsMoRef) {
         // One vCenter query per datastore, so cost grows with the size of the list.
         List<String> storageIds = vcDataRetriever.getStorageIdForDatastore(mor);
         for (String storageId : storageIds) {
            storageIdToMorMap.put(storageId, mor);
         }
      }

      return storageIdToMorMap;
   }

   @Override
   public BackingStoragePool[] retrieveDrsBackingStoragePools(String entityId, String entityType) throws Exception {
      // Exactly one or both of these maps get filled depending on the arguments; a map left null
      // is skipped below.
      Map<String, List<StorageLunInfo>> providerLunMap = null;
      Map<String, List<StorageFileSystemInfo>> providerFileSystemMap = null;
      List<BackingStoragePool> bsPoolResult = new ArrayList<BackingStoragePool>();
      Map<String, Set<String>> providerToBspIdMap = new HashMap<String, Set<String>>();

      // If entityId is passed in, find that entity and its backing pool ids
      if (entityId != null && !entityId.isEmpty()) {
         // With an entity id given, the type decides LUN or file system, and any type string other
         // than StorageLun means file system; a null type here throws NullPointerException.
         Set<String> entityIdSet = new HashSet<String>(1);
         entityIdSet.add(entityId);

         if (entityType.equals(EntityType.StorageLun.toString())) {
            providerLunMap = vasaDataRetriever.queryProviderToLunMapping(entityIdSet, VasaDataRetriever.IdType.EntityId);
         } else {
            providerFileSystemMap = vasaDataRetriever.queryProviderToFileSystemMapping(entityIdSet, VasaDataRetriever.IdType.EntityId);
         }
      } else if (entityType != null && !entityType.isEmpty()) {
         // If entityType is passed in, find all entities of that type
         if (entityType.equals(EntityType.StorageLun.toString())) {
            // With only a type given, every entity of that type from every provider is scanned.
            providerLunMap = vasaDataRetriever.getAllProviderToLunMap();
         } else {
            providerFileSystemMap = vasaDataRetriever.getAllProviderToFileSystemMap();
         }
      } else {
         // If entityType and id are not specified, retrieve all spBackingPools
         providerLunMap = vasaDataRetriever.getAllProviderToLunMap();
         // With neither given, both LUNs and file systems from every provider are scanned.
         providerFileSystemMap = vasaDataRetriever.getAllProviderToFileSystemMap();
      }

      // For each provider, find all the backing pool ids
      // Vmfs pools
      if (providerLunMap != null) {
         for (Entry<String, List<StorageLunInfo>> entry : providerLunMap.entrySet()) {
            String providerUid = entry.getKey();
            Set<String> bspIdSet = new HashSet<String>();
            // Only the collected pool ids are needed here, so the returned entity-to-backing map
            // is discarded.
            retrieveEntityBackingStoragePoolsMapForLun(entry.getValue(), providerUid, bspIdSet);
            providerToBspIdMap.put(providerUid, bspIdSet);
         }
      }

      // Nfs pools
      if (providerFileSystemMap != null) {
         for (Entry<String, List<StorageFileSystemInfo>> entry : providerFileSystemMap.entrySet()) {
            String providerUid = entry.getKey();
            Set<String> bspIdSet = new HashSet<String>();
            retrieveEntityBackingStoragePoolsMapForFileSystem(entry.getValue(), providerUid, bspIdSet);

            // A provider serving both LUNs and file systems gets one merged id set, so it is
            // queried once, not twice.
            if (providerToBspIdMap.containsKey(providerUid)) {
               providerToBspIdMap.get(providerUid).addAll(bspIdSet);
            } else {
               providerToBspIdMap.put(providerUid, bspIdSet);
            }
         }
      }

      // Then query each provider for its backing pools
      for (Entry<String, Set<String>> entry : providerToBspIdMap.entrySet()) {
         // Each provider is queried once, and also when its id set is empty, for example when none
         // of its arrays support SDRS.
         BackingStoragePool[] pools = vasaDataRetriever.querySpecifiedBackingStoragePools(entry.getValue(),
               entry.getKey());
         bsPoolResult.addAll(Arrays.asList(pools));
      }

      // Pools are concatenated in provider iteration order; pools shared by LUNs and file systems
      // of one provider appear once, since the id sets were merged.
      return bsPoolResult.toArray(new BackingStoragePool[0]);
   }

   /**
    * The provider must be in the cache, or the profile lookup throws NullPointerException. Adds
    * each found pool id to the caller's bspIdSet and returns LUN unique id to backing string.
    */
   private Map<String, String> retrieveEntityBackingStoragePoolsMapForLun(Collection<StorageLunInfo> lunInfos,
         String providerUid, Set<String> bspIdSet) throws Exception {
      // Get VasaProfile
      VasaProviderImpl provider = providerCache.getProviderMap().get(providerUid);
      VasaProfile providerProfile = provider.getVasaProfile();

      Map<String, String> result = new HashMap<String, String>();
      // scan across all the luns, skipping those whose array does not support SDRS.
      for (StorageLunInfo storageLunInfo : lunInfos) {
         String arrayIdWithNamespace = storageLunInfo.getArrayId();
         StorageLun storageLun = storageLunInfo.getStorageLun();
         // check for storage drs stuff
         if (!providerProfile.isSdrsBlockDeviceSupportedByArray(arrayIdWithNamespace)) {
            log.debug(
                  "[retrieveEntityBackingStoragePoolsMapForLun] SDRS block device is not supported by array {} of lun id {}",
                  arrayIdWithNamespace, storageLun.getUniqueIdentifier());
            continue;
         }

         BackingConfig backingConfig = storageLun.getBackingConfig();
         if (backingConfig == null) {
            log.error(
                  "[retrieveEntityBackingStoragePoolsMapForLun] {} profile mandatory field: BackingConfig is not set for block device: {}",
                  ArrayProfile.StorageDrsBlockDevice, storageLun.getUniqueIdentifier());
            // A supported LUN with no BackingConfig fails the whole call, since that field is
            // mandatory for the SDRS block device profile.
            throw new com.vmware.vim.sms.fault.VasaServiceException();
         }
         StringBuilder backingId = new StringBuilder();

         // check if thin provision supported.
         String thinProvisionedId =
               backingConfig.getThinProvisionBackingIdentifier();
         // Empty identifiers are treated as absent, so they never become pool ids to query.
         if (thinProvisionedId != null && !thinProvisionedId.isEmpty()) {
            backingId.append(thinProvisionedId);
            bspIdSet.add(thinProvisionedId);
         }
         // The separator is always written so each part keeps its position: thin "tp1" with no
         // dedup gives "tp1#", dedup "dd7" alone gives "#dd7", and neither gives "#".
         backingId.append('#');

         // check for Deduplication Enabled Backing
         String deduplicationId =
               backingConfig.getDeduplicationBackingIdentifier();
         // Both pool ids go into the same set, so a pool used as thin backing by one LUN and dedup
         // backing by another is queried once.
         if (deduplicationId != null && !deduplicationId.isEmpty()) {
            backingId.append(deduplicationId);
            bspIdSet.add(deduplicationId);
         }
         // construct map
         result.put(storageLun.getUniqueIdentifier(), backingId.toString());
      }
      // A LUN unique id seen twice keeps only its last backing string.
      return result;
   }

   /**
    * Same contract as the LUN variant: the provider must be cached, bspIdSet is filled as a side
    * effect, and the result maps file system unique id to backing string.
    */
   private Map<String, String> retrieveEntityBackingStoragePoolsMapForFileSystem(Collection<StorageFileSystemInfo> fsInfos,
         String providerUid, Set<String> bspIdSet) throws Exception {
      // Get VasaProfile
      VasaProviderImpl provider = providerCache.getProviderMap().get(providerUid);
      VasaProfile providerProfile = provider.getVasaProfile();

      Map<String, String> result = new HashMap<String, String>();

      // scan across all the file systems, skipping those whose array does not support SDRS.
      for (StorageFileSystemInfo storageFsInfo : fsInfos) {
         String arrayIdWithNamespace = storageFsInfo.getArrayId();
         StorageFileSystem fileSystem = storageFsInfo.getStorageFileSystem();
         // check for storage drs stuff
         if (!providerProfile.isSdrsFsSupportedByArray(arrayIdWithNamespace)) {
            log.debug(
                  "[retrieveEntityBackingStoragePoolsMapForFileSystem] SDRS FS is not supported by array {} of FS id {}",
                  arrayIdWithNamespace, fileSystem.getUniqueIdentifier());
            continue;
         }

         BackingConfig backingConfig = fileSystem.getBackingConfig();
         if (backingConfig == null) {
            log.error(
                  "[retrieveEntityBackingStoragePoolsMapForFileSystem] {} profile mandatory field: BackingConfig is not set for file system: {}",
                  ArrayProfile.StorageDrsFileSystem, fileSystem.getUniqueIdentifier());
            // A supported file system with no BackingConfig aborts the whole provider's scan,
            // since that field is mandatory for the SDRS file system profile.
            throw new com.vmware.vim.sms.fault.VasaServiceException();
         }
         StringBuilder backingId = new StringBuilder();

         // check if thin provision supported.
         String thinProvisionedId =
               backingConfig.getThinProvisionBackingIdentifier();
         if (thinProvisionedId != null && !thinProvisionedId.isEmpty()) {
            backingId.append(thinProvisionedId);
            bspIdSet.add(thinProvisionedId);
         }
         // Always present, so the backing string keeps the "thin#dedup" form even when one or both
         // parts are missing.
         backingId.append('#');

         // check for Deduplication Enabled Backing
         String deduplicationId =
               backingConfig.getDeduplicationBackingIdentifier();
         if (deduplicationId != null && !deduplicationId.isEmpty()) {
            backingId.append(deduplicationId);
            bspIdSet.add(deduplicationId);
         }
         // insert into map
         result.put(fileSystem.getUniqueIdentifier(), backingId.toString());
      }
      // Keys are file system unique ids; values are the "thin#dedup" strings that the caller
      // groups by.
      return result;
   }
}
