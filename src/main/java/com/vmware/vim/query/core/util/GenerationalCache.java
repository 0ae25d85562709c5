package com.vmware.vim.query.core.util;

import com.vmware.cis.core.util.MonitorReference;

import com.google.common.base.Preconditions;
import com.google.common.base.Predicate;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Stores values with a per-write generation so readers holding a version string can fetch only the
 * entries changed since then. A deleted key stays in the map with a null value, so deltas can
 * report it, until cleanup purges it.
 */
public class GenerationalCache<K, V> {
   /**
    * A null _value marks a deleted key. _timestamp is the write time that cleanup compares against
    * its cutoff.
    */
   public static class ValueHolder<V> {
      final long _generation;
      final V _value;
      final long _version;
      final long _timestamp;

      public ValueHolder(long generation, V value, long version,
            long timestamp) {
         _generation = generation;
         _value = value;
         _version = version;
         _timestamp = timestamp;
      }
   }

   /**
    * Hides deleted keys, so the complete map only ever shows live values.
    */
   private final Predicate<Map.Entry<K, V>> _nullValueFilter = new Predicate<Map.Entry<K, V>>() {
      public boolean apply(Map.Entry<K, V> entry) {
         if (entry == null || entry.getKey() == null) {
            return false;
         }

         return entry.getValue() != null;
      }
   };

   private final ImmutableUtils.TransformMapValueFunc<ValueHolder<V>, V> _transformEntryFunc = new ImmutableUtils.TransformMapValueFunc<ValueHolder<V>, V>() {
      public V to(Object key, ValueHolder<V> from) {
         return from._value;
      }

      // Holders built this way carry generation, version and timestamp 0.
      public ValueHolder<V> from(Object key, V to) {
         return new ValueHolder<V>(0, to, 0, 0);
      }
   };

   private final static int CLEANUP_DELAY = 300000; // Initial delay for 5 minutes and then every 5 min
   private final static long DELETE_EXPIRY = CLEANUP_DELAY; // Defaulting the expiry to 5 minutes
	
   private final ConcurrentHashMap<K, ValueHolder<V>> _map;
   private final String _id;
   private final AtomicLong _currentGeneration = new AtomicLong();
   private final Log _log;

   // Only the complete map is returned
   private final Map<K, V> _completeMap;

   private final ScheduledExecutorService _executor ;
   private final Object _cleanUp = new Object(){
      protected void finalize() throws Throwable { 
         _executor.shutdown();
      }
   };
   
   private final long _deleteExpiry; 
   private final Set<Long> _inflightTimestamps = new HashSet<Long>();
   private final AtomicLong _deleteCount = new AtomicLong(0);

   public GenerationalCache(final String name) {
	  this(DELETE_EXPIRY, name);
   }
	   
   /**
    * 
    * @param deleteExpiry period of time in millisconds to wait for before cleaning up deleted entries.
    * @param name name of the instances helpful for logging purposes.
    */
   public GenerationalCache(long deleteExpiry, final String name) {
	  this(deleteExpiry, name, CLEANUP_DELAY);
   }
   
   public GenerationalCache(long deleteExpiry, final String name, long cleanupDelay) {
      // A fresh random id per instance means a version string issued by another instance is never
      // accepted, and that caller gets the complete map.
      _id = UUID.randomUUID().toString();
      _map = new ConcurrentHashMap<K, ValueHolder<V>>();
      _log = LogFactory.getLog(GenerationalCache.class.getName() + "." + name);
      _deleteExpiry = deleteExpiry;
      _executor = Executors.newScheduledThreadPool(1, newCleanupThreadFactory(name));

      
      // give back only the complete map
      Map<K, V> completeMap = ImmutableUtils.transformValueMap(_map, _transformEntryFunc);
      _completeMap = ImmutableUtils.filteredMap(completeMap, _nullValueFilter);
      
      // The task holds the cache weakly so an unreferenced cache can be finalized.
      _executor.scheduleWithFixedDelay(newCleanupTask(new WeakReference<GenerationalCache<K, V>>(this)),
            cleanupDelay, cleanupDelay, TimeUnit.MILLISECONDS);
   }

   private static ThreadFactory newCleanupThreadFactory(final String name) {
      return new ThreadFactory() {
		
		public Thread newThread(Runnable r) {
			Thread th = new Thread(r);
			// Daemon, so the cleanup thread never keeps the JVM alive.
			th.setDaemon(true);
			th.setName("GenerationalCache-Cleanup-" + name);
			return th;
		}
      };
   }

   private static <K, V> Runnable newCleanupTask(final WeakReference<GenerationalCache<K, V>> cacheRef) {
      return new Runnable() {
    	@Override
    	public void run() {
    		GenerationalCache<K, V> cache = cacheRef.get();
    		if (cache == null) {
    			return;
    		}
    		// An exception escaping a scheduled task would cancel all later runs, so every failure
    		// is caught and logged.
    		try {
    			cache.cleanup();
    		}
    		catch(Throwable t) {
    			cache._log.warn("Could not cleanup delete entries.", t);
    		}
    	}
      };
   }
   
   /**
    * Purges deleted entries older than the expiry, measured back from the oldest in-flight delta.
    * For example, with an in-flight delta at 1,000,000 and an expiry of 300,000, deletes stamped
    * before 700,000 are removed. Deletes that a live delta could still need to report are kept.
    */
   private void cleanup() {
	  // Skips the full scan when no deletes are pending.
	  if (_deleteCount.get() == 0) {
		 return;
	  }
	  long smallestInflightGen = 0;
	  
	  // Read under the same lock getUpdatesInternal holds while it registers a delta, so a delta
	  // is never left out of the cutoff.
	  synchronized(_inflightTimestamps) {
		 smallestInflightGen = System.currentTimeMillis();
		 // If there is any inflight operation
		 // pick the smallest of them. Other wise the current time
		 if (!_inflightTimestamps.isEmpty()) {
			smallestInflightGen = Collections.min(_inflightTimestamps);
			if (_log.isDebugEnabled()) {
				_log.debug("Inflight operation with following timetsmap " + _inflightTimestamps + ". Selected timestamp " + smallestInflightGen + " for cleanup.");
			}
		 }
	  }
	  
	  Iterator<Map.Entry<K, ValueHolder<V>>> iter = _map.entrySet().iterator();
	  long entriesEnpiredTimestamp = smallestInflightGen - _deleteExpiry;
	  while(iter.hasNext()) {
	  	Map.Entry<K, ValueHolder<V>> e = iter.next();
	  	// delete the deleted ones
	  	if (e.getValue()._value == null && e.getValue()._timestamp < entriesEnpiredTimestamp ) {
	  		if (_log.isDebugEnabled()) {
				_log.debug("Removing key=" + e.getKey() + " updates at " + e.getValue()._timestamp);
			}
			iter.remove();
			_deleteCount.decrementAndGet();
		}
	  }
   }

   public boolean putIfLatest(K key, V value, long version) {
      Preconditions.checkNotNull(key);
      Preconditions.checkNotNull(value);
      return internalPut(key, value, version);
   }

   /**
    * Each successful write stamps the entry with the generation one past the counter value it
    * read. If another writer changed the entry or the counter in between, the loop re-reads and
    * tries again.
    */
   private boolean internalPut(K key, V value, long version) {
      if (_log.isTraceEnabled()) {
         _log.trace("inernalPut called for version= " + version + ",key=" + key + ",value=" + value);
      }
      ValueHolder<V> written = null;
      while (true) {
         long expectedGeneration = _currentGeneration.get();
         long newGeneration = expectedGeneration + 1;
         ValueHolder<V> oldValue = _map.get(key);
         long currentTime = System.currentTimeMillis();
         if (oldValue == null) {
            ValueHolder<V> newValue = new ValueHolder<V>(newGeneration, value, version, currentTime);
            written = newValue;
            if (_map.putIfAbsent(key, newValue) == null &&
                  _currentGeneration.compareAndSet(expectedGeneration, newGeneration)) {
               if (_log.isDebugEnabled()) {
                  _log.debug("Inserted key=" + key + " value=" + value + " at generation=" + newGeneration + " timestamp="+ currentTime);
               }
               return true;
            }

            // retry
         } else {
            // Only replace when we get a new object and not an old version of
            // it
            if (oldValue._version > version) {
               if (_log.isTraceEnabled()) {
                  _log.trace("putIfLatest returned false because of old version for version= " + version + ",key=" + key + ",value=" + value);
               }
               return false;
            }

            // Nothing changed, unless the deleted entry is this call's own write whose generation
            // was lost
            if (oldValue != written && oldValue._version == version && oldValue._value == null && value == null) {
               if (_log.isTraceEnabled()) {
                  _log.trace("putIfLatest returned false because of version and null value for version= " + version + ",key=" + key + ",value=" + value);
               }
               return false;
            }

            ValueHolder<V> newValue = new ValueHolder<V>(newGeneration, value, version, currentTime);
            written = newValue;
            if (_map.replace(key, oldValue, newValue) &&
                  _currentGeneration.compareAndSet(expectedGeneration, newGeneration)) {
               if (_log.isDebugEnabled()) {
                  _log.debug("Updated key=" + key + " value=" + value + " oldValue=" + oldValue._value +" at generation=" + newGeneration + " timestamp="+ currentTime);
               }
               return true;
            }

            // retry
         }
      }
   }

   /**
    * Returns null both for an absent key and for a deleted one.
    */
   public V get(K key) {
      ValueHolder<V> value = _map.get(key);
      return (value == null ? null : value._value);
   }

   public boolean removeIfLatest(K key, long version) {
      Preconditions.checkNotNull(key);
      // Without this check, deleting an unknown key would create a deleted entry for it.
      if (!_map.containsKey(key)) {
         return false;
      }

      boolean result = internalPut(key, null, version);
      // Counts only deletes that were actually written, so cleanup has work to do.
      if (result) {
    	_deleteCount.incrementAndGet();
      }
      return result;
   }

   public Map<K, V> getMap() {
      return _completeMap;
   }

   public Update<K, V> getUpdates(String version) {
      Update<K, V> result = getUpdatesInternal(version);
	  if (_log.isTraceEnabled()) {
		 _log.trace("getUpdates from version " + version);
		 if (!result.isDelta()) {
			_log.trace("Sending complete map with generation=" + result.getVersion() + " entries=" + result.getMap());
		 }
		 else {
			_log.trace("Sending delta with generation=" + result.getVersion() + " entries=" + result.getMap()); 
		 }
	  }
	  else if (_log.isDebugEnabled()) {
		 _log.debug("gotVersion=" + version + ", newVersion=" + result.getVersion() + ", isDelta=" + result.isDelta() + ", size=" + result.getMap().size());
	  }
	  
	  return result;
   }
   
   /**
    * Lets a caller release its delta's in-flight hold early. Unknown or foreign versions are
    * ignored.
    */
   public void done(String version) {
	   VersionInfo versionInfo = getVersionInfo(version);
	   
	   if (versionInfo == null) {
		   return;
	   }
	   synchronized (_inflightTimestamps) {
		   _inflightTimestamps.remove(versionInfo._timestamp);		   
	   }	   
   }

   private Update<K, V> getUpdatesInternal(String version) {
      // Version strings have the form "<id>:<timestamp>:<generation>".
      final VersionInfo newVersion = new VersionInfo(System.currentTimeMillis(), _currentGeneration.get());
      final VersionInfo from = getVersionInfo(version);

      final String newVersionStr = _id + ":" + newVersion._timestamp + ":" + newVersion._generation;
      
      // If invalid version passed here , then send the complete list.
      if (from == null || from._generation > newVersion._generation) {
         return new Update<K, V>(_completeMap, newVersionStr, false);
      }

      if (from._generation == newVersion._generation) {
		 if (_log.isDebugEnabled()) {
			 _log.debug("fromGeneration=newGeneration=" + from._generation);
		 }
         return new Update<K, V>(Collections.<K, V>emptyMap(), newVersionStr, true);
      }

      // The age check and the registration below happen under one lock, so cleanup cannot choose a
      // cutoff between them.
      synchronized(_inflightTimestamps) {
		 
		 long timediff = newVersion._timestamp - from._timestamp;
		 // Deletes older than the expiry may already be purged, so a delta could miss them. For
		 // example, with an expiry of 300000, a version 200000 ms old gets a delta and one 300000
		 // ms old gets the complete map.
		 if (timediff >= _deleteExpiry) {
			return new Update<K, V>(_completeMap, newVersionStr, false);
		 }
		 
	     Predicate<Map.Entry<K, ValueHolder<V>>> filterPredicate = new Predicate<Map.Entry<K, ValueHolder<V>>>() {
	        @Override
	        public boolean apply(Map.Entry<K, ValueHolder<V>> entry) {
	           if (entry == null || entry.getKey() == null || entry.getValue() == null) {
	              return false;
	           }
	
	           ValueHolder<V> holder = entry.getValue();
	           return holder._generation > from._generation;
	        }
	     };
	
	     Map<K, ValueHolder<V>> filteredMap = ImmutableUtils.filteredMap(_map, filterPredicate);
	     Map<K, V> transformedMap = ImmutableUtils.transformValueMap(filteredMap, _transformEntryFunc);
	     // Holds back cleanup of deletes this delta may report, until the Update is released by
	     // MonitorReference or done().
	     _inflightTimestamps.add(newVersion._timestamp);
		 try {
			 Update<K, V> deltaResult =  new Update<K, V>(transformedMap, newVersionStr, true);  
			 MonitorReference.watch(deltaResult, new MonitorReference.CleanupFunc() {
			 @Override
			 public void cleanup() {
				if(_log.isDebugEnabled()) {
					_log.debug("Removing update with timestamp " + newVersion._timestamp + " from in flight operations set.");
				}
				 
				 synchronized (_inflightTimestamps) {
					 _inflightTimestamps.remove(newVersion._timestamp);
				 }
			 }
			});
			 
		    return deltaResult;
		 } catch (Throwable t) {
			 if (_log.isWarnEnabled()) {
				 _log.warn("Error occured creating delta with version " + version + " timestamp " + newVersion._timestamp + ". Returning the complete map");
			 }

			 // Unregisters the hold so cleanup is not blocked forever.
			 _inflightTimestamps.remove(newVersion._timestamp);
			 return new Update<K, V>(_completeMap, newVersionStr, false);
		}
	  }
   }

   /**
    * Returns null for null input, a wrong number of parts, another instance's id, or non-numeric
    * fields. Callers treat all of these as "send everything".
    */
   private VersionInfo getVersionInfo(String version) {
      if (version == null) {
         return null;
      }

      String[] strs = version.split(":");
      if (strs.length != 3) {
    	 if( _log.isInfoEnabled()) _log.info(" Got invalid version " + version);
         return null;
      }

      if (!_id.equals(strs[0])) {
    	  if(_log.isDebugEnabled()) _log.debug(" Got invalid id " + strs[0]);
         return null;
      }

      try {
         return new VersionInfo(Long.parseLong(strs[1]), Long.parseLong(strs[2]));
      } catch (NumberFormatException e) {
    	  if( _log.isInfoEnabled())  _log.info(" Could not parse version " + version);
         return null;
      }
   }

   private final static class VersionInfo {
      long _timestamp;
      long _generation;

      public VersionInfo(long timestamp, long generation) {
         _timestamp = timestamp;
         _generation = generation;
      }
   }

   public static class Update<K, V> {
      private final Map<K, V> _map;
      private final String _version;
      private final boolean _isDelta;

      public Update(Map<K, V> map, String version, boolean isDelta) {
         _map = map;
         _version = version;
         _isDelta = isDelta;
      }

      public Map<K, V> getMap() {
         return _map;
      }

      public String getVersion() {
         return _version;
      }

      public boolean isDelta() {
         return _isDelta;
      }

      @Override
      public String toString() {
         return "Update [_isDelta=" + _isDelta + ", _version=" + _version
               + ", _map=" + _map + "]";
      }
   }
}
