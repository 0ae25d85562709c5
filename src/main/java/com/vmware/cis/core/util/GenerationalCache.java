/*
 * Keeps a concurrent key-value map in which each successful write or removal is stamped with the
 * next value of a shared generation counter, so callers can fetch only what changed since a
 * version string they were given earlier. putIfLatest and removeIfLatest both go through
 * internalPut, which rejects versions older than the stored one; a removal leaves a null-valued
 * tombstone. getUpdates returns the full tombstone-free map or a delta of newer entries, and holds
 * the delta's timestamp as in flight until released. A scheduled task drops tombstones older than
 * the delete expiry, measured from the oldest in-flight timestamp.
 */
package com.vmware.cis.core.util;

import com.google.common.base.Preconditions;
import com.google.common.base.Predicate;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;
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

public class GenerationalCache<K, V> {
   /**
    * One stored entry: the generation stamped at write time, the value (null marks a removed key),
    * the caller's version used to reject older writes, and the write time in milliseconds that
    * cleanup compares against the delete expiry.
    */
   public static class ValueHolder<V> {
      final long _generation;
      final V _value;
      final long _version;
      final long _timestamp;
      public ValueHolder(long generation, V value, long version, long timestamp) {
         this._generation = generation;
         this._value = value;
         this._version = version;
         this._timestamp = timestamp;
      }
   }

   /**
    * Hides tombstones and null keys, so the complete map shows only live entries.
    */
   private final Predicate<Entry<K, V>> _nullValueFilter = new Predicate<Entry<K, V>>() {
      public boolean apply(Entry<K, V> entry) {
         if (entry == null || entry.getKey() == null) {
            return false;
         }
         return entry.getValue() != null;
      }
   };

   /**
    * Unwraps a holder to its value, giving null for a tombstone; the reverse direction wraps a
    * value with generation, version and timestamp all zero.
    */
   private final ImmutableUtils.TransformMapValueFunc<ValueHolder<V>, V> _transformEntryFunc =
         new ImmutableUtils.TransformMapValueFunc<ValueHolder<V>, V>() {
            public V to(Object key, ValueHolder<V> from) {
               return from._value;
            }


            public ValueHolder<V> from(Object key, V to) {
               return new ValueHolder<V>(0, to, 0, 0);
            }
         };


   /**
    * Both are five minutes in milliseconds: the default pause between cleanup runs and the default
    * time a tombstone is kept.
    */
   private static final int CLEANUP_DELAY = 5 * 60 * 1000;
   private static final long DELETE_EXPIRY = 5 * 60 * 1000;
   private final ConcurrentHashMap<K, ValueHolder<V>> _map = new ConcurrentHashMap<K, ValueHolder<V>>();
   private final Map<K, V> _completeMap;
   private final ScheduledExecutorService _executor;
   private final long _deleteExpiry;
   private final String _id = UUID.randomUUID().toString();
   /**
    * Timestamps of deltas handed out and not yet released; every access synchronizes on the set
    * itself.
    */
   private final Set<Long> _inflightTimestamps = new HashSet<Long>();
   private final Log _log;
   private final AtomicLong _currentGeneration = new AtomicLong();
   /**
    * Counts successful removals minus tombstones dropped by cleanup; cleanup skips its scan while
    * this is zero.
    */
   private final AtomicLong _deleteCount = new AtomicLong(0);
   private final Object _cleanUp = new Object() {
      protected void finalize() throws Throwable {
         _executor.shutdown();
      }
   };

   public GenerationalCache(String name) {
      this(DELETE_EXPIRY, name);
   }

   public GenerationalCache(long deleteExpiry, final String name) {
      this(deleteExpiry, name, CLEANUP_DELAY);
   }

   /**
    * Builds the live-entry map once, then schedules cleanup with cleanupDelay milliseconds both
    * before the first run and between runs.
    */
   public GenerationalCache(long deleteExpiry, final String name, long cleanupDelay) {
      this._log = LogFactory.getLog(GenerationalCache.class.getName() + "." + name);
      this._deleteExpiry = deleteExpiry;
      this._executor = Executors.newScheduledThreadPool(1, newCleanupThreadFactory(name));
      Map<K, V> completeMap = ImmutableUtils.transformValueMap(_map, _transformEntryFunc);
      _completeMap = ImmutableUtils.filteredMap(completeMap, _nullValueFilter);
      // The task holds the cache weakly so an unreferenced cache can be finalized.
      _executor.scheduleWithFixedDelay(newCleanupTask(new WeakReference<GenerationalCache<K, V>>(this)),
            cleanupDelay, cleanupDelay, TimeUnit.MILLISECONDS);
   }

   /**
    * Daemon threads, so the cleanup thread does not keep the JVM running.
    */
   private static ThreadFactory newCleanupThreadFactory(final String name) {
      return new ThreadFactory() {
         public Thread newThread(Runnable r) {
            Thread th = new Thread(r);
            th.setDaemon(true);
            th.setName("GenerationalCache-Cleanup-" + name);
            return th;
         }
      };
   }

   /**
    * Does nothing once the cache has been collected; failures are caught and logged because a
    * scheduled task that throws is not run again.
    */
   private static <K, V> Runnable newCleanupTask(final WeakReference<GenerationalCache<K, V>> cacheRef) {
      return new Runnable() {
         public void run() {
            GenerationalCache<K, V> cache = cacheRef.get();
            if (cache == null) {
               return;
            }
            try {
               cache.cleanup();
            } catch (Throwable t) {
               cache._log.warn("Could not cleanup delete entries.", t);
            }
         }
      };
   }


   /**
    * Drops tombstones written before the reference time minus the delete expiry; the reference is
    * now, or the oldest in-flight delta timestamp so a delta still being read keeps the removals
    * it may report. For example, with the five-minute expiry and a reference of 1,000,000 ms,
    * tombstones written before 700,000 ms are removed.
    */
   private void cleanup() {
      if (this._deleteCount.get() == 0) {
         return;
      }
      long smallestInflightGen;
      synchronized (_inflightTimestamps) {
         smallestInflightGen = System.currentTimeMillis();
         if (!this._inflightTimestamps.isEmpty()) {
            smallestInflightGen = Collections.min(this._inflightTimestamps);
            if (this._log.isDebugEnabled()) {
               this._log.debug("Inflight operation with following timetsmap " + this._inflightTimestamps +
                     ". Selected timestamp " + smallestInflightGen + " for cleanup.");
            }
         }
      }

      Iterator<Entry<K, ValueHolder<V>>> iter = this._map.entrySet().iterator();
      long entriesEnpiredTimestamp = smallestInflightGen - this._deleteExpiry;
      while (iter.hasNext()) {
         final Entry<K, ValueHolder<V>> e = iter.next();
         if (e.getValue()._value != null) {
            // nothing to be removed
            continue;
         }
         if (e.getValue()._timestamp < entriesEnpiredTimestamp) {
            if (this._log.isDebugEnabled()) {
               this._log.debug("Removing key=" + e.getKey() + " updates at " + e.getValue()._timestamp);
            }
            iter.remove();
            this._deleteCount.decrementAndGet();
         }
      }
   }

   /**
    * Null values are refused because null is how internalPut records a removal.
    */
   public boolean putIfLatest(K key, V value, long version) {
      Preconditions.checkNotNull(key);
      Preconditions.checkNotNull(value);
      return internalPut(key, value, version);
   }

   /**
    * Retries until its write lands with a generation exactly one past the counter it read, or a
    * version check rejects it. If the map write succeeds but another write advanced the counter
    * first, the next pass finds its own holder in written, skips the duplicate-tombstone check and
    * re-stamps it. For example, reading generation 5 it stores 6; if another thread moves the
    * counter to 6 first, the retry reads 6, replaces its holder with generation 7 and moves the
    * counter to 7, so a reader already at 6 still sees the write.
    */
   private boolean internalPut(K key, V value, long version) {
      if (this._log.isTraceEnabled()) {
         this._log.trace("inernalPut called for version= " + version + "," + "key=" + key + ",value=" + value);
      }
      ValueHolder<V> written = null;
      while (true) {
         long expectedGeneration = this._currentGeneration.get();
         long newGeneration = expectedGeneration + 1;
         ValueHolder<V> oldValue = this._map.get(key);
         long currentTime = System.currentTimeMillis();
         if (oldValue == null) {
            ValueHolder<V> newValue = new ValueHolder<V>(newGeneration, value, version, currentTime);
            written = newValue;
            if (this._map.putIfAbsent(key, newValue) == null && this._currentGeneration.compareAndSet(expectedGeneration, newGeneration)) {
               if (this._log.isDebugEnabled()) {
                  this._log.debug("Inserted key=" + key + " value=" + value + " at generation=" + newGeneration + " timestamp=" + currentTime);
               }
               return true;
            }
         } else {
            // An equal version is accepted, so a same-version put overwrites the stored value.
            if (oldValue._version > version) {
               if (this._log.isTraceEnabled()) {
                  this._log.trace("putIfLatest returned false because of old version for version= " + version + "," + "key=" + key + ",value=" + value);
               }
               return false;
            }
            // A tombstone of the same version written by another call is not written again, so a
            // repeated remove returns false and is not counted again.
            if (oldValue != written && oldValue._version == version && oldValue._value == null && value == null) {
               if (this._log.isTraceEnabled()) {
                  this._log.trace("putIfLatest returned false because of version and null value for version= " + version + "," + "key=" + key + ",value=" + value);
               }
               return false;
            }
            ValueHolder<V> newValue = new ValueHolder<V>(newGeneration, value, version, currentTime);
            written = newValue;
            if (this._map.replace(key, oldValue, newValue) && this._currentGeneration.compareAndSet(expectedGeneration, newGeneration)) {
               if (this._log.isTraceEnabled()) {
                  this._log.trace("Updated key=" + key + " value=" + value + " oldValue=" + oldValue._value + " at generation=" + newGeneration
                        + " timestamp=" + currentTime);
               }
               return true;
            }
         }
      }
   }


   /**
    * A tombstone reads as null, the same as an absent key.
    */
   public V get(K key) {
      ValueHolder<V> value = this._map.get(key);
      return value == null ? null : value._value;
   }

   //remove and put could interleave
   public boolean removeIfLatest(K key, long version) {
      // A key never stored, or already dropped by cleanup, gets no tombstone and returns false.
      Preconditions.checkNotNull(key);
      if (!this._map.containsKey(key)) {
         return false;
      }
      boolean result = internalPut(key, null, version);
      // increase the count only when the operation successfully marked the
      // deleted
      // so we do not call cleanup if there are no delete operations
      if (result) {
         this._deleteCount.incrementAndGet();
      }
      return result;
   }

   /**
    * Returns the map built in the constructor, which filters out tombstones.
    */
   public Map<K, V> getMap() {
      return this._completeMap;
   }

   /**
    * The returned version is what the caller passes on its next call to receive a delta; passing
    * it to done also releases the delta's in-flight timestamp.
    */
   public Update<K, V> getUpdates(String version) {
      Update<K, V> result = getUpdatesInternal(version);
      if (this._log.isTraceEnabled()) {
         this._log.trace("getUpdates from version " + version);
         if (!result.isDelta()) {
            this._log.trace("Sending complete map with generation=" + result.getVersion() + " entries=" + result.getMap());
         } else {
            this._log.trace("Sending delta with generation=" + result.getVersion() + " entries=" + result.getMap());
         }
      } else if (this._log.isDebugEnabled()) {
         this._log.debug("gotVersion=" + version + ", newVersion=" + result.getVersion() + ", isDelta=" + result.isDelta() + ", size="
               + result.getMap().size());
      }
      return result;
   }

   /**
    * Unknown or malformed versions are ignored; otherwise the timestamp parsed from the version
    * stops holding back cleanup.
    */
   public void done(String version) {
      VersionInfo versionInfo = getVersionInfo(version);
      if (versionInfo == null) {
         return; // no-op
      }
      synchronized (this._inflightTimestamps) {
         this._inflightTimestamps.remove(versionInfo._timestamp);
      }
   }

   /**
    * No usable version, or one whose generation is ahead of the counter, gets the full map; an
    * equal generation gets an empty delta; a gap of at least the delete expiry since the caller's
    * timestamp gets the full map, because cleanup may already have dropped tombstones the caller
    * has not seen.
    */
   private Update<K, V> getUpdatesInternal(String version) {
      final VersionInfo newVersion = new VersionInfo(System.currentTimeMillis(), _currentGeneration.get());
      VersionInfo from = getVersionInfo(version);
      // The version string joins this cache's id, the current time and the generation read above,
      // separated by colons.
      String newVersionStr = this._id + ":" + newVersion._timestamp + ":" + newVersion._generation;
      if (from == null) {
         return new Update<K, V>(this._completeMap, newVersionStr, false);
      }
      if (from._generation > newVersion._generation) {
         return new Update<K, V>(this._completeMap, newVersionStr, false);
      }
      if (from._generation == newVersion._generation) {
         if (this._log.isDebugEnabled()) {
            this._log.debug("fromGeneration=newGeneration=" + from._generation);
         }
         return new Update<K, V>(Collections.<K, V>emptyMap(), newVersionStr, true);
      }
      // see if we can send a delta
      synchronized (this._inflightTimestamps) {
         long timediff = newVersion._timestamp - from._timestamp;
         if (timediff >= this._deleteExpiry) {
            return new Update<K, V>(this._completeMap, newVersionStr, false);
         }

         final VersionInfo frnewVersion = newVersion;

         final VersionInfo fromF = from;
         // Keeps entries written after the caller's generation, tombstones included, so the caller
         // also learns of removals.
         Predicate<Entry<K, ValueHolder<V>>> filterPredicate = new Predicate<Entry<K, ValueHolder<V>>>() {
            public boolean apply(Entry<K, ValueHolder<V>> entry) {
               if (entry == null || entry.getKey() == null || entry.getValue() == null) {
                  return false;
               }
               ValueHolder<V> holder = entry.getValue();
               return holder._generation > fromF._generation;
            }
         };
         Map<K, ValueHolder<V>> filteredMap = ImmutableUtils.filteredMap(this._map, filterPredicate);
         Map<K, V> transformedMap = ImmutableUtils.transformValueMap(filteredMap, this._transformEntryFunc);
         // Registered before the delta is returned, so cleanup measures from this timestamp and
         // keeps the tombstones this delta can still reveal.
         this._inflightTimestamps.add(newVersion._timestamp);
         try {
            Update<K, V> deltaResult = new Update<K, V>(transformedMap, newVersionStr, true);
            // Whichever of this callback and done runs first releases the timestamp; the later
            // removal finds nothing to remove.
            MonitorReference.watch(deltaResult, new MonitorReference.CleanupFunc() {
               public void cleanup() {
                  if (_log.isDebugEnabled()) {
                     _log.debug("Removing update with timestamp " + frnewVersion._timestamp + " from in flight operations set.");
                  }
                  synchronized (_inflightTimestamps) {
                     _inflightTimestamps.remove(frnewVersion._timestamp);
                  }
               }
            });
            return deltaResult;
         } catch (Throwable t) {
            if (this._log.isWarnEnabled()) {
               this._log.warn("Error occured creating delta with version " + version + " timestamp " + frnewVersion._timestamp + ". Returning the complete map");
            }
            this._inflightTimestamps.remove(frnewVersion._timestamp);
            return new Update<K, V>(this._completeMap, newVersionStr, false);
         }
      }
   }

   /**
    * Accepts only id:timestamp:generation carrying this cache's own id, so a version from another
    * cache instance leads to a full map.
    */
   private VersionInfo getVersionInfo(String version) {
      if (version == null) {
         return null;
      }
      String[] strs = version.split(":");
      if (strs.length != 3) {
         if (this._log.isInfoEnabled()) {
            this._log.info(" Got invalid version " + version);
         }
         return null;
      }
      if (!this._id.equals(strs[0])) {
         if (this._log.isDebugEnabled()) {
            this._log.debug(" Got invalid id " + strs[0]);
         }
         return null;
      }
      try {
         return new VersionInfo(Long.parseLong(strs[1]), Long.parseLong(strs[2]));
      } catch (NumberFormatException e) {
         if (this._log.isInfoEnabled()) {
            this._log.info(" Could not parse version " + version);
         }
         return null;
      }
   }

   private final static class VersionInfo {
      long _timestamp;
      long _generation;

      public VersionInfo(long timestamp, long generation) {
         this._timestamp = timestamp;
         this._generation = generation;
      }
   }

   /**
    * isDelta false means getMap replaces whatever the caller holds; true means it lists only
    * changed keys, with a null value marking a removal.
    */
   public static class Update<K, V> {
      private final Map<K, V> _map;
      private final String _version;
      private final boolean _isDelta;

      public Update(Map<K, V> map, String version, boolean isDelta) {
         this._map = map;
         this._version = version;
         this._isDelta = isDelta;
      }

      public Map<K, V> getMap() {
         return this._map;
      }

      public String getVersion() {
         return this._version;
      }

      public boolean isDelta() {
         return this._isDelta;
      }

      @Override
      public String toString() {
         return "Update [_isDelta=" + this._isDelta + ", _version=" + this._version + ", _map=" + this._map + "]";
      }
   }

}
