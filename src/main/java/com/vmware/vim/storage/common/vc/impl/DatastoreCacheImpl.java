/*
 * Keeps an in-memory map from datastore moid to type and URL, filled from the VC inventory by one
 * bulk query. A lookup miss triggers a full refresh. A one-permit semaphore lets one thread
 * refresh while others wait for it and then read again. Each refresh builds a new map and swaps
 * the volatile reference, so readers see the old map or the new one, never a half-built one.
 */
package com.vmware.vim.storage.common.vc.impl;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.storage.common.util.DatastoreType;
import com.vmware.vim.storage.common.vc.DatastoreCache;
import com.vmware.vim.storage.common.vc.VcInventory;
import com.vmware.vim.storage.common.vc.VcInventoryUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Semaphore;

import org.apache.commons.collections.MapUtils;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Caches the type and URL of datastores, keyed by datastore moid.
 */
public class DatastoreCacheImpl implements DatastoreCache {

   private static final Logger logger = LoggerFactory.getLogger(DatastoreCacheImpl.class);
   /**
    * Replaced whole on each refresh and never changed after it is published.
    */
   private volatile Map<String, DatastoreInfo> datastoreCache;
   private final Semaphore mutex = new Semaphore(1);
   private final VcInventory vcInventory;

   /**
    *
    * @param vcInventory
    *           Used to fetch datastore info.
    */
   public DatastoreCacheImpl(final VcInventory vcInventory) {
      this.vcInventory = vcInventory;
      this.datastoreCache = new HashMap<String, DatastoreInfo>();
   }

   /**
    * Refresh the cache.
    *
    * @return true if the cache was refreshed. False if it couldn't be due to an
    *         ongoing cache refresh.
    *
    * @throws InterruptedException
    *            if interrupted while waiting for an ongoing refresh to finish.
    */
   private boolean refreshCache() throws InterruptedException {
      // Only the thread that wins the permit fetches; others block in acquire until it finishes,
      // release at once and return false, meaning the new map came from someone else's refresh and
      // should be read again.
      if (mutex.tryAcquire()) {
         try {
            doCacheRefresh();
         } finally {
            mutex.release();
         }
         return true;
      } else {
         mutex.acquire();
         mutex.release();
         return false;
      }
   }

   private void doCacheRefresh() {
      // This can take a long time.
      final Map<String, DatastoreInfo> tempMap = fetchDataToCache();

      // Assign only finished fetches to the cache.
      datastoreCache = tempMap;
      logger.debug("Refreshed datastore cache with {} entries", datastoreCache.size());
      logger.trace("Cache contents: {}", datastoreCache);
   }

   private Map<String, DatastoreInfo> fetchDataToCache() {
      final Map<ManagedObjectReference, Map<String, Object>> dsPropsMap = vcInventory
            .getManagedObjectsOfType(VcInventoryUtil.Type.Datastore.toString(), "summary.type", "summary.url");
      final Map<String, DatastoreInfo> tempMap = new HashMap<String, DatastoreInfo>(dsPropsMap
            .size());
      for (Map.Entry<ManagedObjectReference, Map<String, Object>> dsProps : dsPropsMap.entrySet()) {
         final String dsId = dsProps.getKey().getValue();
         final String dsType = MapUtils.getString(dsProps.getValue(), "summary.type");
         final String dsUrl = MapUtils.getString(dsProps.getValue(), "summary.url");
         // Entries missing a moid, type or URL are dropped, so lookups for those datastores return
         // null even right after a refresh.
         if (StringUtils.isNotEmpty(dsId) && StringUtils.isNotEmpty(dsType)
               && StringUtils.isNotEmpty(dsUrl)) {
            tempMap.put(dsId, new DatastoreInfo(dsType, dsUrl));
         }
      }
      return tempMap;
   }

   private DatastoreInfo fetchValue(final String key) {
      try {
         boolean cacheFresh;
         // A hit returns at once; a refresh done by this thread ends the loop; waiting out another
         // thread's refresh loops to check the new map and may refresh again. Example: an unknown
         // moid costs at most one refresh of its own, then yields null.
         do {
            final DatastoreInfo value = datastoreCache.get(key);
            if (value != null) {
               return value;
            }
            logger.info("Refreshing datastore cache since {} is not found.", key);
            cacheFresh = refreshCache();
         } while (!cacheFresh);
      } catch (final InterruptedException e) {
         logger.warn("Exception when trying to refresh datastore cache", e);
         // The interrupt flag is restored for callers, and the lookup falls back to whatever map
         // is current.
         Thread.currentThread().interrupt();
      }
      // Look up the key once more in the freshly refreshed cache.
      return datastoreCache.get(key);
   }

   protected int getDatastoreTypeQueueLength() {
      // Counts threads blocked in refreshCache waiting for another thread's refresh; Semaphore
      // reports this only as an estimate.
      return mutex.getQueueLength();
   }

   @Override
   public String getDatastoreType(final String datastoreMoid) {
      final DatastoreInfo dsInfo = fetchValue(datastoreMoid);
      final String dsType = (dsInfo != null) ? dsInfo.dsType : null;
      logger.trace("Got datastore type {} for {}", dsType, datastoreMoid);
      return dsType;
   }

   @Override
   public List<String> getAllObjectStorageDatastores() {
      final List<String> result = new ArrayList<String>(datastoreCache.size());
      // The volatile field is read once, so the loop walks one map even if a refresh swaps it
      // meanwhile; this method never triggers a refresh.
      final Map<String, DatastoreInfo> clone = datastoreCache; // current map reference.
      for (Map.Entry<String, DatastoreInfo> entry : clone.entrySet()) {
         if (!DatastoreType.isLegacy(entry.getValue().dsType)) {
            result.add(entry.getKey());
         }
      }
      return result;
   }

   @Override
   public String getDatastoreUrl(final String datastoreMoid) {
      final DatastoreInfo dsInfo = fetchValue(datastoreMoid);
      final String dsUrl = (dsInfo != null) ? dsInfo.dsUrl : null;
      logger.trace("Got datastore url {} for {}", dsUrl, datastoreMoid);
      return dsUrl;
   }

   /**
    * Immutable pair of the two cached summary values.
    */
   private static final class DatastoreInfo {
      final String dsType;
      final String dsUrl;

      DatastoreInfo(final String dsType, final String dsUrl) {
         this.dsType = dsType;
         this.dsUrl = dsUrl;
      }
   }

}
