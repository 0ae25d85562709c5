package com.vmware.vsphere.client.cm.util;

import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Caches properties for objects. The cache supports expiration of the data,
 * thus preventing overly stale data to persist in case it was cached for a
 * long period. Expiration is not designed as a strict guarantee that stale
 * data will not be returned, and thus cache clients should invalidate the
 * cache when they know the state can be changing.
 *
 * @param <T> Object type
 */
@SuppressWarnings("unchecked")
public abstract class PropertyCache<T> {

   public static final String SINGLETON_PROPERTY = "__singleton";

   private static final int   DEFAULT_EXPIRATION_TIMEOUT_SECONDS = 2;

   private final int          _expirationTimeoutSeconds;

   /**
    * Pairs a cached value with the monotonic time after which it is treated as missing.
    */
   protected static class ExpirableData {
      final long   expirationTimestamp;
      final Object data;

      ExpirableData(int timeoutSeconds, Object data) {
         // Seconds are converted to nanoseconds in long arithmetic, so the 2-second default keeps
         // an entry for 2,000,000,000 ns. A timeout of zero or less makes the entry expired at
         // once.
         this.expirationTimestamp = System.nanoTime()
               + 1000000000L * timeoutSeconds;
         this.data = data;
      }

      boolean hasNotExpired() {
         return System.nanoTime() < this.expirationTimestamp;
      }
   }

   public PropertyCache() {
      this(DEFAULT_EXPIRATION_TIMEOUT_SECONDS);
   }

   public PropertyCache(int expirationTimeoutSeconds) {
      this._expirationTimeoutSeconds = expirationTimeoutSeconds;
   }

   /**
    * Gets property values for objects from the cache. If cache miss occurs for
    * an object, null is returned (but not cached).
    *
    * @param vmoRef array of objects to get properties for
    * @param propertyName name of property to retrieve
    * @return array of property values
    */
   public Object[] getProperty(T[] vmoRef, String propertyName) {
      HashMap<T, ExpirableData> cachedMap = getMapForProperty(propertyName);
      // If a property was never set, the whole batch is null rather than an array of nulls.
      if (cachedMap.isEmpty()) {
         return null;
      }
      Object[] values = new Object[vmoRef.length];
      Object cachedValue;
      for (int i = 0; i < vmoRef.length; i++) {
         cachedValue = getPropertyFromMap(cachedMap, vmoRef[i]);
         // One missing or expired entry makes the whole batch null, so callers get all values or
         // none. A cached null value also counts as a miss.
         if (cachedValue == null) {
            return null;
         }
         values[i] = cachedValue;
      }
      return values;
   }

   /**
    * Gets property value for an object from the cache. If cache miss occurs,
    * null is returned (but not cached).
    *
    * @param vmo object to get properties for
    * @param propertyName name of property to retrieve
    * @return object for the property value or null when not present
    */
   public <C> C getProperty(T vmo, String propertyName) {
      // The cast to C is unchecked, so a wrong type surfaces as ClassCastException where the
      // caller assigns the result.
      HashMap<T, ExpirableData> cachedMap = getMapForProperty(propertyName);
      Object cachedValue = getPropertyFromMap(cachedMap, vmo);
      // Will make class cast only when property found in cache
      return (C) cachedValue;
   }

   /**
    * Removes all of the property entries within the cache
    */
   public void clear() {
      getRootMap().clear();
   }

   /**
    * Sets values for property and given objects into the cache.
    *
    * @param vmos array of objects to set values for
    * @param propertyName name of property to set
    * @param data values for the property and objects
    */
   public void setProperty(T[] vmos, String propertyName, Object[] data) {
      // Values are paired with objects by index, so both arrays must have the same length.
      assert vmos.length == data.length;
      HashMap<T, ExpirableData> cachedMap = getMapForProperty(propertyName);
      for (int i = 0; i < vmos.length; i++) {
         setPropertyOnMap(cachedMap, vmos[i], data[i],
               this._expirationTimeoutSeconds);
      }
   }

   /**
    * Sets value for property and an object into the cache.
    *
    * @param vmo object to set value for
    * @param propertyName name of property to set
    * @param data value for the property and objects
    */
   public void setProperty(T vmo, String propertyName, Object data) {
      HashMap<T, ExpirableData> cachedMap = getMapForProperty(propertyName);
      setPropertyOnMap(cachedMap, vmo, data, this._expirationTimeoutSeconds);
   }

   private HashMap<T, ExpirableData> getMapForProperty(String property) {
      ConcurrentHashMap<String, HashMap<T, ExpirableData>> rootMap =
            getRootMap();
      // Readers as well as writers create the inner map on first use of a property. putIfAbsent
      // keeps a single map when threads race, and get returns whichever one won.
      if (!rootMap.containsKey(property)) {
         // Create map if not present for property
         // Use putIfAbsent in case another thread creates it at the same time
         rootMap
               .putIfAbsent(property, new HashMap<T, ExpirableData>());
      }

      return rootMap.get(property);
   }

   private <C> C getPropertyFromMap(HashMap<T, ExpirableData> cachedMap,
                                    T vmoRef) {
      ExpirableData data;
      synchronized (cachedMap) {
         if (!cachedMap.containsKey(vmoRef)) {
            // Not cached property value
            return null;
         }
         data = cachedMap.get(vmoRef);
      }
      // Expired entries stay in the map until they are overwritten or cleared; they are only
      // hidden from readers.
      if (!data.hasNotExpired()) {
         // The value has expired
         return null;
      }
      return (C) data.data;
   }

   protected abstract ConcurrentHashMap<String, HashMap<T, ExpirableData>> getRootMap();

   private void setPropertyOnMap(HashMap<T, ExpirableData> cachedMap,
                                 T vmoRef,
                                 Object value,
                                 int timeoutSeconds) {
      synchronized (cachedMap) {
         cachedMap.put(vmoRef, new ExpirableData(timeoutSeconds, value));
      }
   }
}
