package com.vmware.vsphere.client.cm.util;

import com.vmware.vise.util.session.SessionUtil;

import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A property cache whose root map is kept in the user session under a given key.
 *
 * The cache map attached to the session is looked up for every cache operation, in case the session
 * has expired.
 * @param <T> The class of the cache entries.
 */
public class SessionBackedPropertyCache<T> extends PropertyCache<T> {
   private final String _sessionKey;

   /**
    * @param propertyCategory the session key under which the cache map is stored.
    * @param maxCapacityPerCategory capacity passed to the underlying property cache.
    */
   public SessionBackedPropertyCache(String propertyCategory, int maxCapacityPerCategory) {
      super(maxCapacityPerCategory);
      _sessionKey = propertyCategory;
   }

   /**
    * The capacity is whatever the PropertyCache no-argument constructor uses.
    */
   public SessionBackedPropertyCache(String propertyCategory) {
      super();
      _sessionKey = propertyCategory;
   }

   @Override
   @SuppressWarnings("unchecked")
   protected ConcurrentHashMap<String, HashMap<T, ExpirableData>> getRootMap() {
      // The map is read from the session on every call, so an expired session never serves entries
      // from an old map.
      ConcurrentHashMap<String, HashMap<T, ExpirableData>> categoryMap = null;
      categoryMap = (ConcurrentHashMap<String, HashMap<T, ExpirableData>>) SessionUtil
            .getData(_sessionKey);

      if (categoryMap == null) {
         // Set-if-absent followed by a re-read means that two requests which both saw null end up
         // with the same stored map, not one each.
         SessionUtil.setDataIfAbsent(_sessionKey,
               new ConcurrentHashMap<String, HashMap<T, ExpirableData>>());
         categoryMap = (ConcurrentHashMap<String, HashMap<T, ExpirableData>>) SessionUtil
               .getData(_sessionKey);
      }

      return categoryMap;
   }
}
