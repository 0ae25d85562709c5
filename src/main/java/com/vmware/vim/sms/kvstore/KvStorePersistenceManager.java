package com.vmware.vim.sms.kvstore;

import com.vmware.vim.sms.domain.storage.StorageArray;
import com.vmware.vim.sms.fault.AlreadyExistsException;
import com.vmware.vim.sms.fault.KvNotFoundException;
import com.vmware.vim.sms.kvstore.data.KvPendingArraySpecsToVpxd;
import com.vmware.vim.sms.kvstore.data.KvUpgradeInfo;
import com.vmware.vim.sms.kvstore.data.KvVendorProviderInfo;
import com.vmware.vim.sms.provider.vasa.persistence.StorageContainerInt;
import com.vmware.vim.storage.common.kv.KvClientManager;
import com.vmware.vim.storage.common.kv.KvProvider;
import com.vmware.vim.storage.common.kv.VersionedObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class contains methods to perform CRUD operations on the KvStore
 *
 */
public class KvStorePersistenceManager {
   private static final Logger log = LoggerFactory.getLogger(KvStorePersistenceManager.class);

   private static final String KV_UPGRADE_INFO_KEY = "KvUpgradeInfoKey";
   private static final String KV_PENDING_ARRAY_SPECS_KEY = "KvPendingArraySpecsToVpxdKey";

   private KvProvider vpInfoKvProvider = null;
   private KvProvider upgradeInfoKvProvider = null;

   private KvProvider storageArrayKvProvider = null;
   private KvProvider storageContainerKvProvider = null;

   private KvClientManager kvClientManager = null;

   public KvStorePersistenceManager(final KvProvider vpInfoKvProvider,
         final KvProvider upgradeInfoKvProvider, final KvProvider storageArrayKvProvider,
         final KvProvider storageContainerKvProvider, final KvClientManager kvClientManager) {
      this.vpInfoKvProvider = vpInfoKvProvider;
      this.upgradeInfoKvProvider = upgradeInfoKvProvider;
      this.storageArrayKvProvider = storageArrayKvProvider;
      this.storageContainerKvProvider = storageContainerKvProvider;
      this.kvClientManager = kvClientManager;
   }

   /**
    * An instance built this way sets only the vendor-provider store. The upgrade, array and
    * container methods then dereference null providers.
    */
   public KvStorePersistenceManager(final KvProvider vpInfoKvProvider,
         final KvClientManager kvClientManager) {
      this.vpInfoKvProvider = vpInfoKvProvider;
      this.kvClientManager = kvClientManager;
   }

   /**
    * Save the vendor provider information to the KV map. If there is already an entry with the same
    * uid, then a AlreadyExistsException will be thrown
    *
    * @param kvVpInfo
    *           VasaProvider to be saved
    * @throws AlreadyExistsException
    *            If a provider with the same uid already exists
    */
   public void save(final KvVendorProviderInfo kvVpInfo) {
      // The duplicate check throws before insert, so nothing is written for an existing uid.
      checkIfAlreadyExists(kvVpInfo.getVasaProviderInfo().getUid());

      vpInfoKvProvider.insert(createVersionedObject(kvVpInfo));
   }

   /**
    * Save all the given vendor provider information to the KV map. If there is already an entry with
    * the same uid, then a AlreadyExistsException will be thrown
    *
    * @param kvVpInfos
    *           Collection of VasaProvider to be saved
    * @throws AlreadyExistsException
    *            If a provider with the same uid already exists
    */
   public void save(final Collection<KvVendorProviderInfo> kvVpInfos) {
      // All uids are checked before the single batchPut, so one uid already in the store aborts
      // the whole batch with nothing written. Only stored entries are checked: two items in the
      // collection sharing a uid both pass.
      List<VersionedObject<? extends Serializable>> objList = new ArrayList<>();
      for (KvVendorProviderInfo kvVpInfo : kvVpInfos) {
         checkIfAlreadyExists(kvVpInfo.getVasaProviderInfo().getUid());
         objList.add(createVersionedObject(kvVpInfo));
      }

      kvClientManager.batchPut(objList);
   }

   /**
    * Looks up the same uid key used for insert. Any stored entry, whatever its value, counts as a
    * duplicate.
    */
   private void checkIfAlreadyExists(final String providerId) {
      VersionedObject<KvVendorProviderInfo> vpInfo = vpInfoKvProvider.get(providerId);
      if (vpInfo != null) {
         log.error("VasaProviderInfo already exists for the provider: {}", providerId);
         throw new AlreadyExistsException(
               "VasaProviderInfo already exists for provider: " + providerId);
      }
   }

   /**
    * The key is the provider uid, the same key checkIfAlreadyExists and getVersionedObject look
    * up.
    */
   private VersionedObject<KvVendorProviderInfo> createVersionedObject(
         final KvVendorProviderInfo kvVpInfo) {
      return new VersionedObject<KvVendorProviderInfo>(kvVpInfo.getVasaProviderInfo().getUid(),
            kvVpInfo, vpInfoKvProvider);
   }

   /**
    * Update the persisted VasaProvider information using the given KvVendorProviderInfo. If a
    * corresponding vpInfo entry is not found in the Map, then a KvNotFoundException will be thrown.
    *
    * @param kvVpInfo
    *           Provider info to be persisted
    * @throws KvNotFoundException
    *            If a corresponding vpInfo entry is not found in the Map
    */
   public void update(final KvVendorProviderInfo kvVpInfo) {
      // The stored versioned object is fetched and its value replaced, so the update goes through
      // the entry read from the store. A missing uid throws before any write.
      VersionedObject<KvVendorProviderInfo> verObj =
            getVersionedObject(kvVpInfo.getVasaProviderInfo().getUid());

      verObj.setValue(kvVpInfo);

      vpInfoKvProvider.update(verObj);
   }

   /**
    * Deletes a persisted vpInfo records of corresponding to the vendor provider information. If no
    * corresponding entry is found, then a KvNotFound exception will be thrown
    *
    * @param kvVpInfo
    * @throws KvNotFoundException
    *            if no corresponding entry is found
    */
   public void delete(final KvVendorProviderInfo kvVpInfo) {
      // Deletes the entry as fetched from the store. A missing uid throws KvNotFoundException
      // instead of being ignored.
      VersionedObject<KvVendorProviderInfo> verObj =
            getVersionedObject(kvVpInfo.getVasaProviderInfo().getUid());

      vpInfoKvProvider.delete(verObj);
   }

   /**
    * Retrieves the versioned VasaProviderInfo entry for the provider. If the entry is not found,
    * then a KvNotFoundException will be thrown.
    *
    * @param providerId
    * @throws KvNotFoundException
    *            If the entry is not found
    */
   private VersionedObject<KvVendorProviderInfo> getVersionedObject(final String providerId) {
      // Shared by update and delete, so both fail the same way on a missing uid.
      VersionedObject<KvVendorProviderInfo> verObj = vpInfoKvProvider.get(providerId);
      if (verObj == null) {
         log.error("VasaProviderInfo could not be found for the provider: {}", providerId);
         throw new KvNotFoundException(
               "VasaProviderInfo could not be found for the provider: " + providerId);
      }
      return verObj;
   }

   /**
    * Get all the KvVendorProviderInfo entries from the KVMap.
    *
    * @return A map of id to {@link KvVendorProviderInfo}
    */
   public Map<String, KvVendorProviderInfo> getAllVpInfos() {
      Map<String, KvVendorProviderInfo> providerInfos = new HashMap<>();
      List<VersionedObject<KvVendorProviderInfo>> kvVersionedObjs = vpInfoKvProvider.getAll();
      // A null or empty result gives an empty map, never null.
      if (kvVersionedObjs == null || kvVersionedObjs.isEmpty()) {
         log.debug("[getAllVpInfos] No providers found in KV store!");
      } else {
         log.debug("[getAllVpInfos] Found {} provider(s) in KV store", kvVersionedObjs.size());

         for (VersionedObject<KvVendorProviderInfo> versionedObj : kvVersionedObjs) {
            KvVendorProviderInfo kvVpInfo = versionedObj.getValue();
            // Keyed by the uid inside each value, not the store key; a repeated uid keeps the last
            // entry read.
            providerInfos.put(kvVpInfo.getVasaProviderInfo().getUid(), kvVpInfo);
         }
      }
      return providerInfos;
   }

   /**
    * Unlike update and delete, an unknown provider id returns null here instead of throwing.
    */
   public KvVendorProviderInfo getVasaProviderInfo(final String providerId) {
      VersionedObject<KvVendorProviderInfo> versionedObj = vpInfoKvProvider.get(providerId);
      if (null == versionedObj) {
         return null;
      }

      return versionedObj.getValue();
   }

   /**
    * Method to check whether loading of providers from XDB to the KV store is enabled, based on
    * the upgrade information in the KV store.
    *
    * @return false if no upgrade information exists, otherwise the stored setting
    */
   public boolean isXdbToKvStoreLoadEnabled() {
      VersionedObject<KvUpgradeInfo> upgradeInfo =
            upgradeInfoKvProvider.get(KV_UPGRADE_INFO_KEY);
      // No stored record means loading is off.
      if (upgradeInfo == null) {
         log.debug("[isXdbToKvStoreLoadEnabled] Upgrade is not enabled");
         return false;
      } else {
         return upgradeInfo.getValue().isXdbToKvStoreLoadEnabled();
      }
   }

   /**
    * The NVMe array specs still to be sent to the management server, kept beside the upgrade
    * information; null when none was ever stored.
    */
   public KvPendingArraySpecsToVpxd getKvPendingArraySpecsToVpxd() {
      VersionedObject<KvPendingArraySpecsToVpxd> pending =
            upgradeInfoKvProvider.get(KV_PENDING_ARRAY_SPECS_KEY);
      return pending == null ? null : pending.getValue();
   }

   /** Stores the pending NVMe array specs, replacing the stored ones. */
   public void saveOrUpdate(final KvPendingArraySpecsToVpxd pendingSpecs) {
      VersionedObject<KvPendingArraySpecsToVpxd> pending =
            upgradeInfoKvProvider.get(KV_PENDING_ARRAY_SPECS_KEY);
      if (pending == null) {
         upgradeInfoKvProvider.insert(new VersionedObject<KvPendingArraySpecsToVpxd>(
               KV_PENDING_ARRAY_SPECS_KEY, pendingSpecs, upgradeInfoKvProvider));
      } else {
         pending.setValue(pendingSpecs);
         upgradeInfoKvProvider.update(pending);
      }
   }

   /**
    * Method to set whether to load providers from XDB to the KV store
    *
    * @param xdbToKvStoreLoadEnabled
    *           whether to load providers from XDB to the KV store
    */
   public void setXdbToKvStoreLoadEnabled(final boolean xdbToKvStoreLoadEnabled) {
      // The message string is only built when debug logging is on.
      if (log.isDebugEnabled()) {
         String logMsg = "[setXdbToKvStoreLoadEnabled] " + (xdbToKvStoreLoadEnabled ? "Enabling"
               : "Disabling") + " loading of providers from XDB to KV store";
         log.debug(logMsg);
      }

      VersionedObject<KvUpgradeInfo> upgradeInfo =
            upgradeInfoKvProvider.get(KV_UPGRADE_INFO_KEY);
      // The first call inserts the record under KV_UPGRADE_INFO_KEY; later calls update the stored
      // one in place.
      if (upgradeInfo == null) {
         log.debug("[setXdbToKvStoreLoadEnabled] Creating KV store upgrade information");
         KvUpgradeInfo kvUpgradeInfo = new KvUpgradeInfo(xdbToKvStoreLoadEnabled);
         upgradeInfo = new VersionedObject<KvUpgradeInfo>(KV_UPGRADE_INFO_KEY, kvUpgradeInfo,
               upgradeInfoKvProvider);

         upgradeInfoKvProvider.insert(upgradeInfo);
      } else {
         upgradeInfo.getValue().setXdbToKvStoreLoadEnabled(xdbToKvStoreLoadEnabled);
         upgradeInfoKvProvider.update(upgradeInfo);
      }
   }

   /**
    * Method to save/update storage array to the KV store
    *
    * @param array
    *           the storage array
    * @param providerId
    *           the storage provider id
    * @return the versioned object of the storage array
    */
   public VersionedObject<StorageArray> saveOrUpdate(final StorageArray array,
         final String providerId) {
      // composite key for storageArrayKvProvider: <providerId>#<canonicalId>
      String kvKey = getCompositeKeyForKvStore(providerId, array.getUniqueIdentifier());
      // Key example: provider "p1" and array "a1" give "p1#a1".
      return (VersionedObject<StorageArray>) storageArrayKvProvider.insert(
            new VersionedObject<StorageArray>(kvKey, array, storageArrayKvProvider));
   }

   /**
    * Method to do batch save/update of the storage arrays to the KV store
    *
    * @param arrays
    *           the list of arrays
    * @param providerId
    *           the provider id
    * @return the list of versioned objects of the storage arrays
    */
   public List<VersionedObject<? extends Serializable>> batchSaveOrUpdate(
         final List<StorageArray> arrays, final String providerId) {
      List<VersionedObject<? extends Serializable>> objectList = new ArrayList<>(arrays.size());

      // composite key for storageArrayKvProvider: <providerId>#<canonicalId>
      for (StorageArray array : arrays) {
         objectList.add(new VersionedObject<StorageArray>(
               getCompositeKeyForKvStore(providerId, array.getUniqueIdentifier()),
               array, storageArrayKvProvider));
      }

      // All arrays go in one batchPut, and its result is returned as is.
      return kvClientManager.batchPut(objectList);
   }

   /**
    * Method to retrieve all the storage arrays from the KV store
    *
    * @return the storage arrays from the KV store
    */
   public List<VersionedObject<StorageArray>> getStorageArrays() {
      return storageArrayKvProvider.getAll();
   }

   /**
    * Retrieves the list of StorageArrays associated with the provided provider.
    *
    * @param providerId
    *           - the id of the provider
    * @return the list of StorageArrays associated with the provided provider
    */
   public List<VersionedObject<StorageArray>> getStorageArrays(final String providerId) {
      // An empty array id gives the prefix "p1#" for provider "p1", matching every array key of
      // that provider.
      String prefix = getCompositeKeyForKvStore(providerId, "");
      return storageArrayKvProvider.getByPrefix(prefix);
   }

   /**
    * Deletes the collection of StorageArrays associated to the provider. This method deletes all
    * the StorageArray objects as well as StorageContainer objects under each of the StorageArrays
    * associated with the provider.
    *
    * @param providerId
    *           - the id of the provider
    * @param arrayIds
    *           - StorageArray ID
    */
   public void deleteStorageArrays(final String providerId, final String[] arrayIds) {
      // For each array, its containers are deleted before the array entry itself.
      for (String arrayId : arrayIds) {
         log.debug(
               "[deleteStorageArrays] Deleting all the StorageContainers in the array: {}, in the provider: {}",
               arrayId, providerId);

         // delete all the StorageContainers under the storage array
         deleteStorageContainers(providerId, arrayId);

         String kvKey = getCompositeKeyForKvStore(providerId, arrayId);
         VersionedObject<StorageArray> verObj = (storageArrayKvProvider.get(kvKey));

         if (verObj == null) {
            // TODO : Need to verify if this is ok to happen
            log.warn(
                  "[deleteStorageArrays] StorageArray could not be found for the provider with: {}",
                  kvKey);
            return;
         }

         log.debug("[deleteStorageArrays] Deleting StorageArray {}, in the provider: {}", arrayId,
               providerId);
         storageArrayKvProvider.delete(verObj);
      }
   }

   /**
    * Deletes the collection of StorageArrays associated to the provider. This method also deletes
    * all the StorageContainers under each of the StorageArrays associated with the provider.
    *
    * @param providerId
    *           - the id of the provider
    */
   public void deleteStorageArrays(final String providerId) {
      // delete all the StorageContainers under the storage arrays associated with provider
      deleteStorageContainers(providerId);

      // delete all the storage arrays associated with provider
      String prefix = getCompositeKeyForKvStore(providerId, "");
      // Runs after the provider's containers are gone. Finding no arrays is only logged, not an
      // error.
      List<VersionedObject<StorageArray>> verObjList = storageArrayKvProvider.getByPrefix(prefix);
      if (verObjList == null || verObjList.isEmpty()) {
         // TODO : Need to verify if this is ok to happen
         log.warn(
               "[deleteStorageArrays] StorageArray could not be found for the provider with {}",
               prefix);
      } else {
         for (VersionedObject<StorageArray> verObj : verObjList) {
            log.debug("[deleteStorageArrays] Deleting StorageArray {}, in the provider: {}",
                  verObj.getValue().getUniqueIdentifier(), providerId);
            storageArrayKvProvider.delete(verObj);
         }
      }
   }

   public VersionedObject<StorageContainerInt> saveOrUpdate(final StorageContainerInt container,
         final String providerId, final String arrayId) {
      // composite key for storageContainerKvProvider: <providerId>#<arrayId>#<canonicalId>
      String kvKey = getCompositeKeyForKvStore(providerId, arrayId,
            container.getContainer().getUniqueIdentifier());
      // Key example: provider "p1", array "a1" and container "c1" give "p1#a1#c1".
      return (VersionedObject<StorageContainerInt>) storageContainerKvProvider.insert(new VersionedObject<StorageContainerInt>(kvKey,
            container, storageContainerKvProvider));
   }

   public List<VersionedObject<? extends Serializable>> batchSaveOrUpdate(
         final List<StorageContainerInt> containers, final String providerId,
         final String arrayId) {
      List<VersionedObject<? extends Serializable>> objectList = new ArrayList<>(containers.size());

      // composite key for storageContainerKvProvider: <providerId>#<arrayId>#<canonicalId>
      for (StorageContainerInt container : containers) {
         objectList.add(new VersionedObject<StorageContainerInt>(
               getCompositeKeyForKvStore(providerId, arrayId,
                     container.getContainer().getUniqueIdentifier()),
               container, storageContainerKvProvider));
      }

      // One batchPut covers every container, all under the same provider and array.
      return kvClientManager.batchPut(objectList);
   }

   public List<VersionedObject<StorageContainerInt>> getStorageContainers() {
      return storageContainerKvProvider.getAll();
   }

   public List<VersionedObject<StorageContainerInt>> getStorageContainers(
         final String providerId) {
      // Prefix "p1#" matches containers of every array under provider "p1".
      String prefix = getCompositeKeyForKvStore(providerId, "");
      return storageContainerKvProvider.getByPrefix(prefix);
   }

   /**
    * Retrieves the list of StorageContainers associated with the provided provider and array.
    *
    * @param providerId
    *           - the provider id
    * @param arrayId
    *           - the array id
    * @return the list of StorageContainers associated with the provided provider and array
    */
   public List<VersionedObject<StorageContainerInt>> getStorageContainers(
         final String providerId, final String arrayId) {
      // The trailing '#' in "p1#a1#" keeps array "a1" from also matching keys of array "a10".
      String prefix = getCompositeKeyForKvStore(providerId, arrayId, "");
      return storageContainerKvProvider.getByPrefix(prefix);
   }

   /**
    * Deletes the collection of StorageContainers associated to the provider and array.
    *
    * @param providerId
    *           - the provider id
    * @param arrayId
    *           - the array id
    * @param containerCanonicalIds
    *           - list of the storage container CanonicalIds
    */
   public void deleteStorageContainers(final String providerId, final String arrayId,
         final String[] containerCanonicalIds) {

      for (String containerCanonicalId : containerCanonicalIds) {
         String kvKey =
               getCompositeKeyForKvStore(providerId, arrayId, containerCanonicalId);
         VersionedObject<StorageContainerInt> verObj = storageContainerKvProvider.get(kvKey);
         if (verObj == null) {
            // TODO : Need to verify if this is ok to happen
            log.warn(
                  "[deleteStorageContainers] StorageContainer with key {} could not be found",
                  kvKey);
            return;
         }

         storageContainerKvProvider.delete(verObj);
      }
   }

   /**
    * Deletes the collection of StorageContainers associated to the provider and array.
    *
    * @param providerId
    *           - the provider id
    * @param arrayId
    *           - the array id
    */
   public void deleteStorageContainers(final String providerId, final String arrayId) {
      String prefix = getCompositeKeyForKvStore(providerId, arrayId, "");
      List<VersionedObject<StorageContainerInt>> verObjList =
            storageContainerKvProvider.getByPrefix(prefix);
      // Finding no containers is only logged, and nothing is deleted.
      if (verObjList == null || verObjList.isEmpty()) {
         // TODO : Need to verify if this is ok to happen
         log.warn(
               "[deleteStorageContainers] StorageContainer could not be found for the array with prefix: {}",
               prefix);
      } else {
         for (VersionedObject<StorageContainerInt> verObj : verObjList) {
            storageContainerKvProvider.delete(verObj);
         }
      }
   }

   /**
    * Deletes all StorageContainers for the given provider.
    *
    * @param providerId
    *           - the provider id
    */
   private void deleteStorageContainers(final String providerId) {
      // The provider-wide prefix "p1#" removes containers of every array under "p1" in one pass.
      String prefix = getCompositeKeyForKvStore(providerId, "");
      List<VersionedObject<StorageContainerInt>> verObjList =
            storageContainerKvProvider.getByPrefix(prefix);
      if (verObjList == null || verObjList.isEmpty()) {
         // TODO : Need to verify if this is ok to happen
         log.warn(
               "[deleteStorageContainers] StorageContainer could not be found for the provider with prefix: {}",
               prefix);
      } else {
         for (VersionedObject<StorageContainerInt> verObj : verObjList) {
            storageContainerKvProvider.delete(verObj);
         }
      }
   }

   private static String getCompositeKeyForKvStore(final String providerId,
         final String arrayId, final String canonicalId) {
      // Capacity is the three lengths plus two separators: "p1", "a1" and "c1" give 2+2+2+2 = 8
      // characters, "p1#a1#c1". A null argument throws NullPointerException here.
      int cap = providerId.length() + arrayId.length() + canonicalId.length() + 2;
      StringBuilder sb = new StringBuilder(cap);
      sb.append(providerId);
      sb.append('#');
      sb.append(arrayId);
      sb.append('#');
      sb.append(canonicalId);

      return sb.toString();
   }

   private static String getCompositeKeyForKvStore(final String providerId, final String arrayId) {
      // One separator: "p1" and "a1" give 2+2+1 = 5 characters, "p1#a1". An empty arrayId yields
      // the prefix form "p1#".
      int cap = providerId.length() + arrayId.length() + 1;
      StringBuilder sb = new StringBuilder(cap);
      sb.append(providerId);
      sb.append('#');
      sb.append(arrayId);

      return sb.toString();
   }
}
