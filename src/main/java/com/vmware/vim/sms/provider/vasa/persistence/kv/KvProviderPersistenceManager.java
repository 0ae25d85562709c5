/*
 * Maps provider-level save, update and delete requests for storage arrays and containers onto a
 * key-value store, and tags every stored record with the provider's uid. Before saving, array ids
 * get the provider namespace prefix. Container ids are turned into a canonical uuid, and each
 * container is stamped with provider and array ids and wrapped in StorageContainerInt. When a
 * container arrives without a known array, its array is found through KvQueryService by scanning
 * the containers already stored for the provider. Null arguments return quietly with a debug log,
 * and a failure in id rewriting or store access is logged and rethrown as PersistenceException.
 */
package com.vmware.vim.sms.provider.vasa.persistence.kv;

import com.vmware.vim.sms.domain.storage.StorageArray;
import com.vmware.vim.sms.domain.storage.StorageContainer;
import com.vmware.vim.sms.fault.PersistenceException;
import com.vmware.vim.sms.kvstore.KvStorePersistenceManager;
import com.vmware.vim.sms.provider.vasa.VasaProviderInt;
import com.vmware.vim.sms.provider.vasa.VasaProviderUtils;
import com.vmware.vim.sms.provider.vasa.persistence.ProviderPersistenceManager;
import com.vmware.vim.sms.provider.vasa.persistence.StorageContainerInt;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class KvProviderPersistenceManager implements ProviderPersistenceManager {

   private static final Logger log =
         LoggerFactory.getLogger(KvProviderPersistenceManager.class);

   /**
    * The provider whose uid scopes every store call and whose namespace feeds both id conversions;
    * it is set once at construction.
    */
   private VasaProviderInt provider;
   private KvStorePersistenceManager kvStorePersistenceManager;
   /**
    * Used here only to look up a container's array when updateStorageContainer has no array id to
    * pass.
    */
   private KvQueryService queryService;

   public KvProviderPersistenceManager(final VasaProviderInt provider,
         final KvStorePersistenceManager kvStorePersistenceManager,
         final KvQueryService queryService) {
      this.provider = provider;
      this.kvStorePersistenceManager = kvStorePersistenceManager;
      this.queryService = queryService;
   }

   @Override
   public void saveStorageArrays(final List<StorageArray> storageArrays)
         throws PersistenceException {
      // A null list is ignored rather than treated as an error, so nothing is saved and no
      // exception reaches the caller.
      if (storageArrays == null) {
         log.debug("[saveStorageArrays] Null StorageArrays");
         return;
      }

      try {
         // Ids are rewritten in place on the caller's objects before the batch call, so the list
         // holds the prefixed ids from here on.
         for (final StorageArray array : storageArrays) {
            setNamespacePrefixedObjectId(array);
         }

         // The whole list goes to the store in one batch under the provider uid; an exception here
         // or in the loop above is wrapped, so callers only ever see PersistenceException.
         kvStorePersistenceManager.batchSaveOrUpdate(storageArrays, provider.getProviderUid());

      } catch (final Exception ex) {
         log.error("[saveStorageArrays] Failed: StorageArrays count {}, providerId {}",
               storageArrays.size(), provider.getProviderUid(), ex);
         throw new PersistenceException(ex);
      }
   }

   @Override
   public void saveStorageContainers(final String arrayId,
         final List<StorageContainer> storageContainers) throws PersistenceException {
      if ((arrayId == null) || (storageContainers == null)) {
         log.debug("[saveStorageContainers] Null - {}, {}", arrayId, storageContainers);
         return;
      }

      // Sized to the input because each container yields exactly one wrapper.
      final List<StorageContainerInt> kvStorageContainers =
            new ArrayList<StorageContainerInt>(storageContainers.size());

      try {
         for (final StorageContainer storageContainer : storageContainers) {
            // Passing the known arrayId skips the store lookup in setCanonicalId; for example, two
            // containers under "a1" each get providerId [uid] and arrayId ["a1"] and are saved in
            // one batch under uid and "a1".
            kvStorageContainers.add(setCanonicalId(storageContainer, arrayId));
         }

         kvStorePersistenceManager.batchSaveOrUpdate(kvStorageContainers,
               provider.getProviderUid(), arrayId);

      } catch (final Exception ex) {
         log.error("[saveStorageContainers] Failed: In arrayId {}, of providerId ",
               arrayId, provider.getProviderUid(), ex);
         throw new PersistenceException(ex);
      }
   }

   @Override
   public void updateStorageArray(final StorageArray array) throws PersistenceException {
      if (array == null) {
         log.debug("[updateStorageArray] Null StorageArray");
         return;
      }

      try {
         setNamespacePrefixedObjectId(array);

         kvStorePersistenceManager.saveOrUpdate(array, provider.getProviderUid());

      } catch (final Exception ex) {
         log.error("[updateStorageArray] Failed arrayId {}, of providerId {}",
               array.getUniqueIdentifier(), provider.getProviderUid(), ex);
         throw new PersistenceException(ex);
      }
   }

   @Override
   public void updateStorageContainer(final StorageContainer container)
         throws PersistenceException {
      if (container == null) {
         log.debug("[updateStorageContainer] Null storageContainer or arrayId");
         return;
      }

      try {
         // Called with null so the array id is taken from containers already stored; this must run
         // before the check below, which reads the array id that setCanonicalId has just set on
         // the container.
         final StorageContainerInt kvStorageContainer =
               setCanonicalId(container, null);
         // When the lookup finds no stored container, the array id becomes a one-element array
         // holding null, so the update returns here without saving.
         if ((container == null) || (container.getArrayId() == null) ||
               (container.getArrayId().length == 0) || (container.getArrayId()[0] == null)) {
            log.debug("[updateStorageContainer] Null storageContainer or arrayId");
            return;
         }

         final String arrayId = container.getArrayId()[0];
         kvStorePersistenceManager
               .saveOrUpdate(kvStorageContainer, provider.getProviderUid(), arrayId);

      } catch (final Exception ex) {
         log.error("[updateStorageContainer] Failed: containerId {}, of providerId {}",
               container.getUniqueIdentifier(), provider.getProviderUid(), ex);
         throw new PersistenceException(ex);
      }
   }

   @Override
   public void deleteProvider() throws PersistenceException {
      try {
         // Called with only the provider uid, so the delete is scoped by provider rather than by a
         // list of arrays.
         kvStorePersistenceManager.deleteStorageArrays(provider.getProviderUid());
      } catch (final Exception ex) {
         log.error("[deleteProvider] Failed: providerId {}", provider.getProviderUid(), ex);
         throw new PersistenceException(ex);
      }
   }

   @Override
   public void deletePolicy() throws PersistenceException {
      // Not implemented.
   }

   @Override
   public void deleteStorageArrays(final String[] arrayIds) throws PersistenceException {
      // A null list returns without touching the store and without error.
      if (arrayIds == null) {
         log.debug("[deleteStorageArrays] Null arrayIds");
         return;
      }

      try {
         kvStorePersistenceManager.deleteStorageArrays(provider.getProviderUid(), arrayIds);
      } catch (final Exception ex) {
         log.error("[deleteStorageArrays] Failed: arrayIds {}, of providerId {}",
               arrayIds, provider.getProviderUid(), ex);
         throw new PersistenceException(ex);
      }
   }

   @Override
   public void deleteStorageContainers(final String arrayId, final String[] containerIds)
         throws PersistenceException {
      // Both ids are required because the store call scopes containers by provider uid and array
      // id.
      if ((arrayId == null) || (containerIds == null)) {
         log.debug("[deleteStorageContainers] Null - {}, {}", arrayId, containerIds);
         return;
      }

      try {
         kvStorePersistenceManager
               .deleteStorageContainers(provider.getProviderUid(), arrayId, containerIds);
      } catch (final Exception ex) {
         log.error(
               "[deleteStorageContainers] Failed: containerIds {}, in arrayId {}, of providerId {}",
               containerIds, arrayId, provider.getProviderUid(), ex);
         throw new PersistenceException(ex);
      }
   }

   /**
    * Prefixes the StorageArray identifier with the provider namespace.
    *
    * @param storageArray
    *           storage array whose identifier is updated
    */
   private void setNamespacePrefixedObjectId(final StorageArray storageArray) {
      // The result replaces the array's own identifier on the caller's object.
      final String objectId = storageArray.getUniqueIdentifier();
      final String arrayId =
            VasaProviderUtils.getNamespacePrefixedObjectId(provider.getNamespace(), objectId);

      storageArray.setUniqueIdentifier(arrayId);
   }

   /**
    * Converts the container id to canonical format, sets provider id and array
    * id, and returns the internal storage container type.
    *
    * @param storageContainer
    *           storage container
    * @param arrayId
    *           the array id to use if passed, if unknown pass null and the
    *           arrayId will be assigned by looking up those already stored with
    *           the given providerId and containerId
    *
    * @return the internal storage container wrapping the updated container
    * @throws Exception
    */
   private StorageContainerInt setCanonicalId(final StorageContainer storageContainer,
         String arrayId) throws Exception {

      // The id as supplied is kept so it can be handed to StorageContainerInt after the
      // container's own id is overwritten below.
      final String canonicalTag = storageContainer.getUniqueIdentifier();
      final String canonicalId =
            VasaProviderUtils.getCanonicalUuid(canonicalTag, provider.getNamespace());
      // A lookup failure propagates as an exception; a lookup that finds nothing leaves arrayId
      // null, and that null is still stored below.
      if (arrayId == null) {
         arrayId = queryService.getArrayIdForContainer(provider.getProviderUid(), canonicalId);
         log.debug("[setCanonicalId] Got arrayId {}, for containerId {}, of providerId {}",
               arrayId, canonicalId, provider.getProviderUid());
      }

      storageContainer.setUniqueIdentifier(canonicalId);
      // Provider and array ids are set as new one-element arrays, which matches the first-element
      // reads in KvQueryService.getArrayIdForContainer.
      storageContainer.setProviderId(new String[] { provider.getProviderUid() });
      storageContainer.setArrayId(new String[] { arrayId });

      return new StorageContainerInt(storageContainer, canonicalTag);
   }
}
