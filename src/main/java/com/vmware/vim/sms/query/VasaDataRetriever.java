/*
 * Answers storage topology and capability questions by querying the VASA providers held in a
 * ProviderCache. Per-array queries first resolve the managing provider with getProviderForArray,
 * which also refuses offline providers. They then strip the provider namespace from incoming IDs
 * with SyncUtil, chain association calls on that provider's VasaClient (array to processors to
 * ports to LUNs), and write the namespace back onto returned identifiers with
 * setNameSpacePrefixes. Cross-provider lookups walk the block-device or file-system capable
 * providers, skip offline ones, log and skip per-provider failures, and consume a shared mutable
 * ID set as matches are found. Client InvalidArgument faults become NotFoundException; other
 * unexpected failures become QueryException.
 */
package com.vmware.vim.sms.query;

import com.vmware.vim.binding.sms.provider.VasaProviderInfo;
import com.vmware.vim.sms.client.VasaClient;
import com.vmware.vim.sms.domain.BackingStoragePool;
import com.vmware.vim.sms.domain.BaseStorageEntity;
import com.vmware.vim.sms.domain.FileSystemInfo;
import com.vmware.vim.sms.domain.VasaAssociationObject;
import com.vmware.vim.sms.domain.storage.StorageArray;
import com.vmware.vim.sms.domain.storage.StorageCapability;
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
import com.vmware.vim.sms.provider.vasa.task.SyncUtil;
import com.vmware.vim.vasa.InvalidArgument;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Holds no state of its own beyond the cache reference, so every query re-reads providers and
 * their active arrays from the cache at call time.
 */
public class VasaDataRetriever {

   private static final Logger log = LoggerFactory.getLogger(VasaDataRetriever.class);

   /**
    * Source of providers, their active arrays and per-provider clients; it is read on every call
    * rather than captured once at construction.
    */
   private ProviderCache providerCache;

   public VasaDataRetriever(ProviderCache providerCache) {
      this.providerCache = providerCache;
   }

   /**
    * Chooses how matchForLun and matchForFileSystem compare caller IDs: EntityId against
    * namespace-prefixed unique identifiers, StorageId against a LUN's ESX identifier or a file
    * system's storage IDs taken from its FileSystemInfo.
    */
   public static enum IdType {
      EntityId, StorageId
   }

   /**
    * Returns null, not an empty array, when the array's provider lacks the block device profile or
    * reports no processors; an array no provider manages gives NotFoundException, and an offline
    * managing provider gives QueryException.
    */
   public StorageProcessor[] queryProcessorAssociatedWithArray(String arrayId)
         throws NotFoundException, QueryException {

      try {
         log.debug("[queryProcessorAssociatedWithArray] Querying processor array assocation for"
         	+ " array {}", arrayId);

         VasaProviderImpl provider = getProviderForArray(arrayId);
         // Processors, ports and LUNs only exist under the block device profile, so this check
         // comes before any association call.
         if (!provider.getVasaProfile().isBlockDeviceProfileSupportedByArray(arrayId)) {
            log.debug("[queryProcessorAssociatedWithArray] Provider {} managing the given array"
                  + " {} doesn't support block device profile. Hence, no processor data"
                  + " available!", provider.getProviderUid(), arrayId);
            return null;
         }
         // The IDs come back in the provider's raw form and are passed straight to the client with
         // no namespace handling.
         List<String> processorIds = getProcessorIdsForArray(arrayId, provider);
         if (processorIds == null || processorIds.size() == 0) {
            log.debug("[queryProcessorAssociatedWithArray] No storage processor is"
            		+" associated with array {} ", arrayId);
            return null;
         }
         log.debug("[queryProcessorAssociatedWithArray] Storage processors {} are associated with"
         		+" array {}", processorIds, arrayId);

         StorageProcessor[] storageProcessors =
               provider.getVasaClient().queryStorageProcessors(
                     processorIds.toArray(new String[processorIds.size()]));
         // Rewrites identifiers in place on the returned objects, so callers receive
         // namespace-qualified IDs while the client only ever sees raw ones.
         setNameSpacePrefixes(storageProcessors, provider);
         log.debug("[queryProcessorAssociatedWithArray] Result : Storage processors"
         		+" associated with array {} : {}", arrayId, storageProcessors);
         return storageProcessors;
      } catch (QueryException e) {
         throw e;
      } catch (NotFoundException e) {
         throw e;
      } catch (InvalidArgument e) {
         // The client raises InvalidArgument for identifiers it does not recognise, which this
         // method reports as not found.
         throw new NotFoundException(e);
      } catch (Exception e) {
         log.error("[queryProcessorAssociatedWithArray] Error while retrieving processor array"
         		+" association from VASA provider", e);
         throw new QueryException(e);
      }
   }

   /**
    * Ports are reached in two hops, array to processors and processors to ports; an empty result
    * at either hop returns null.
    */
   public StoragePort[] queryPortAssociatedWithArray(String arrayId) throws NotFoundException,
         QueryException {

      try {
         log.debug("[queryPortAssociatedWithArray] Querying port array assocation for array {}",
               arrayId);
         VasaProviderImpl provider = getProviderForArray(arrayId);
         if (!provider.getVasaProfile().isBlockDeviceProfileSupportedByArray(arrayId)) {
            log.debug("[queryPortAssociatedWithArray] Provider {} managing the given array"
                  + " {} doesn't support block device profile. Hence, no port array"
                  + " association data available!", provider.getProviderUid(), arrayId);
            return null;
         }
         List<String> processorIds = getProcessorIdsForArray(arrayId, provider);
         if (processorIds == null || processorIds.size() == 0) {
            log.debug("[queryPortAssociatedWithArray] No storage processor is"
            		+" associated with array {} to derive port array association", arrayId);
            return null;
         }
         log.debug("[queryPortAssociatedWithArray] Storage processors {} are associated with"
         		+" array {}", processorIds, arrayId);

         // All processor IDs go out in one batched association call, and ports from every
         // processor are merged into one flat list.
         List<String> portIds = getPortIdsForProcessors(processorIds, provider);
         if (portIds == null || portIds.size() == 0) {
            log.debug("[queryPortAssociatedWithArray] No storage port is"
            		+" associated with processors {}", processorIds);
            return null;
         }
         log.debug("[queryPortAssociatedWithArray] Storage ports {} are associated with"
         		+" processors {}", portIds, processorIds);
         StoragePort[] storagePorts =
               provider.getVasaClient().queryStoragePorts(portIds.toArray(new String[portIds.size()]));
         setNameSpacePrefixes(storagePorts, provider);
         log.debug("[queryPortAssociatedWithArray] Result : Storage ports"
         		+" associated with array {} : {}", arrayId, storagePorts);

         return storagePorts;
      } catch (QueryException e) {
         throw e;
      } catch (NotFoundException e) {
         throw e;
      } catch (InvalidArgument e) {
         throw new NotFoundException(e);
      } catch (Exception e) {
         log.error("[queryPortAssociatedWithArray] Error while retrieving port array"
         		+" association from VASA provider", e);
         throw new QueryException(e);
      }
   }

   /**
    * LUNs are reached in three hops, array to processors to ports to LUNs, and each hop returns
    * null when empty. A LUN exposed on several ports shows up once per port in lunIds, because
    * getAssociatedEntities keeps duplicates.
    */
   public StorageLun[] queryLunAssociatedWithArray(String arrayId) throws NotFoundException,
         QueryException {

      try {
         log.debug("[queryLunAssociatedWithArray] Querying lun array assocation for array {}",
               arrayId);
         VasaProviderImpl provider = getProviderForArray(arrayId);
         if (!provider.getVasaProfile().isBlockDeviceProfileSupportedByArray(arrayId)) {
            log.debug("[queryLunAssociatedWithArray] Provider {} managing the given array"
                  + " {} doesn't support block device profile. Hence, no lun array"
                  + " association data available!", provider.getProviderUid(), arrayId);
            return null;
         }
         List<String> processorIds = getProcessorIdsForArray(arrayId, provider);
         if (processorIds == null || processorIds.size() == 0) {
            log.debug("[queryLunAssociatedWithArray] No storage processor is"
            		+" associated with array {} to derive lun array association", arrayId);
            return null;
         }
         log.debug("[queryLunAssociatedWithArray] Storage processors {} are associated with"
         		+" array {}", processorIds, arrayId);

         List<String> portIds = getPortIdsForProcessors(processorIds, provider);
         if (portIds == null || portIds.size() == 0) {
            log.debug("[queryLunAssociatedWithArray] No storage port is"
            		+" associated with processors {} to derive lun array association", processorIds);
            return null;
         }
         log.debug("[queryLunAssociatedWithArray] Storage ports {} are associated with"
         		+" processors {}", portIds, processorIds);
         // One batched call covers every port found for the array.
         VasaAssociationObject[] vaos =
               provider.getVasaClient()
                     .queryAssociatedLunsForPort(portIds.toArray(new String[portIds.size()]));
         List<String> lunIds = getAssociatedEntities(vaos);
         if (lunIds == null || lunIds.size() == 0) {
            log.debug("[queryLunAssociatedWithArray] No storage lun is"
            		+" associated with ports {}", portIds);
            return null;
         }
         log.debug("[queryLunAssociatedWithArray] Storage luns {} are associated with"
         		+" ports {}", lunIds, portIds);
         StorageLun[] storageLuns =
               provider.getVasaClient().queryStorageLuns(lunIds.toArray(new String[lunIds.size()]));
         setNameSpacePrefixes(storageLuns, provider);
         log.debug("[queryLunAssociatedWithArray] Result : Storage lun associated with"
         		+" array {} : {}", arrayId, storageLuns);
         return storageLuns;
      } catch (QueryException e) {
         throw e;
      } catch (NotFoundException e) {
         throw e;
      } catch (InvalidArgument e) {
         throw new NotFoundException(e);
      } catch (Exception e) {
         log.error("[queryLunAssociatedWithArray] Error while retrieving lun array association"
         		+" from VASA provider", e);
         throw new QueryException(e);
      }
   }

   /**
    * No block device check here; queryFileSystemForArray checks the file system profile and
    * returns null when it is unsupported or the array reports no file systems.
    */
   public StorageFileSystem[] queryFileSystemAssociatedWithArray(String arrayId)
         throws NotFoundException, QueryException {

      try {
         log.debug("[queryFileSystemAssociatedWithArray] Querying file system assocation for array"
         		+" {}", arrayId);
         VasaProviderImpl provider = getProviderForArray(arrayId);
         // The objects returned still carry raw provider IDs; they are prefixed just below only
         // when non-null.
         StorageFileSystem[] fileSystems = queryFileSystemForArray(provider, arrayId);
         if (fileSystems == null) {
            log.debug("[queryFileSystemAssociatedWithArray] No file system found for array id {}",
                  arrayId);
            return null;
         }
         setNameSpacePrefixes(fileSystems, provider);
         log.debug("[queryFileSystemAssociatedWithArray] Result : Storage file systems associated"
         		+" with array {} : {}", arrayId, fileSystems);
         return fileSystems;
      } catch (QueryException e) {
         throw e;
      } catch (NotFoundException e) {
         throw e;
      } catch (InvalidArgument e) {
         throw new NotFoundException(e);
      } catch (Exception e) {
         log.error("[queryFileSystemAssociatedWithArray] Error while retrieving file system array"
         		+" association from VASA provider", e);
         throw new QueryException(e);
      }
   }

   /**
    * The processor ID arrives namespace-prefixed and is stripped before use. Its existence is
    * confirmed with a direct query before ports are looked up, so an unknown processor gives
    * NotFoundException rather than null.
    */
   public StoragePort[] queryPortAssociatedWithProcessor(String processorId, String arrayId)
         throws NotFoundException, QueryException {

      try {
         log.debug("[queryPortAssociatedWithArray] Querying port processor assocation for processor"
         		+" {} and array {}", processorId, arrayId);
         VasaProviderImpl provider = getProviderForArray(arrayId);
         if (!provider.getVasaProfile().isBlockDeviceProfileSupportedByArray(arrayId)) {
            log.debug("[queryPortAssociatedWithProcessor] Provider {} managing the given array"
                  + " {} doesn't support block device profile. Hence, no port processor"
                  + " association data available!", provider.getProviderUid(), arrayId);
            return null;
         }
         String processorIdWithoutNs =
               SyncUtil.getIdFromVasaEntityId(processorId, provider.getNamespace());
         StorageProcessor[] storageProcessors =
               provider.getVasaClient().queryStorageProcessors(
                     new String[] { processorIdWithoutNs });
         if (storageProcessors == null || storageProcessors.length == 0) {
            log.error("[queryPortAssociatedWithProcessor] Processor {} not found!", processorId);
            throw new NotFoundException();
         }
         // Wraps the single stripped ID in a list so the batched port-association helper can be
         // reused.
         List<String> portIds =
               getPortIdsForProcessors(Arrays.asList(new String[] { processorIdWithoutNs }),
                     provider);
         if (portIds == null || portIds.size() == 0) {
            log.debug("[queryPortAssociatedWithProcessor] No storage port is"
            		+" associated with processor {}", processorId);
            return null;
         }
         log.debug("[queryPortAssociatedWithProcessor] Storage ports {} are associated with"
         		+" processor {}", portIds, processorIdWithoutNs);

         StoragePort[] storagePorts =
               provider.getVasaClient().queryStoragePorts(portIds.toArray(new String[portIds.size()]));
         setNameSpacePrefixes(storagePorts, provider);
         // Passes an Object array because slf4j's varargs form is needed for three placeholders.
         log.debug("[queryPortAssociatedWithProcessor] Result : Storage ports"
         		+" associated with processor {} and array {} : {}", new Object[] { processorId,
               arrayId, storagePorts });

         return storagePorts;
      } catch (QueryException e) {
         throw e;
      } catch (NotFoundException e) {
         throw e;
      } catch (InvalidArgument e) {
         throw new NotFoundException(e);
      } catch (Exception e) {
         log.error("[queryPortAssociatedWithProcessor] Error while retrieving"
         		+" port processor association from VASA provider", e);
         throw new QueryException(e);
      }
   }

   /**
    * Unlike the other block queries, this confirms the LUN exists before checking the profile. It
    * then finds the owning port by scanning port-to-LUN associations for every port of the array,
    * and returns a single port or null.
    */
   public StoragePort queryPortAssociatedWithLun(String lunId, String arrayId)
         throws NotFoundException, QueryException {

      try {
         log.debug("[queryPortAssociatedWithLun] Querying port lun assocation for lun {} and"
         		+" array {}", lunId, arrayId);
         VasaProviderImpl provider = getProviderForArray(arrayId);
         // Associations use raw provider IDs, so the stripped form is what
         // getEntityForAssociatedId later compares against.
         String lunIdWithoutNs = SyncUtil.getIdFromVasaEntityId(lunId, provider.getNamespace());
         StorageLun[] storageLuns =
               provider.getVasaClient().queryStorageLuns(new String[] { lunIdWithoutNs });
         if (storageLuns == null || storageLuns.length == 0) {
            log.error("[queryPortAssociatedWithLun] Lun {} not found!", lunId);
            throw new NotFoundException();
         }
         if (!provider.getVasaProfile().isBlockDeviceProfileSupportedByArray(arrayId)) {
            log.debug("[queryPortAssociatedWithLun] Provider {} managing the given array"
                  + " {} doesn't support block device profile. Hence, no port lun"
                  + " association data available!", provider.getProviderUid(), arrayId);
            return null;
         }
         List<String> processorIds = getProcessorIdsForArray(arrayId, provider);
         if (processorIds == null || processorIds.size() == 0) {
            log.debug("[queryPortAssociatedWithLun] No storage processor is"
            		+" associated with array {} to derive port lun association", arrayId);
            return null;
         }
         log.debug("[queryPortAssociatedWithLun] Storage processors {} are associated with"
         		+" array {}", processorIds, arrayId);

         List<String> portIds = getPortIdsForProcessors(processorIds, provider);
         if (portIds == null || portIds.size() == 0) {
            log.debug("[queryPortAssociatedWithLun] No storage port is"
            		+" associated with processors {} to derive port lun association", processorIds);
            return null;
         }
         log.debug("[queryPortAssociatedWithLun] Storage port {} are associated with"
         		+" processors {}", portIds, processorIds);

         // Associations for all ports of the array are fetched in one call, because the reverse
         // lookup needs every port's LUN list to find the one exposing this LUN.
         VasaAssociationObject[] vaos =
               provider.getVasaClient().queryAssociatedLunsForPort(
                     portIds.toArray(new String[portIds.size()]));
         // Takes the first association whose LUN list contains the LUN, so if several ports expose
         // it, only the port that comes first in the provider's answer is returned.
         String portId = getEntityForAssociatedId(vaos, lunIdWithoutNs);
         if (portId == null) {
            log.debug("[queryPortAssociatedWithLun] No storage port is"
            		+" associated with the given lun {}", lunId);
            return null;
         }
         log.debug("[queryPortAssociatedWithLun] Storage port associated with lun {} : {}", lunId,
               portId);

         StoragePort[] storagePorts =
               provider.getVasaClient().queryStoragePorts(new String[] { portId });
         setNameSpacePrefixes(storagePorts, provider);
         log.debug("[queryPortAssociatedWithLun] Result : Storage port associated"
         		+" with lun {} and array {} : {}", new Object[] { lunId, arrayId, storagePorts });
         // Only the first port is returned; an empty array from the client would fail here and
         // surface as QueryException through the generic catch.
         return storagePorts[0];
      } catch (QueryException e) {
         throw e;
      } catch (NotFoundException e) {
         throw e;
      } catch (InvalidArgument e) {
         throw new NotFoundException(e);
      } catch (Exception e) {
         log.error("[queryPortAssociatedWithLun] Error while retrieving"
         		+" port lun association from VASA provider", e);
         throw new QueryException(e);
      }
   }

   /**
    * The profile is checked first, then the port is confirmed to exist, then LUNs are read from
    * that one port's association. The result may repeat a LUN ID if the provider lists it more
    * than once.
    */
   public StorageLun[] queryLunAssociatedWithPort(String portId, String arrayId)
         throws NotFoundException, QueryException {

      try {
         log.debug("[queryLunAssociatedWithPort] Querying lun port assocation for port {} and"
         		+" array {}", portId, arrayId);
         VasaProviderImpl provider = getProviderForArray(arrayId);
         if (!provider.getVasaProfile().isBlockDeviceProfileSupportedByArray(arrayId)) {
            log.debug("[queryLunAssociatedWithPort] Provider {} managing the given array"
                  + " {} doesn't support block device profile. Hence, no lun port"
                  + " association data available!", provider.getProviderUid(), arrayId);
            return null;
         }
         // Stripped once and reused for both the existence check and the association query.
         String portIdWithoutNs = SyncUtil.getIdFromVasaEntityId(portId, provider.getNamespace());
         StoragePort[] storagePorts =
               provider.getVasaClient().queryStoragePorts(new String[] { portIdWithoutNs });
         if (storagePorts == null || storagePorts.length == 0) {
            log.error("[queryLunAssociatedWithPort] Port {} not found!", portId);
            throw new NotFoundException();
         }
         VasaAssociationObject[] vaos =
               provider.getVasaClient().queryAssociatedLunsForPort(
                     new String[] { portIdWithoutNs });
         List<String> lunIds = getAssociatedEntities(vaos);
         if (lunIds == null || lunIds.size() == 0) {
            log.debug("[queryLunAssociatedWithPort] No storage lun is"
            		+" associated with port {}", portId);
            return null;
         }
         log.debug("[queryLunAssociatedWithPort] Storage luns {} are associated"
         		+" with port {}", lunIds, portId);

         StorageLun[] storageLuns =
               provider.getVasaClient().queryStorageLuns(lunIds.toArray(new String[lunIds.size()]));
         setNameSpacePrefixes(storageLuns, provider);
         log.debug("[queryLunAssociatedWithPort] Result : Storage lun associated with port {} and"
         		+" array {} : {}", new Object[] { portId, arrayId, storageLuns });
         return storageLuns;
      } catch (QueryException e) {
         throw e;
      } catch (NotFoundException e) {
         throw e;
      } catch (InvalidArgument e) {
         throw new NotFoundException(e);
      } catch (Exception e) {
         log.error("[queryLunAssociatedWithPort] Error while retrieving"
         		+" lun port association from VASA provider", e);
         throw new QueryException(e);
      }
   }

   /**
    * Scans block-device providers in list order and returns the first array that holds a LUN whose
    * ESX identifier equals the canonical name. A failing provider is logged and skipped, so a
    * match at a later provider still wins. NotFoundException is thrown only after every provider
    * has been tried.
    */
   public StorageArray queryArrayAssociatedWithLun(String lunCanonicalName)
         throws NotFoundException, QueryException {

      try {
         log.debug("[queryArrayAssociatedWithLun] Querying array lun association for lun canonical"
         		+" name {}", lunCanonicalName);
         // Anything that fails outside the per-provider try, such as this cache read, is wrapped
         // as QueryException by the outer catch.
         List<VasaProviderImpl> providers = providerCache.getBlockDeviceSupportedProviders();
         for (VasaProviderImpl provider : providers) {
            try {
               if (isProviderOffline(provider)) {
                  log.debug("[queryArrayAssociatedWithLun] Provider {} is offline. Hence cannot"
                        + " retrieve lun information. Continue to query next provider...",
                        provider.getProviderUid());
                  continue;
               }
               // Returns null when this provider has no matching LUN, which moves the scan on to
               // the next provider.
               StorageArray array = findMatchingArrayForLunFromProvider(provider, lunCanonicalName);
               if (array != null) {
                  return array;
               }
            } catch (Exception e) {
               log.warn("[queryArrayAssociatedWithLun] Error encountered while quering provider {} "
               		+ ": {}. Continue to query next provider...", provider.getProviderUid(), e);
            }
         }
         log.error("[queryArrayAssociatedWithLun] No storage array is found to be associated for"
         		+" given lun with canonical name {}", lunCanonicalName);
         throw new NotFoundException();
      } catch (NotFoundException e) {
         throw e;
      } catch (Exception e) {
         log.error("[queryArrayAssociatedWithLun] Error while retrieving array"
         		+" lun association from VASA provider", e);
         throw new QueryException(e);
      }
   }

   /**
    * Builds a map from provider UID to matched LUN infos. The input is copied into a HashSet, so
    * duplicate IDs collapse and the caller's collection is left untouched. Example: IDs {A,B};
    * provider P1 matches A, giving {P1:[A]} and leaving {B}; P2 then matches B and the set
    * empties, so P3 is never queried.
    */
   public Map<String, List<StorageLunInfo>> queryProviderToLunMapping(Collection<String> lunId,
         IdType idType) throws NotFoundException, QueryException {

      try {
         log.debug("[queryProviderToLunMapping] Querying luns associated with lun IDs {}", lunId);
         List<VasaProviderImpl> providers = providerCache.getBlockDeviceSupportedProviders();
         // matchForLun removes each ID as it matches. This shared set therefore tracks what is
         // still unresolved across providers and drives both the early exit and the final
         // not-found check.
         Set<String> lunIdSet = new HashSet<String>(lunId);
         Map<String, List<StorageLunInfo>> providerToLunMap = new HashMap<String,List<StorageLunInfo>>();
         for (VasaProviderImpl provider : providers) {
            if (lunIdSet.isEmpty()) {
               break;
            }
            try {
               if (isProviderOffline(provider)) {
                  log.debug("[queryProviderToLunMapping] Provider {} is offline. Hence cannot"
                        + " retrieve lun information. Continue to query next provider...",
                        provider.getProviderUid());
                  continue;
               }
               List<StorageLunInfo> matchedLun =
                     findMatchingLunFromProvider(provider, lunIdSet, idType);
               // Providers with no matches get no entry, so every list in the map is non-empty.
               if ((matchedLun != null) && !matchedLun.isEmpty()) {
                  providerToLunMap.put(provider.getProviderUid(), matchedLun);
               }
            } catch (Exception e) {
               log.warn("[queryProviderToLunMapping] Error encountered while quering provider {} : "
               		+"{}. Continue to query next provider...", provider.getProviderUid(), e);
            }
         }
         // Even one unmatched ID throws NotFoundException, and the matches already found are
         // discarded.
         if (!lunIdSet.isEmpty()) {
            log.error("[queryProviderToLunMapping] No storage lun found to be associated for"
            		+" given lun IDs {}", Arrays.toString(lunIdSet.toArray(new String[0])));
            throw new NotFoundException();
         }
         return providerToLunMap;
      } catch (NotFoundException e) {
         throw e;
      } catch (Exception e) {
         log.error("[queryProviderToLunMapping] Error while retrieving array"
         		+" lun association from VASA provider", e);
         throw new QueryException(e);
      }
   }

   /**
    * Same algorithm as the LUN mapping but over file-system capable providers, matching through
    * matchForFileSystem. Example: IDs {F1,F2}, with F1 found at P1 and F2 nowhere, ends in
    * NotFoundException even though F1 matched.
    */
   public Map<String, List<StorageFileSystemInfo>> queryProviderToFileSystemMapping(
         Collection<String> fsId, IdType idType) throws NotFoundException, QueryException {

      try {
         log.debug("[queryProviderToFileSystemMapping] Querying file systems associated with file"
         		+" system IDs {}", fsId);
         List<VasaProviderImpl> providers = providerCache.getFileSystemSupportedProviders();
         // Shrinks as matchForFileSystem removes matched IDs; whatever remains after the loop is
         // reported as not found.
         Set<String> fsIdSet = new HashSet<String>(fsId);
         Map<String, List<StorageFileSystemInfo>> providerToFsMap =
               new HashMap<String, List<StorageFileSystemInfo>>();
         for (VasaProviderImpl provider : providers) {
            if (fsIdSet.isEmpty()) {
               break;
            }
            try {
               if (isProviderOffline(provider)) {
                  log.debug("[queryProviderToFileSystemMapping] Provider {} is offline."
                        + " Hence cannot retrieve file system information."
                        + " Continue to query next provider...", provider.getProviderUid());
                  continue;
               }
               List<StorageFileSystemInfo> matchedFs =
                     findMatchingFileSystemFromProvider(provider, fsIdSet, idType);
               if ((matchedFs != null) && !matchedFs.isEmpty()) {
                  providerToFsMap.put(provider.getProviderUid(), matchedFs);
               }
            } catch (Exception e) {
               log.warn("[queryProviderToFileSystemMapping] Error encountered while quering"
               		+" provider {} : {}. Continue to query next provider...",
                     provider.getProviderUid(), e);
            }
         }
         if (!fsIdSet.isEmpty()) {
            log.error("[queryProviderToFileSystemMapping] No file system found to be associated for"
            		+" given file system IDs {}", Arrays.toString(fsIdSet.toArray(new String[0])));
            throw new NotFoundException();
         }
         return providerToFsMap;
      } catch (NotFoundException e) {
         throw e;
      } catch (Exception e) {
         log.error("[queryProviderToFileSystemMapping] Error while retrieving"
         		+" array file system association from VASA provider", e);
         throw new QueryException(e);
      }
   }

   /**
    * Gathers every LUN of every active array of every block-device provider into lists keyed by
    * provider UID, each paired with its array ID. Nothing is caught here, so one failing array,
    * including one whose managing provider is offline, aborts the whole map.
    */
   public Map<String, List<StorageLunInfo>> getAllProviderToLunMap() throws QueryException,
         NotFoundException {
      Map<String, List<StorageLunInfo>> providerToLunmap = new HashMap<String,List<StorageLunInfo>>();

      List<VasaProviderImpl> providers = providerCache.getBlockDeviceSupportedProviders();
      for (VasaProviderImpl provider : providers) {
         Set<String> arrayIds = provider.getActiveArrays();
         for (String arrayId : arrayIds) {
            // Resolves the provider again by array ID through getProviderForArray instead of
            // reusing the provider from the outer loop.
            StorageLun[] luns = queryLunAssociatedWithArray(arrayId);
            List<StorageLunInfo> lunInfos = new ArrayList<StorageLunInfo>();
            if (luns != null) {
               for (StorageLun lun : luns) {
                  lunInfos.add(new StorageLunInfo(lun, arrayId));
               }
            }
            // A provider with at least one active array gets an entry even when none of its arrays
            // report LUNs, so its list may be empty; a provider with no active arrays gets no
            // entry.
            List<StorageLunInfo> lunInfoList = providerToLunmap.get(provider.getProviderUid());
            if (lunInfoList == null) {
               lunInfoList = new ArrayList<StorageLunInfo>();
               providerToLunmap.put(provider.getProviderUid(), lunInfoList);
            }
            lunInfoList.addAll(lunInfos);
         }
      }
      return providerToLunmap;
   }

   /**
    * File system counterpart of getAllProviderToLunMap, built the same way over file-system
    * capable providers; any exception from one array aborts the whole map.
    */
   public Map<String, List<StorageFileSystemInfo>> getAllProviderToFileSystemMap()
         throws QueryException, NotFoundException {
      Map<String, List<StorageFileSystemInfo>> providerToFsmap =
            new HashMap<String, List<StorageFileSystemInfo>>();

      List<VasaProviderImpl> providers = providerCache.getFileSystemSupportedProviders();
      for (VasaProviderImpl provider : providers) {
         Set<String> arrayIds = provider.getActiveArrays();
         for (String arrayId : arrayIds) {
            StorageFileSystem[] fileSystems = queryFileSystemAssociatedWithArray(arrayId);
            List<StorageFileSystemInfo> fsInfos = new ArrayList<StorageFileSystemInfo>();
            if (fileSystems != null) {
               for (StorageFileSystem fs : fileSystems) {
                  fsInfos.add(new StorageFileSystemInfo(fs, arrayId));
               }
            }
            // Entries are created lazily, so arrays from the same provider append to one shared
            // list.
            List<StorageFileSystemInfo> fsList = providerToFsmap.get(provider.getProviderUid());
            if (fsList == null) {
               fsList = new ArrayList<StorageFileSystemInfo>();
               providerToFsmap.put(provider.getProviderUid(), fsList);
            }
            fsList.addAll(fsInfos);
         }
      }

      return providerToFsmap;
   }

   /**
    * queryLunAssociatedWithArray returns namespace-prefixed identifiers, so lunId must be in
    * prefixed form to match. The scan is linear over all of the array's LUNs, and
    * NotFoundException covers both no LUNs and no match.
    */
   public String getEsxLunIdentifier(String lunId, String arrayId) throws NotFoundException,
         QueryException {
      StorageLun[] luns = queryLunAssociatedWithArray(arrayId);
      if (luns != null) {
         for (StorageLun lun : luns) {
            if (lun.getUniqueIdentifier().equals(lunId)) {
               return lun.getEsxLunIdentifier();
            }
         }
      }
      log.error("[getEsxLunIdentifier] Unable to find the lun information for the given lun {} and"
      		+" array {}", lunId, arrayId);
      throw new NotFoundException();
   }

   /**
    * Sends lunId to the client unchanged, so it must already be in the provider's raw, unprefixed
    * form. Only the first returned LUN is read.
    */
   public String getEsxLunIdentifier(VasaProviderInt provider, String lunId)
         throws NotFoundException, QueryException {

      try {
         StorageLun[] luns = provider.getVasaClient().queryStorageLuns(new String[] { lunId });
         if (luns == null || luns.length == 0) {
            log.error("[getEsxLunIdentifier] No storage lun is found to be associated for"
            		+" given lun id {} from provider {}", lunId, provider.getProviderUid());
            throw new NotFoundException();
         }
         return luns[0].getEsxLunIdentifier();
      } catch (NotFoundException e) {
         throw e;
      } catch (InvalidArgument e) {
         throw new NotFoundException(e);
      } catch (Exception e) {
         log.error("[getEsxLunIdentifier] Error while retrieving storage"
         		+" lun information from VASA provider", e);
         throw new QueryException(e);
      }
   }

   /**
    * Like the LUN overload: fileSystemId is compared against namespace-prefixed identifiers, and a
    * missing or empty file system list ends in NotFoundException.
    */
   public FileSystemInfo[] getFileSystemInfo(String fileSystemId, String arrayId)
         throws NotFoundException, QueryException {
      StorageFileSystem[] fileSystems = queryFileSystemAssociatedWithArray(arrayId);
      if (fileSystems != null) {
         for (StorageFileSystem fileSystem : fileSystems) {
            if (fileSystem.getUniqueIdentifier().equals(fileSystemId)) {
               return fileSystem.getFileSystemInfo();
            }
         }
      }
      log.error("[getFileSystemInfo] Unable to find the filesysem information for the given"
      		+" file system {} and array {}", fileSystemId, arrayId);
      throw new NotFoundException();
   }

   /**
    * Sends fileSystemId to the client without namespace stripping, and returns only the first file
    * system's info.
    */
   public FileSystemInfo[] getFileSystemInfo(VasaProviderInt provider, String fileSystemId)
         throws NotFoundException, QueryException {

      try {
         StorageFileSystem[] fileSystems =
               provider.getVasaClient().queryStorageFileSystems(new String[] { fileSystemId });
         if (fileSystems == null || fileSystems.length == 0) {
            log.error("[getFileSystemInfo] No storage file system is found to"
            		+" be associated for given file system id {} from provider {}",
                  fileSystemId, provider.getProviderUid());
            throw new NotFoundException();
         }
         return fileSystems[0].getFileSystemInfo();
      } catch (NotFoundException e) {
         throw e;
      } catch (InvalidArgument e) {
         throw new NotFoundException(e);
      } catch (Exception e) {
         log.error("[getFileSystemInfo] Error while retrieving file system information"
         		+" from VASA provider", e);
         throw new QueryException(e);
      }
   }

   /**
    * queryProviderToLunMapping, called with the StorageId type, throws NotFoundException when the
    * ID goes unmatched; the first map entry is then taken as the owning provider. Capabilities are
    * read only for the first LUN's key, and null comes back when it has none.
    */
   public StorageCapability[] queryCapabilityForLun(String lunStorageId) throws NotFoundException,
         QueryException {

      log.debug("[queryCapabilityForLun] Query capability for lun storage ID {}", lunStorageId);

      List<String> lunStorageIdList = Arrays.asList(new String[] { lunStorageId });
      Map<String, List<StorageLunInfo>> providerToLunMap =
            queryProviderToLunMapping(lunStorageIdList, IdType.StorageId);
      // With a single input ID, at most one provider can remove it from the shared set, so the map
      // has at most one entry to take.
      Map.Entry<String, List<StorageLunInfo>> entry =
            providerToLunMap.entrySet().iterator().next();
      VasaProviderImpl provider = providerCache.getProviderMap().get(entry.getKey());
      List<StorageLunInfo> lunInfoList = entry.getValue();
      StorageLun[] luns = new StorageLun[lunInfoList.size()];
      for (int i = 0; i < lunInfoList.size(); i++) {
         luns[i] = lunInfoList.get(i).getStorageLun();
      }
      // The keys passed to the capability query come from SyncUtil, and lookups in the returned
      // map use the first of them.
      String[] lunUuid = SyncUtil.getUuid(luns);

      // Only the capability calls are inside this try; exceptions from the mapping step above
      // propagate as they were thrown.
      try {
         Map<String, List<String>> capabilityAssociation =
               queryStorageLunCapabilityAssociation(provider, lunUuid);
         List<String> capabilityUuid =
               capabilityAssociation == null ? null : capabilityAssociation.get(lunUuid[0]);
         if (capabilityUuid == null || capabilityUuid.isEmpty()) {
            log.debug("[queryCapabilityForLun] No capability associated with the"
            		+" lun storage ID {}", lunStorageId);
            return null;
         }
         return queryStorageCapability(provider, capabilityUuid.toArray(new String[0]));
      } catch (InvalidArgument e) {
         throw new NotFoundException(e);
      } catch (Exception e) {
         log.error("[queryCapabilityForLun] Error while retrieving storage"
         		+" capability from VASA provider", e);
         throw new QueryException(e);
      }
   }

   /**
    * File system version of queryCapabilityForLun, matched by storage ID across file-system
    * capable providers; the first matched provider and the first file system's key decide the
    * result.
    */
   public StorageCapability[] queryCapabilityForFileSystem(String fsStorageId)
         throws NotFoundException, QueryException {
      log.debug("[queryCapabilityForFileSystem] Query capability for"
      		+" file system storage ID {}", fsStorageId);

      List<String> fsStorageIdList = Arrays.asList(new String[] { fsStorageId });
      Map<String, List<StorageFileSystemInfo>> providerToFsMap =
            queryProviderToFileSystemMapping(fsStorageIdList, IdType.StorageId);
      Map.Entry<String, List<StorageFileSystemInfo>> entry =
            providerToFsMap.entrySet().iterator().next();
      VasaProviderImpl provider = providerCache.getProviderMap().get(entry.getKey());
      List<StorageFileSystemInfo> fsInfoList = entry.getValue();
      StorageFileSystem[] fs = new StorageFileSystem[fsInfoList.size()];
      for (int i = 0; i < fsInfoList.size(); i++) {
         fs[i] = fsInfoList.get(i).getStorageFileSystem();
      }
      // The capability association result is looked up only with the first element of this array.
      String[] fsUuid = SyncUtil.getUuid(fs);

      try {
         Map<String, List<String>> capabilityAssociation =
               queryFileSystemCapabilityAssociation(provider, fsUuid);
         List<String> capabilityUuid =
               capabilityAssociation == null ? null : capabilityAssociation.get(fsUuid[0]);
         if (capabilityUuid == null || capabilityUuid.isEmpty()) {
            log.debug("[queryCapabilityForFileSystem] No capability associated with the"
            		+" file system storage ID {}", fsStorageId);
            return null;
         }
         return queryStorageCapability(provider, capabilityUuid.toArray(new String[0]));
      } catch (InvalidArgument e) {
         throw new NotFoundException(e);
      } catch (Exception e) {
         log.error("[queryCapabilityForFileSystem] Error while retrieving storage"
         		+" capability from VASA provider", e);
         throw new QueryException(e);
      }
   }

   /**
    * Looks up the provider and its client in two separate cache maps keyed by the same UID. There
    * is no offline check and no exception translation here: client failures propagate as thrown.
    * Result identifiers are prefixed with the provider's namespace before returning.
    */
   public BackingStoragePool[] querySpecifiedBackingStoragePools(Set<String> bspIdSet,
         String providerUid) throws Exception {
      VasaProviderImpl provider =
            this.providerCache.getProviderMap().get(providerUid);
      VasaClient vasaClient =
            this.providerCache.getProviderUidToClientMap().get(providerUid);
      BackingStoragePool[] result =
            vasaClient.queryBackingStoragePools(bspIdSet.toArray(new String[0]));
      setNameSpacePrefixes(result, provider);
      return result;
   }

   /**
    * Fails fast with QueryException for an offline provider, so per-array queries never contact
    * it.
    */
   private void validateProviderAvailability(VasaProviderImpl provider) throws QueryException {

      if (isProviderOffline(provider)) {
         log.error("[validateProviderAvailability] Provider {} is offline. Hence,"
         		+" cannot query VASA Provider!", provider.getProviderUid());
         throw new QueryException();
      }
   }

   /**
    * The status is held as a string and compared with the enum constant's toString, so only an
    * exact match counts as offline.
    */
   private boolean isProviderOffline(VasaProviderImpl provider) {
      return provider.getProviderInfo().getStatus().equals(
            VasaProviderInfo.VasaProviderStatus.offline.toString());
   }

   /**
    * Strips the namespace from the array ID, issues one processor association query for that
    * single array, and flattens the result into processor IDs in the provider's raw form.
    */
   private List<String> getProcessorIdsForArray(String arrayId, VasaProviderImpl provider)
         throws Exception {

      String arrayIdWithoutNs =
            SyncUtil.getIdFromVasaEntityId(arrayId, provider.getNamespace());
      VasaAssociationObject[] vaos =
            provider.getVasaClient().queryAssociatedProcessorsForArray(
                  new String[] { arrayIdWithoutNs });
      return getAssociatedEntities(vaos);
   }

   /**
    * Batches every processor into a single port association call; the returned IDs are raw and
    * carry no record of which processor each port came from.
    */
   private List<String> getPortIdsForProcessors(List<String> processorIds,
         VasaProviderImpl provider) throws Exception {

      VasaAssociationObject[] vaos =
            provider.getVasaClient().queryAssociatedPortsForProcessor(
                  processorIds.toArray(new String[processorIds.size()]));
      return getAssociatedEntities(vaos);
   }

   /**
    * Flattens the associated side of every association object in order and ignores the entity
    * side. Duplicates are kept. Example: [{P1:[X,Y]},{P2:[Y]}] gives [X,Y,Y].
    */
   private List<String> getAssociatedEntities(VasaAssociationObject[] vaos) {

      List<String> associatedIds = new ArrayList<String>();
      for (VasaAssociationObject vao : vaos) {
         for (BaseStorageEntity entity : vao.getAssociatedId()) {
            associatedIds.add(entity.getUniqueIdentifier());
         }

      }
      return associatedIds;
   }

   /**
    * Walks the provider map in its iteration order and picks the first provider whose active
    * arrays contain arrayId exactly as passed, without namespace stripping. If that provider is
    * offline, QueryException is thrown and no other provider is tried.
    */
   private VasaProviderImpl getProviderForArray(String arrayId)
         throws NotFoundException, QueryException {

      Map<String, VasaProviderImpl> providerMap = providerCache.getProviderMap();

      VasaProviderImpl provider = null;
      for (String providerId : providerMap.keySet()) {
         provider = providerMap.get(providerId);
         if (provider.getActiveArrays().contains(arrayId)) {
            log.debug("[getProviderForArray] Provider managing array {} : {}", arrayId,
                  providerId);
            validateProviderAvailability(provider);
            return provider;
         }
      }
      log.error("[getProviderForArray] No provider managing array {} found!", arrayId);
      throw new NotFoundException();
   }

   /**
    * Rewrites each entity's identifier in place using the provider namespace; the objects returned
    * by the client are modified rather than copied.
    */
   private void setNameSpacePrefixes(BaseStorageEntity[] entity, VasaProviderImpl provider) {
      for (BaseStorageEntity bse : entity) {
         bse.setUniqueIdentifier(VasaProviderUtils.getNamespacePrefixedObjectId(
               provider.getNamespace(), bse.getUniqueIdentifier()));
      }
   }

   /**
    * Reverse lookup over associations: returns the first entity ID of the first association whose
    * associated list contains id, or null. Null identifiers are skipped so equals is never called
    * on null.
    */
   private String getEntityForAssociatedId(VasaAssociationObject[] vaos, String id) {

      for (VasaAssociationObject vao : vaos) {
         for (BaseStorageEntity associatedEntity : vao.getAssociatedId()) {
            if ((associatedEntity.getUniqueIdentifier() != null)
                  && associatedEntity.getUniqueIdentifier().equals(id)) {
               return vao.getEntityId()[0].getUniqueIdentifier();
            }
         }
      }
      return null;
   }

   /**
    * Uses a one-element ID set and StorageId matching, so the canonical name is compared against
    * each LUN's ESX identifier. It stops at the first active array with a match and fetches that
    * array's full object.
    */
   private StorageArray findMatchingArrayForLunFromProvider(VasaProviderImpl provider,
         String lunCanonicalName) throws Exception {

      Set<String> arrayIds = provider.getActiveArrays();
      log.debug("[findMatchingArrayForLunFromProvider] For provider {}, active arrays : {}",
            provider.getProviderUid(), arrayIds);
      List<StorageLunInfo> matchedLun = new ArrayList<StorageLunInfo>();
      Set<String> lunCanonicalNameSet = new HashSet<String>();
      lunCanonicalNameSet.add(lunCanonicalName);
      for (String arrayId : arrayIds) {
         matchForLun(provider, arrayId, lunCanonicalNameSet, IdType.StorageId, matchedLun);
         // matchedLun is shared across iterations, but the method returns as soon as it is
         // non-empty, so it never holds results from more than one array.
         if (!matchedLun.isEmpty()) {
            StorageArray array = queryArray(provider, arrayId);
            log.debug("[findMatchingArrayForLunFromProvider] Result : Storage array associated"
            		+" with lun canonical name {} : {}", lunCanonicalName, array);
            return array;
         }
      }
      log.debug("[findMatchingArrayForLunFromProvider] Didn't find a matching array for the"
      		+" given lun {} from provider {}", lunCanonicalName, provider.getProviderUid());
      return null;
   }

   /**
    * Shares the caller's lunId set, which matchForLun shrinks as it matches. Once the set is
    * empty, the remaining arrays of this provider are not queried.
    */
   private List<StorageLunInfo> findMatchingLunFromProvider(VasaProviderImpl provider,
         Set<String> lunId, IdType idType) throws Exception {

      Set<String> arrayIds = provider.getActiveArrays();
      log.debug("[findMatchingLunFromProvider] For provider {}, active arrays : {}",
            provider.getProviderUid(), arrayIds);
      List<StorageLunInfo> matchedLunInfo = new ArrayList<StorageLunInfo>();
      for (String arrayId : arrayIds) {
         if (lunId.isEmpty()) {
            break;
         }
         matchForLun(provider, arrayId, lunId, idType, matchedLunInfo);
      }
      if (!matchedLunInfo.isEmpty()) {
         log.debug("[findMatchingLunFromProvider] Found luns {} for provider {}",
               matchedLunInfo, provider.getProviderUid());
      } else {
         log.debug("[findMatchingLunFromProvider] Didn't find matching luns for the"
         		+" given lun storage IDs: {} from provider {}", lunId,
               provider.getProviderUid());
      }
      return matchedLunInfo;
   }

   /**
    * Matches go into a HashSet, so entries equal under StorageFileSystemInfo's equals collapse,
    * and list order is not preserved in the result.
    */
   private List<StorageFileSystemInfo> findMatchingFileSystemFromProvider(
         VasaProviderImpl provider, Set<String> fsId, IdType idType) throws Exception {
      Set<String> arrayIds = provider.getActiveArrays();
      log.debug("[findMatchingFileSystemFromProvider] For provider {}, active arrays : {}",
            provider.getProviderUid(), arrayIds);
      Set<StorageFileSystemInfo> matchedFs = new HashSet<StorageFileSystemInfo>();
      for (String arrayId : arrayIds) {
         if (fsId.isEmpty()) {
            break;
         }
         matchForFileSystem(provider, arrayId, fsId, idType, matchedFs);
      }
      if (!matchedFs.isEmpty()) {
         log.debug("[findMatchingFileSystemFromProvider] Found file systems {} for provider {}",
               matchedFs, provider.getProviderUid());
      } else {
         log.debug("[findMatchingFileSystemFromProvider] Didn't find matching"
         		+" file systems for the given file system storage IDs: {}"
         		+" from provider {}", fsId, provider.getProviderUid());
      }
      return new ArrayList<StorageFileSystemInfo>(matchedFs);
   }

   /**
    * Fetches the array's raw LUNs and appends matches to matchedLun. Each matched ID is removed
    * from lunId so later arrays and providers cannot match it again. Example: with StorageId and
    * lunId {N}, the first LUN whose ESX identifier is N is recorded along with N.
    */
   private void matchForLun(VasaProviderImpl provider, String arrayId, Set<String> lunId,
         IdType idType, List<StorageLunInfo> matchedLun) throws Exception {

      String providerNamespace = provider.getNamespace();
      StorageLun[] storageLun = queryLunForArray(provider, arrayId);
      if (storageLun == null || storageLun.length == 0) {
         return;
      }
      // queryLunForArray returns unprefixed identifiers, so EntityId matching adds the namespace
      // itself before comparing against the caller's prefixed IDs.
      if (IdType.EntityId.equals(idType)) {
         for (StorageLun lun : storageLun) {
            String lunUid =
                  VasaProviderUtils.getNamespacePrefixedObjectId(providerNamespace,
                        lun.getUniqueIdentifier());
            if (lunId.contains(lunUid)) {
               log.debug("[matchForLun] Found StorageLun corresponding to entity ID {}",
                     lunUid);
               matchedLun.add(new StorageLunInfo(lun, arrayId));
               lunId.remove(lunUid);
            }
         }
      } else {
         for (StorageLun lun : storageLun) {
            if (lunId.contains(lun.getEsxLunIdentifier())) {
               log.debug("[matchForLun] Found StorageLun {} corresponding to storage ID {}",
                     lun.getUniqueIdentifier(), lun.getEsxLunIdentifier());
               // The three-argument form records which storage ID produced the match.
               matchedLun.add(new StorageLunInfo(lun, arrayId, lun.getEsxLunIdentifier()));
               lunId.remove(lun.getEsxLunIdentifier());
            }
         }
      }
   }

   /**
    * File system counterpart of matchForLun. In StorageId mode a file system carrying several
    * storage IDs can match several requested IDs, and each match produces its own info entry.
    */
   private void matchForFileSystem(VasaProviderImpl provider, String arrayId, Set<String> fsId,
         IdType idType, Set<StorageFileSystemInfo> matchedFs) throws Exception {

      String providerNamespace = provider.getNamespace();
      StorageFileSystem[] storageFs = queryFileSystemForArray(provider, arrayId);
      if (storageFs == null || storageFs.length == 0) {
         return;
      }
      if (IdType.EntityId.equals(idType)) {
         for (StorageFileSystem fs : storageFs) {
            String fsUid =
                  VasaProviderUtils.getNamespacePrefixedObjectId(providerNamespace,
                        fs.getUniqueIdentifier());
            if (fsId.contains(fsUid)) {
               log.debug("[matchForFileSystem] Found StorageFileSystem corresponding to entity ID {}",
                     fsUid);
               matchedFs.add(new StorageFileSystemInfo(fs, arrayId));
               fsId.remove(fsUid);
            }
         }
      } else {
         // File systems without FileSystemInfo are left out of this map, so they can never match
         // by storage ID.
         Map<StorageFileSystem, Set<String>> fsStorageIds = getStorageIdForFileSystem(storageFs);
         for (Map.Entry<StorageFileSystem, Set<String>> fsStorageIdEntry : fsStorageIds.entrySet()) {
            for (String storageId : fsStorageIdEntry.getValue()) {
               if (fsId.contains(storageId)) {
                  log.debug("[matchForFileSystem] Found StorageFileSystem {} corresponding"
                  		+" to storage ID {}", fsStorageIdEntry.getKey().getUniqueIdentifier(),
                        storageId);
                  matchedFs.add(new StorageFileSystemInfo(fsStorageIdEntry.getKey(), arrayId,
                        storageId));
                  fsId.remove(storageId);
               }
            }
         }
      }
   }

   /**
    * Returns LUNs with raw provider identifiers, unprefixed, or null when the block profile is
    * unsupported or the array reports no LUN IDs. Callers handle any namespace work themselves.
    */
   private StorageLun[] queryLunForArray(VasaProviderImpl provider, String arrayId)
         throws Exception {

      if (!provider.getVasaProfile().isBlockDeviceProfileSupportedByArray(arrayId)) {
         log.debug("[queryLunForArray] Provider {} managing the given array"
               + " {} doesn't support block device profile.",
               provider.getProviderUid(), arrayId);
         return null;
      }

      String arrayIdWithoutNs =
            SyncUtil.getIdFromVasaEntityId(arrayId, provider.getNamespace());
      // Fetches LUN identifiers first, then full LUN objects in one batch.
      String[] lunIds =
            provider.getVasaClient().queryUniqueIdentifiersForLuns(arrayIdWithoutNs);
      if ((lunIds == null) || (lunIds.length == 0)) {
         log.debug("[queryLunForArray] No storage lun is"
               + " associated with array {}.", arrayId);
         return null;
      }
      log.debug("[queryLunForArray] Storage luns {} are associated with"
            + " array {}", lunIds, arrayId);
      StorageLun[] luns = provider.getVasaClient().queryStorageLuns(lunIds);
      // Cast to Object so slf4j logs the whole array as one argument instead of spreading it as
      // varargs.
      log.debug("[queryLunForArray] Storage lun info : {} ", (Object) luns);
      return luns;
   }

   /**
    * Mirrors queryLunForArray for the file system profile: null when the profile is unsupported or
    * the array reports no IDs, otherwise raw, unprefixed file system objects.
    */
   private StorageFileSystem[] queryFileSystemForArray(VasaProviderImpl provider,
         String arrayId) throws Exception {
      if (!provider.getVasaProfile().isFileSystemProfileSupportedByArray(arrayId)) {
         log.debug("[queryFileSystemForArray] Provider {} managing the given array"
               + " {} doesn't support file system profile.",
               provider.getProviderUid(), arrayId);
         return null;
      }

      String arrayIdWithoutNs =
            SyncUtil.getIdFromVasaEntityId(arrayId, provider.getNamespace());
      String[] fileSystemIds =
            provider.getVasaClient().queryUniqueIdentifiersForFileSystems(arrayIdWithoutNs);
      if ((fileSystemIds == null) || (fileSystemIds.length == 0)) {
         log.debug("[queryFileSystemForArray] No storage file system is"
               + " associated with array {}.", arrayId);
         return null;
      }
      log.debug("[queryFileSystemForArray] Storage file systems {} are associated with"
      		+" array {}", fileSystemIds, arrayId);
      StorageFileSystem[] fileSystems =
            provider.getVasaClient().queryStorageFileSystems(fileSystemIds);
      log.debug("[queryFileSystemForArray] Storage file system info : {} ",
            (Object) fileSystems);
      return fileSystems;
   }

   /**
    * Fetches a single array by its stripped ID. An empty answer gives NotFoundException; otherwise
    * the first result is returned with its identifier prefixed.
    */
   private StorageArray queryArray(VasaProviderImpl provider, String arrayId) throws Exception {

      String arrayIdWithoutNs =
            SyncUtil.getIdFromVasaEntityId(arrayId, provider.getNamespace());
      StorageArray[] array =
            provider.getVasaClient().queryArrays(new String[] { arrayIdWithoutNs });
      if ((array == null) || (array.length == 0)) {
         log.warn("[queryArray] Provider didn't return expected array for identifier {}",
               arrayIdWithoutNs);
         throw new NotFoundException();
      }
      setNameSpacePrefixes(array, provider);
      return array[0];
   }

   /**
    * Returns null when the provider reports no associations. A count mismatch is only traced, and
    * the result goes to mapCapabilityAssociation either way.
    */
   private Map<String, List<String>> queryStorageLunCapabilityAssociation(
         VasaProviderImpl provider, String[] lunUuid) throws Exception {

      log.trace("[queryStorageLunCapabilityAssociation]");
      /*
       * SMS breaks up the StorageLun batch into separate batches per namespace,
       * so the VP only receives LUNs within a single provider's namespace.
       * Missing LUN associations are tolerated.
       */
      VasaAssociationObject[] vaos =
            provider.getVasaClient().queryAssociatedCapabilityForLun(lunUuid);
      if ((null == vaos) || (vaos.length == 0)) {
         log.debug("[queryStorageLunCapabilityAssociation] No capabilities associated"
         		+ " with LUNs: {}", (Object) lunUuid);
         return null;
      }
      if (lunUuid.length != vaos.length) {
         log.trace("[queryStorageLunCapabilityAssociation] Did not receive requested"
         		+" number of capability associations!");
         log.trace("[queryStorageLunCapabilityAssociation] Capability association requested"
         		+" for LUNs: {}", (Object) lunUuid);
      }
      return mapCapabilityAssociation(vaos);
   }

   /**
    * Same handling as the LUN version: null for no associations, a trace-level note for a count
    * mismatch, then mapping.
    */
   private Map<String, List<String>> queryFileSystemCapabilityAssociation(
         VasaProviderImpl provider, String[] fsUuid) throws Exception {

      log.trace("[queryFileSystemCapabilityAssociation]");
      /*
       * This is more or less like for StorageLun. Refer the comment
       * mentioned for StorageLun
       */
      VasaAssociationObject[] vaos =
            provider.getVasaClient().queryAssociatedCapabilityForFileSystem(fsUuid);
      if ((null == vaos) || (vaos.length == 0)) {
         log.debug("[queryFileSystemCapabilityAssociation] No capabilities associated"
         		+" with file systems: {}", (Object) fsUuid);
         return null;
      }
      if (fsUuid.length != vaos.length) {
         log.trace("[queryFileSystemCapabilityAssociation] Did not receive requested"
         		+" number of capability associations!");
         log.trace("[queryFileSystemCapabilityAssociation] Capability association"
         		+" requested for file systems: {}", (Object) fsUuid);
      }
      return mapCapabilityAssociation(vaos);
   }

   /**
    * Builds a map from each entity's unique identifier to capability identifiers, skipping
    * associations with an empty entity or associated side. Every entity in an association receives
    * every associated ID, and repeated entities accumulate. Example: {E1:[C1]} followed by
    * {E1:[C2]} gives E1 mapped to [C1,C2].
    */
   private Map<String, List<String>> mapCapabilityAssociation(VasaAssociationObject[] vaos) {

      Map<String, List<String>> capabilityAssociation = new HashMap<String, List<String>>();
      for (VasaAssociationObject vao : vaos) {
         if ((vao.getEntityId() == null) || (vao.getEntityId().length == 0)) {
            log.debug("[mapCapabilityAssociation] Empty entityId found in VP returned"
            		+" association!");
            continue;
         }
         if ((vao.getAssociatedId() == null) || (vao.getAssociatedId().length == 0)) {
            log.debug("[mapCapabilityAssociation] Empty associatedId found in VP returned"
            		+" association!");
            continue;
         }
         for (BaseStorageEntity entityId : vao.getEntityId()) {
            List<String> associatedIds =
                  capabilityAssociation.get(entityId.getUniqueIdentifier());
            if (associatedIds == null) {
               associatedIds = new ArrayList<String>();
               capabilityAssociation.put(entityId.getUniqueIdentifier(), associatedIds);
            }
            for (BaseStorageEntity associatedId : vao.getAssociatedId()) {
               associatedIds.add(associatedId.getUniqueIdentifier());
            }
         }
      }
      log.trace("[mapCapabilityAssociation] LUN capability association: {}",
            capabilityAssociation);
      return capabilityAssociation;
   }

   /**
    * Returns null both when filtering leaves no usable UUIDs and when the provider returns
    * nothing; otherwise the capabilities come back with prefixed identifiers.
    */
   private StorageCapability[] queryStorageCapability(VasaProviderImpl provider,
         String[] capabilityUuid) throws Exception {

      /*
       * Filter out any invalid UUID strings.
       * Like a null element, or a null string, etc.
       */
      capabilityUuid = SyncUtil.filterOutInvalidStrings(capabilityUuid);
      if ((capabilityUuid == null) || (capabilityUuid.length == 0)) {
         log.debug("[queryStorageCapability] No valid storage capability"
         		+" UUIDs provided as input");
         return null;
      }
      log.trace("[queryStorageCapability] Retrieve storage capability for UUIDs: {}",
            (Object) capabilityUuid);
      StorageCapability[] capability =
            provider.getVasaClient().queryStorageCapabilities(capabilityUuid);
      if ((capability == null) || (capability.length == 0)) {
         log.warn("[queryStorageCapability] Capabilities : {} not found!", (Object) capabilityUuid);
         return null;
      }
      setNameSpacePrefixes(capability, provider);
      return capability;
   }

   /**
    * Keys the map by file system object, so lookups depend on StorageFileSystem's equals and
    * hashCode. Each value is the set of storage IDs SyncUtil derives from that file system's
    * infos.
    */
   private Map<StorageFileSystem, Set<String>> getStorageIdForFileSystem(
         StorageFileSystem[] storageFss) {

      Map<StorageFileSystem, Set<String>> fsStorageIdMap = new HashMap<StorageFileSystem, Set<String>>();
      for (StorageFileSystem fs : storageFss) {
         FileSystemInfo[] fsInfo = fs.getFileSystemInfo();
         if ((fsInfo == null) || (fsInfo.length == 0)) {
            continue;
         }
         fsStorageIdMap.put(fs, SyncUtil.getStorageIdsFromFileSystemInfos(fsInfo));
      }
      return fsStorageIdMap;
   }
}
