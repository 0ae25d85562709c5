package com.vmware.vsphere.client.cm.util;

import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A basic property cache that uses {@link ConcurrentHashMap} as a backing
 * data structure. Please see java doc for {@link PropertyCache} for more
 * details. The class supports cache expiration after a configurable time
 * period, thus preventing overly stale data to persist in case it was cached
 * for a long period.
 */
public class MapBackedPropertyCache<T> extends PropertyCache<T> {
   /**
    * Each instance owns its own root map, so separate caches never share entries.
    */
   private final ConcurrentHashMap<String, HashMap<T, ExpirableData>> _rootMap = new ConcurrentHashMap<>();

   /**
    * Uses the base class default expiration of two seconds.
    */
   public MapBackedPropertyCache() {
      super();
   }

   public MapBackedPropertyCache(int expirationTimeoutSeconds) {
      super(expirationTimeoutSeconds);
   }

   @Override
   protected ConcurrentHashMap<String, HashMap<T, ExpirableData>> getRootMap() {
      return _rootMap;
   }
}
