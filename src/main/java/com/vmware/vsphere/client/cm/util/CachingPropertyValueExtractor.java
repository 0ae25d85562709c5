package com.vmware.vsphere.client.cm.util;

import com.vmware.vise.util.concurrent.ExecutorUtil;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/*
 * Retrieves property values for an array of objects and caches the values
 * of cacheable properties. When a value for a cacheable property is
 * requested the cache is checked first. If there is no cache entry, the
 * values are retrieved, put in the cache and returned. If the requested
 * property is not cacheable the values are retrieved directly.
 *
 * Properties that need a remote call are retrieved per server in parallel
 * through getValuesPerPropertyDirectly().
 */
abstract class CachingPropertyValueExtractor<T> {

   private static final Log _logger = LogFactory
         .getLog(CachingPropertyValueExtractor.class);

   private final PropertyCache<T> _cache;

   private final Set<String> _cacheableProperties;

   private final Executor _executor;

   public CachingPropertyValueExtractor(PropertyCache<T> cache,
         Set<String> cacheableProperties, Executor executor) {
      _cache = cache;
      _cacheableProperties = cacheableProperties;
      _executor = executor;
   }

   /*
    * Returns the value of the property for each object in the array.
    */
   protected Object[] getValuesPerProperty(T[] objects, String propName) {
      if (_cacheableProperties.contains(propName)) {
         return getValuesPerPropertyCached(objects, propName);
      }
      return retrieveValuesPerProperty(objects, propName);
   }

   protected Object[] getValuesPerPropertyCached(T[] objects, String propName) {
      assert _cacheableProperties.contains(propName);
      // A null array means a cache miss. The retrieved array is stored as is, including null
      // entries left by servers that failed.
      Object[] propValues = _cache.getProperty(objects, propName);
      if (propValues != null) {
         return propValues;
      }
      // Not in cache, try to get it directly
      propValues = retrieveValuesPerProperty(objects, propName);
      // Put in the cache
      _cache.setProperty(objects, propName, propValues);
      return propValues;
   }

   private Object[] retrieveValuesPerProperty(T[] objects, String propName) {
      Object[] propValues = null;
      if (propertyNeedsRemoteCall(propName)) {
         // We want to call the node directly.
         Map<String, List<ObjectPositionPair<T>>> map = mapObjectsByServer(objects);
         // keys fixes one order over the map. tasks.get(idx) and results.get(idx) are both matched
         // to keys[idx], so both loops must walk keys by the same index.
         String[] keys = map.keySet().toArray(new String[map.keySet().size()]);
         propValues = new Object[objects.length];
         List<PerServerTask> tasks = new ArrayList<PerServerTask>();
         for (int idx = 0; idx < keys.length; ++idx) {
            tasks.add(new PerServerTask(map.get(keys[idx]), propName));
         }
         List<ExecutorUtil.TaskResult> results;
         try {
            results = ExecutorUtil.executeTasks(tasks, _executor);
         } catch (InterruptedException e) {
            // Interruption aborts the whole retrieval as an unchecked exception.
            throw new RuntimeException(e);
         }
         for (int idx = 0; idx < keys.length; ++idx) {
            List<ObjectPositionPair<T>> objectPairs = map.get(keys[idx]);
            ExecutorUtil.TaskResult result = results.get(idx);
            Exception exception = result.getException();
            // A failing server only leaves its own objects' positions null. Values from the other
            // servers are still filled in.
            if (exception != null) {
               // The values for this node's objects remain null.
               _logger.warn("Could not retrieve properties for node " + keys[idx],
                     exception);
            } else {
               Object[] nodeValues = (Object[]) result.getResult();
               // Fill propValues with nodeValues at proper places
               for (int objIdx = 0; objIdx < objectPairs.size(); ++objIdx) {
                  // nodeValues[objIdx] lines up with objectPairs because PerServerTask copied the
                  // objects in the same list order.
                  propValues[objectPairs.get(objIdx).position] = nodeValues[objIdx];
               }
            }
         }

      } else {
         // Ask the provider directly.
         propValues = getValuesPerPropertyDirectly(objects, propName, false);
      }
      // Runs on both paths, after any nulls from failed servers are in place.
      sanitizeValues(propName, propValues);
      return propValues;
   }

   /**
    * nodeOverride is true for calls from per-server tasks and false when all objects are passed in
    * one call.
    */
   protected abstract Object[] getValuesPerPropertyDirectly(T[] objects,
         String propName, boolean nodeOverride);

   protected void sanitizeValues(@SuppressWarnings("unused") String propName,
         @SuppressWarnings("unused") Object[] propValues) {
   }

   /**
    * By default every property goes through the per-server split. Overrides return false to use a
    * single direct call instead.
    */
   protected boolean propertyNeedsRemoteCall(
         @SuppressWarnings("unused") String propName) {
      return true;
   }

   protected abstract String getServerId(T obj);

   /**
    * Keeps each object's original index so per-server results can be put back in place. An empty
    * array gives an empty map and no tasks. A null server ID forms its own group, since HashMap
    * accepts a null key.
    */
   private Map<String, List<ObjectPositionPair<T>>> mapObjectsByServer(
         T[] objects) {
      Map<String, List<ObjectPositionPair<T>>> map = new HashMap<String, List<ObjectPositionPair<T>>>();
      for (int idx = 0; idx < objects.length; ++idx) {
         ObjectPositionPair<T> pair = new ObjectPositionPair<T>();
         pair.position = idx;
         pair.obj = objects[idx];
         String serverId = getServerId(objects[idx]);
         if (map.containsKey(serverId)) {
            map.get(serverId).add(pair);
         } else {
            List<ObjectPositionPair<T>> value = new ArrayList<ObjectPositionPair<T>>();
            value.add(pair);
            map.put(serverId, value);
         }
      }

      return map;
   }

   private static class ObjectPositionPair<T> {
      int position;
      T obj;
   }

   private class PerServerTask implements Callable<Object[]> {
      private final T[] _objects;
      private final String _propertyName;

      public PerServerTask(List<ObjectPositionPair<T>> objects,
            String propertyName) {
         // Lists from mapObjectsByServer always have at least one element. The array type comes
         // from the first object's runtime class, so every object in the group must be assignable
         // to it, or the store throws ArrayStoreException.
         assert (objects.size() > 0);
         T[] array = (T[]) Array.newInstance(objects.get(0).obj.getClass(),
               objects.size());
         for (int i = 0; i < objects.size(); ++i) {
            array[i] = objects.get(i).obj;
         }
         _objects = array;
         _propertyName = propertyName;
      }

      @Override
      public Object[] call() throws Exception {
         return getValuesPerPropertyDirectly(_objects, _propertyName, true);
      }
   }
}
