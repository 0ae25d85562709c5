/*
 * Reads provider, storage array and container records back from the key-value store and reshapes
 * them for callers. Each query fetches a list of VersionedObject entries, unwraps their values
 * and, for containers, the StorageContainer inside each StorageContainerInt. Except for
 * getAllVpInfos, which passes the store result through, a null list from the store becomes an
 * empty list or null, and an exception is logged and rethrown as QueryException. Single-container
 * lookups scan the stored containers linearly and return the first match.
 * KvProviderPersistenceManager uses getArrayIdForContainer to fill in array ids for containers
 * saved without one.
 */
package com.vmware.vim.sms.provider.vasa.persistence.kv;

import com.vmware.vim.sms.domain.storage.StorageArray;
import com.vmware.vim.sms.domain.storage.StorageContainer;
import com.vmware.vim.sms.fault.QueryException;
import com.vmware.vim.sms.kvstore.KvStorePersistenceManager;
import com.vmware.vim.sms.kvstore.data.KvVendorProviderInfo;
import com.vmware.vim.sms.provider.vasa.persistence.QueryService;
import com.vmware.vim.sms.provider.vasa.persistence.StorageContainerInt;
import com.vmware.vim.storage.common.kv.VersionedObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class KvQueryService implements QueryService {

   private static final Logger log = LoggerFactory.getLogger(KvQueryService.class);

   private KvStorePersistenceManager kvStorePersistenceManager;

   public KvQueryService(final KvStorePersistenceManager kvStorePersistenceManager) {
      this.kvStorePersistenceManager = kvStorePersistenceManager;
   }

   /**
    * Returned as the store gives it, with no null check and no exception wrapping.
    */
   @Override
   public Map<String, KvVendorProviderInfo> getAllVpInfos() {
      return kvStorePersistenceManager.getAllVpInfos();
   }

   @Override
   public List<String> getStorageArrayIds(final String providerId) throws QueryException {
      try {
         // The version data in each VersionedObject is dropped; only the array identifier is kept.
         final List<VersionedObject<StorageArray>> arrays =
               kvStorePersistenceManager.getStorageArrays(providerId);
         if (arrays == null) {
            log.debug("[getStorageArrayIds] Null StorageArrays");
            return Collections.emptyList();
         }

         // The order of ids follows the order in which the store returned the arrays.
         final List<String> arrayIds = new ArrayList<String>(arrays.size());
         for (final VersionedObject<StorageArray> vo : arrays) {
            final StorageArray array = vo.getValue();
            final String arrayId = array.getUniqueIdentifier();
            arrayIds.add(arrayId);
         }

         return arrayIds;

      } catch (final Exception ex) {
         log.error("[getStorageArrayIds] Failed: providerId {}", providerId, ex);
         throw new QueryException(ex);
      }
   }

   @Override
   public String getArrayIdForContainer(final String providerId, final String containerId)
         throws QueryException {
      // Search list of StorageContainerInts.
      try {
         // Only this provider's containers are fetched, then scanned in store order; the first
         // whose first provider id and own id both match wins.
         final List<VersionedObject<StorageContainerInt>> containers =
               kvStorePersistenceManager.getStorageContainers(providerId);
         if (containers != null) {
            for (final VersionedObject<StorageContainerInt> vo : containers) {
               final StorageContainer container = vo.getValue().getContainer();
               // Containers with missing or empty provider or array id arrays are skipped, since
               // the element reads below would otherwise throw. Example: for providerId "p1" and
               // containerId "c1", a stored container with providerId ["p1"], arrayId ["a1"] and
               // id "c1" yields "a1".
               if ((container != null) && (container.getProviderId() != null) &&
                     (container.getProviderId().length > 0) &&
                     (container.getArrayId() != null) &&
                     (container.getArrayId().length > 0) &&
                     (container.getProviderId()[0].equals(providerId)) &&
                     (container.getUniqueIdentifier().equals(containerId))) {
                  return container.getArrayId()[0];
               }
            }

         } else {
            log.debug(
                  "[getAllStorageArrays] Null StorageContainerInts, for containerId {}, of providerId {}",
                  containerId, providerId);
         }

      } catch (final Exception ex) {
         log.error("[getArrayIdForContainer] Failed: containerId {}, of providerId {}",
               containerId, providerId, ex);
         throw new QueryException(ex);
      }

      // Reached both when the store returned null and when no container matched, so the null
      // result does not tell those two cases apart.
      log.info(
            "[getArrayIdForContainer] Could not find StorageContainer for id {}, of providerId {}",
            containerId, providerId);

      return null; // Searched but not found.
   }

   @Override
   public List<String> getStorageContainerIds(final String providerId, final String arrayId)
         throws QueryException {
      try {
         // Unlike getArrayIdForContainer, this fetch is narrowed by array id in the store call
         // itself, so no filtering is done here.
         final List<VersionedObject<StorageContainerInt>> containers =
               kvStorePersistenceManager.getStorageContainers(providerId, arrayId);
         if (containers == null) {
            log.debug(
                  "[getStorageContainerIds] Null StorageContainerInts, for arrayId {}, of providerId {}",
                  arrayId, providerId);

            return Collections.emptyList();
         }

         // Each id is read straight from the wrapped container, in store order.
         final List<String> containerIds = new ArrayList<String>(containers.size());
         for (final VersionedObject<StorageContainerInt> vo : containers) {
            final StorageContainer container = vo.getValue().getContainer();
            final String containerId = container.getUniqueIdentifier();
            containerIds.add(containerId);
         }

         return containerIds;

      } catch (final Exception ex) {
         log.error("[getStorageContainerIds] Failed: arrayId {}, of providerId {}",
               arrayId, providerId, ex);
         throw new QueryException(ex);
      }
   }

   @Override
   public List<StorageArray> getAllStorageArrays() throws QueryException {
      try {
         // The no-argument form fetches arrays across all providers.
         final List<VersionedObject<StorageArray>> arrayVos =
               kvStorePersistenceManager.getStorageArrays();
         if (arrayVos == null) {
            log.debug("[getAllStorageArrays] Null StorageArrays");
            return Collections.emptyList();
         }

         final List<StorageArray> arrays = new ArrayList<StorageArray>(arrayVos.size());
         for (final VersionedObject<StorageArray> arrayVo : arrayVos) {
            arrays.add(arrayVo.getValue());
         }

         return arrays;

      } catch (final Exception ex) {
         log.error("[getAllStorageArrays] Failed", ex);
         throw new QueryException(ex);
      }
   }

   @Override
   public List<StorageArray> getStorageArrays(final String providerId)
         throws QueryException {
      try {
         // Same unwrapping as getAllStorageArrays, narrowed to one provider by the store call.
         final List<VersionedObject<StorageArray>> arrayVos =
               kvStorePersistenceManager.getStorageArrays(providerId);
         if (arrayVos == null) {
            log.debug("[getStorageArrays] Null StorageArrays, providerId {}", providerId);
            return Collections.emptyList();
         }

         final List<StorageArray> arrays = new ArrayList<StorageArray>(arrayVos.size());
         for (final VersionedObject<StorageArray> arrayVo : arrayVos) {
            arrays.add(arrayVo.getValue());
         }

         return arrays;

      } catch (final Exception ex) {
         log.error("[getStorageArrays] Failed: providerId {}", providerId, ex);
         throw new QueryException(ex);
      }
   }

   @Override
   public List<StorageContainer> getAllStorageContainers() throws QueryException {
      try {
         // Containers of all providers; each StorageContainerInt wrapper is dropped and only its
         // container returned, so data held only by the wrapper, such as the VP-format id, is not
         // part of the result.
         final List<VersionedObject<StorageContainerInt>> containerVos =
               kvStorePersistenceManager.getStorageContainers();
         if (containerVos == null) {
            log.debug("[getAllStorageContainers] Null StorageContainerInts");
            return Collections.emptyList();
         }

         final List<StorageContainer> containers =
               new ArrayList<StorageContainer>(containerVos.size());

         for (final VersionedObject<StorageContainerInt> containerVo : containerVos) {
            final StorageContainer container = containerVo.getValue().getContainer();
            containers.add(container);
         }

         return containers;

      } catch (final Exception ex) {
         log.error("[getAllStorageContainers] Failed", ex);
         throw new QueryException(ex);
      }
   }

   /**
    * Scans containers of all providers, not one, and returns the first whose identifier equals
    * containerId, so if two providers stored the same id, the earlier entry in store order wins.
    * It returns null both for a null store list and for no match.
    */
   private StorageContainerInt getStorageContainerInt(final String containerId)
         throws QueryException {
      try {
         final List<VersionedObject<StorageContainerInt>> containerVos =
               kvStorePersistenceManager.getStorageContainers();
         if (containerVos == null) {
            return null;
         }

         for (final VersionedObject<StorageContainerInt> containerVo : containerVos) {
            // containerId is the receiver of equals, which is why getStorageContainer and
            // getVpFormatContainerUid reject a null id before calling this.
            if (containerId
                  .equals(containerVo.getValue().getContainer().getUniqueIdentifier())) {

               return containerVo.getValue();
            }
         }

         return null; // Not found.

      } catch (final Exception ex) {
         log.error("[getStorageContainerInt] Failed", ex);
         throw new QueryException(ex);
      }
   }

   @Override
   public StorageContainer getStorageContainer(final String containerId)
         throws QueryException {

      if (containerId == null) {
         log.debug("[getStorageContainer] Null containerId");
         return null;
      }

      // Errors during the scan reach the caller as the QueryException thrown by
      // getStorageContainerInt.
      final StorageContainerInt storageContainerInt = getStorageContainerInt(containerId);
      if (storageContainerInt != null) {
         return storageContainerInt.getContainer();
      }

      log.debug("[getStorageContainer] Could not find StorageContainerInt with id {}",
            containerId);
      return null; // Searched, but not found.
   }

   @Override
   public String getVpFormatContainerUid(final String containerId) throws QueryException {
      if (containerId == null) {
         log.debug("[getContainerVpId] Null containerId");
         return null;
      }

      final StorageContainerInt storageContainerInt = getStorageContainerInt(containerId);
      if (storageContainerInt != null) {
         // Returns the id held by the wrapper rather than the container's own canonical
         // identifier.
         return storageContainerInt.getVpFormatcontainerId();
      }

      log.debug("[getVpFormatContainerUid] Could not find StorageContainer with id {}",
            containerId);
      return null; // Searched, but not found.
   }
}
