package com.vmware.vim.stats.webui.util;

import com.google.common.cache.Cache;
import com.google.common.cache.CacheBuilder;
import com.vmware.vim.common.Pair;
import com.vmware.vim.common.exception.StatsReportException;
import com.vmware.vim.common.lifecycle.BaseDestroyable;
import com.vmware.vim.common.lifecycle.Destroyable;
import com.vmware.vim.common.props.ManagedEntityProperties;
import com.vmware.vim.common.resource.ResourceModelClient;
import com.vmware.vim.common.vlsi.VimClient;
import com.vmware.vim.stats.webui.util.subentities.SubentitiesRetriever;
import com.vmware.vim.stats.webui.util.subentities.SubentitiesRetrieverFactory;

import java.util.concurrent.TimeUnit;

import org.apache.log4j.Logger;

/**
 * Provide a cache of sub-entities of managed objects for a given sub-entity type.
 *
 * The logic is simply looking for the sub-entities in the cache - if they are
 * not there, the #SubentitiesRetriever will be used to get them.
 */
public class SubentitiesRetrieverCache extends BaseDestroyable implements Destroyable {
   private static final Logger _logger =
      Logger.getLogger(SubentitiesRetrieverCache.class);

   // The default cache time to live in seconds.
   private static final int DEFAULT_CACHE_TIME_TO_LIVE_SEC = 60;

   private final ResourceModelClient _resourceModelClient;
   private final VimClient _vcConnection;

   /**
    * Keyed by entity and sub-entity type, so each type gets its own entry for the same entity.
    */
   private final Cache<Pair<ManagedEntityProperties, String>, ManagedEntityProperties[]>
      _moSubentitiesCache;

   private static Pair<ManagedEntityProperties, String> generateMOCacheKey(
      ManagedEntityProperties mop, String subEntityType) {
      return new Pair<ManagedEntityProperties, String>(mop, subEntityType);
   }

   public SubentitiesRetrieverCache(
      ResourceModelClient resModelClient,
      VimClient vimConnection) {
      _resourceModelClient = resModelClient;
      _vcConnection = vimConnection;

      // Keeps at most 1000 keys. Each entry expires 60 s after its last write, however often it is
      // read.
      _moSubentitiesCache =
         CacheBuilder.newBuilder()
               .maximumSize(1000)
               .expireAfterWrite(DEFAULT_CACHE_TIME_TO_LIVE_SEC, TimeUnit.SECONDS)
               .build();
   }

   public void cacheEntities(
      ManagedEntityProperties mop,
      String subEntityType,
      ManagedEntityProperties[] sub,
      int ttlInSecs) {
      Pair<ManagedEntityProperties, String> key =
         generateMOCacheKey(mop, subEntityType);
      if (_logger.isDebugEnabled()) {
         _logger.debug("MO Caching for key: " + key + " -- time = " + ttlInSecs);
      }
      // A put replaces any entry for the key and restarts its 60 s expiry.
      _moSubentitiesCache.put(key, sub);
   }

   /**
    * This method provides the caching logic: check first in the cache,
    * then do the online retrieval, then do the caching.
    */
   public ManagedEntityProperties[] extractSubentities(
      ManagedEntityProperties morProperties,
      String subEntityType) throws StatsReportException {
      // A null type gives null without touching the cache.
      if (subEntityType == null) {
         return null;
      }

      ManagedEntityProperties[] cachedSubentities =
         retrieveCachedEntities(morProperties, subEntityType);
      if (cachedSubentities != null) {
         // The stored array itself is returned, so callers share it with the cache and later
         // readers see any change to its elements.
         return cachedSubentities;
      }

      _logger.debug(" -->> extracting subentities:: no cached sub-entities -- online retrieval!");

      // Create a retriever for the requested sub-entity type.
      SubentitiesRetriever subentitiesRetriever =
         SubentitiesRetrieverFactory.createSubentitiesRetriever(subEntityType,
            morProperties.getManagedObjectReference(), _vcConnection, _resourceModelClient,
            true);

      // Online retrieval of the sub-entities.
      ManagedEntityProperties[] subentitiesToCache = null;
      try {
         // An empty result is cached as an empty array, so repeat calls within 60 s skip
         // retrieval. Two concurrent misses both retrieve, and the later put wins.
         subentitiesToCache =
            subentitiesRetriever.getSubentities().toArray(new ManagedEntityProperties[0]);
      } catch (Exception e) {
         // The new exception carries the message of the caught one and wraps it as its cause.
         throw new StatsReportException(e.getMessage(), e);
      }

      cacheEntities(morProperties, subEntityType, subentitiesToCache, DEFAULT_CACHE_TIME_TO_LIVE_SEC);
      return subentitiesToCache;
   }

   private ManagedEntityProperties[] retrieveCachedEntities(
      ManagedEntityProperties originalMo,
      String subEntityType) {
      Pair<ManagedEntityProperties, String> key =
         generateMOCacheKey(originalMo, subEntityType);
      return _moSubentitiesCache.getIfPresent(key);
   }

   @Override
   protected void destroyInternal() {
   }

}
