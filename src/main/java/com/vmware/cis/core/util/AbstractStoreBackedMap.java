/*
 * Keeps a key-value view that merges values loaded from a backing store with local writes the
 * store has not yet confirmed, and reports where the two differ. put and remove record writes in
 * _updates, tagged with the current sync sequence number. updatesFromStore applies a delta or full
 * snapshot to _storeBackedMap, queues one change per key whose store value differs from the
 * client's, drops writes older than the sync, completes waiting futures and advances the sequence.
 * getMap exposes the merged view without null keys or values. After shutDown, put and remove
 * throw.
 */
package com.vmware.cis.core.util;

import com.google.common.base.Predicate;
import com.google.common.collect.Sets;
import com.vmware.vim.vmomi.core.impl.BlockingFuture;

import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicLong;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public abstract class AbstractStoreBackedMap<K, V> {

   private final Log _log;

   /**
    * Sync counter. It tags each local write and starts each sync, and every updatesFromStore call
    * increments it once at the end, even a failed call.
    */
   private AtomicLong _updateSeqNo = new AtomicLong(0);

   /**
    * Unconfirmed local writes per key; a null value inside UpdatedValue records a removal.
    */
   protected final ConcurrentMap<K, UpdatedValue<V>> _updates;

   protected final ConcurrentMap<K, V> _storeBackedMap;

   /**
    * True only while updatesFromStore runs; writes and waiters registered in that window are
    * tagged one sequence ahead.
    */
   private volatile boolean _isLoading;

   private volatile boolean _shutdown;

   /**
    * Sync waiters keyed by the sequence they registered under; each entry is removed once
    * completed.
    */
   private final ConcurrentMap<Long, BlockingFuture<Void>> _notifications = new ConcurrentHashMap<Long, BlockingFuture<Void>>();

   // Shuts the map down when this instance is garbage collected
   @SuppressWarnings("unused")
   private final Object _finalizer = new Object() {

      @Override
      protected void finalize() throws Throwable {
         AbstractStoreBackedMap.this.shutDown();
      }
   };

   private final UpdateFromStoreFunction<K, V> _storeFunc;

   private final MapFunctions<K, UpdatedValue<V>, V> _mapFunctions;

   private final Map<K, V> _map;

   protected static class UpdatedValue<E> {

      private final long _seq;

      private final E _value;

      public UpdatedValue(long seq, E value) {
         super();
         _seq = seq;
         _value = value;
      }

      public long getSeq() {
         return _seq;
      }

      public E getVal() {
         return _value;
      }

      @Override
      public String toString() {
         final StringBuilder str = new StringBuilder();
         str.append(_seq).append(" ").append(_value);
         return str.toString();
      }
   }

   /**
    * A delta touches only the listed keys, and a null value means remove. A full update also
    * removes every stored key missing from the map.
    */
   public static class Update<K, V> {

      private final boolean _isDelta;

      private final Map<K, V> _map;

      public Update(boolean isDelta, Map<K, V> map) {
         super();
         _isDelta = isDelta;
         _map = map;
      }

      public boolean isDelta() {
         return _isDelta;
      }

      public Map<K, V> getMap() {
         return _map;
      }
   }

   public static class Change<K, V> {

      private final K _key;

      private final V _serverValue;

      private final V _clientValue;

      public Change(K key, V serverValue, V clientValue) {
         super();
         _key = key;
         _serverValue = serverValue;
         _clientValue = clientValue;
      }

      public K getKey() {
         return _key;
      }

      public V getServerValue() {
         return _serverValue;
      }

      public V getClientValue() {
         return _clientValue;
      }
   }

   /**
    * getConcatedMap is protected and is called from here, so an override runs before any subclass
    * field is set.
    */
   protected AbstractStoreBackedMap(ConcurrentMap<K, V> storeBackedMap, ConcurrentMap<K, UpdatedValue<V>> updates,
         String name, final UpdateFromStoreFunction<K, V> storeFunc,
         MapFunctions<K, UpdatedValue<V>, V> mapFunctions) {

      _log = LogFactory.getLog(AbstractStoreBackedMap.class.getName() + "-" + name);

      _storeBackedMap = storeBackedMap;
      _updates = updates;
      _mapFunctions = mapFunctions;
      _storeFunc = storeFunc;

      // concat the update queue to the db state
      Map<K, V> concatMap = getConcatedMap();
      /*
       * Closed over the mutable state which is the backing map
       */
      _map = ImmutableUtils.filteredMap(concatMap, new Predicate<Map.Entry<K, V>>() {

         @Override
         public boolean apply(Map.Entry<K, V> e) {
            if (e == null || e.getKey() == null || e.getValue() == null) {
               return false;
            }
            return true;
         }
      });
   }

   public long getSyncSeq() {
      return _updateSeqNo.get();
   }

   public void put(K key, V value) {
      preConditionCheck(key, value);
      internalUpdate(key, value);
   }

   /**
    * Example: counter 4 while a load is running gives tag 5. A later put for the same key replaces
    * the entry, tag included.
    */
   private void internalUpdate(K key, V value) {
      long seq = _updateSeqNo.get();

      if (_isLoading) {
         seq++;
      }

      if (_log.isDebugEnabled()) {
         _log.debug("Adding  key=" + key + " with update seq " + seq + " and value = " + value);
      }
      _updates.put(key, new UpdatedValue<V>(seq, value));
   }

   public void remove(K key) {
      preConditionCheck(key);
      internalUpdate(key, null);
   }

   /**
    * start is called once, then change once per differing key, then done once with the sync's
    * sequence, even if the sync throws.
    */
   public interface UpdateNotification<K, V> {

      void start();

      void change(Change<K, V> change);

      void done(long syncSeqNo);
   }

   public interface ChangeListener<K, V> {

      UpdateNotification<K, V> newUpdateNotification();
   }

   /**
    * Synchronized, so syncs and their notifications never overlap. Example: with counter 4, a
    * put(k, v) made earlier is tagged 4. This sync uses seq 4, skips reporting k because 4 >= 4,
    * and leaves k in _updates. The counter becomes 5, and the next sync compares k and drops it.
    */
   public synchronized void updatesFromStore(Update<K, V> update, UpdateNotification<K, V> updateNotification) {

      updateNotification.start();
      // When running updates against store, there will potentially be updates
      // issued for
      // entries that will eventually get into the map once the load against the
      // store is
      // complete
      _isLoading = true;
      Map<K, Runnable> updateCallbacks = new LinkedHashMap<K, Runnable>();
      long seq = _updateSeqNo.get();
      try {
         // load the map first before attempting to remove old updates
         if (update.isDelta()) {
            // The store map is changed before the check, so the check decides only what to report,
            // not what is stored.
            for (Map.Entry<K, V> e : update.getMap().entrySet()) {
               if (e.getKey() == null) {
                   continue;
               }

               V oldValue;
               if (e.getValue() == null) {
                  oldValue = _storeBackedMap.remove(e.getKey());
               } else {
                  oldValue = _storeBackedMap.put(e.getKey(), e.getValue());
               }
               addChangeNotification(updateNotification, seq, e.getKey(), e.getValue(), oldValue, updateCallbacks);
            }
         } else {
            // do a full update

            // Look at updates
            for (Map.Entry<K, V> e : update.getMap().entrySet()) {
               if (e.getKey() == null) {
                   continue;
               }

               V oldValue;
               if (e.getValue() == null) {
                  oldValue = _storeBackedMap.remove(e.getKey());
               } else {
                  oldValue = _storeBackedMap.put(e.getKey(), e.getValue());
               }
               addChangeNotification(updateNotification, seq, e.getKey(), e.getValue(), oldValue, updateCallbacks);

            }
            // compute difference from what is in the database
            Set<K> clientSet = _storeBackedMap.keySet();
            // Sets.difference is a live view over the store's keys. Keys stored but absent from
            // the snapshot are removed and reported with a null server value.
            Set<K> dbSet = update.getMap().keySet();
            Sets.SetView<K> difference = Sets.difference(clientSet, dbSet);
            for (K key : difference) {
               V oldValue = _storeBackedMap.remove(key);
               addChangeNotification(updateNotification, seq, key, null, oldValue, updateCallbacks);
            }
         }

         // Runs after the store map is updated, so leftover writes are compared with the new store
         // values.
         removeUpdates(seq, updateCallbacks, updateNotification);

         // Run the complete future
         if (_log.isDebugEnabled()) {
            _log.debug("Marking all future task with seq  <= " + seq + " to complete.");
         }

         for (Iterator<Map.Entry<Long, BlockingFuture<Void>>> iter = _notifications.entrySet().iterator(); iter.hasNext();) {
            Map.Entry<Long, BlockingFuture<Void>> e = iter.next();
            // Strict less-than means a waiter registered at N completes in the sync that starts at
            // N + 1, the same sync that drops writes tagged N.
            if (e.getKey() < seq) {
               if (_log.isDebugEnabled()) {
                  _log.debug("Marking future task waiting for sync seq  " + e.getKey() + " to complete.");
               }
               e.getValue().set();
               iter.remove();
            }
         }
      } finally {
         // Runs on success or failure, so the counter advances, loading ends, and the callbacks
         // and done still fire. Futures complete only on success.
         _updateSeqNo.incrementAndGet();
         _isLoading = false;

         for (Runnable callback : updateCallbacks.values()) {
            callback.run();
         }

         updateNotification.done(seq);

      }
   }

   private void addChangeNotification(final UpdateNotification<K, V> updateNotification, long seq, final K key,
         V newValue, V oldValue, Map<K, Runnable> updateCallbacks) {
      // A write tagged before seq replaces the store's previous value as the old value, so changes
      // are reported against what the client wrote.
      UpdatedValue<V> updatedValue = _updates.get(key);

      if (updatedValue != null) {
         // There is an update
         if (updatedValue._seq >= seq) {
            // update was made after this sync started, so ignore the value from the store
            if (_log.isDebugEnabled()) {
               _log.debug("Value updated by this client has sync seq " + updatedValue._seq
                     + " and values from back is being synced for seq "
                     + seq + ". Value updated by client is " + updatedValue._value
                     + " and value received from the backend is " + newValue);
            }
            return;
         }

         oldValue = updatedValue._value;
      }

      if (!isSame(newValue, oldValue)) {
         // Send notification for the difference
         if (_log.isDebugEnabled()) {
            _log.debug("Value got from backend is not the same as the one updated by this client. For key " + key
                  + " value updates by this client is " + oldValue + ". Value received from back end is " + newValue);
         }
         addupdateCallback(updateNotification, key, updateCallbacks, newValue, oldValue);
      }

      if (_log.isDebugEnabled()) {
         _log.debug("Key " + key + " updated by this client " + oldValue
               + " is same as received from the backend " + newValue);
      }
   }

   /**
    * Keyed by key: a later call for the same key replaces the earlier callback but keeps its place
    * in order. The callback catches every Throwable, so one failing listener does not stop the
    * rest.
    */
   private void addupdateCallback(final UpdateNotification<K, V> updateNotification, final K key,
         Map<K, Runnable> updateCallbacks, final V finalNewValue, final V finalOldValue) {
      updateCallbacks.put(key, new Runnable() {

         @Override
         public void run() {
            try {
               updateNotification.change(new Change<K, V>(key, finalNewValue, finalOldValue));
            } catch (Throwable t) {
               _log.warn("Error occured sending notification for key " + key + " newValue=" + finalNewValue
                     + " oldValue=" + finalOldValue,
                     t);
            }
         }
      });
   }

   /**
    * Two nulls count as the same and one null as different. Only two non-null values reach the
    * store function, passed as (old, new).
    */
   private boolean isSame(V newValue, V oldValue) {
      if ((newValue == null) ^ (oldValue == null)) {
         return false;
      }

      if (newValue == null) {
         return true;
      }

      return _storeFunc.isSame(oldValue, newValue);
   }

   /**
    * Drops writes tagged below seq. remove(key, value) deletes only the exact entry seen, so a
    * write that replaced it during iteration survives. A dropped write whose key got no callback,
    * for example a key missing from a delta, is still reported if the store value differs.
    */
   private void removeUpdates(long seq, Map<K, Runnable> updateCallbacks, final UpdateNotification<K, V> updateNotification) {
      if (_log.isDebugEnabled()) {
         _log.debug("Removing updates with seq <= " + seq);
      }
      // Once we have updated our map based on what we got from server, remove
      // all the updates since they will be reflected in the data store
      for (Map.Entry<K, UpdatedValue<V>> e : _updates.entrySet()) {
         if (e.getValue()._seq < seq) {
            if (_updates.remove(e.getKey(), e.getValue())) {
               if (_log.isDebugEnabled()) {
                  _log.debug("Found an update with seq " + e.getValue()._seq + ", key=" + e.getKey() + " and value="
                        + e.getValue()._value);
                  _log.debug("Value got from backend store " + _storeBackedMap.get(e.getKey()));
               }
               if (!updateCallbacks.containsKey(e.getKey())) {
                  V oldValue = e.getValue()._value;
                  V newValue = _storeBackedMap.get(e.getKey());
                  if (!isSame(newValue, oldValue)) {
                     addupdateCallback(updateNotification, e.getKey(), updateCallbacks, newValue, oldValue);
                  }
               }
            }
         }
      }
   }

   /**
    * Example: an idle counter of 4 registers at 4, and the future completes at the end of the sync
    * that starts at 5; during a load it registers at 5. putIfAbsent makes concurrent callers for
    * one sequence share a single future.
    */
   public Future<Void> syncNotification() {
      long seq = _updateSeqNo.get();

      if (_isLoading) {
         seq++;
      }

      BlockingFuture<Void> future = _notifications.get(seq);
      if (future == null) {
         future = new BlockingFuture<Void>();
         BlockingFuture<Void> existing = _notifications.putIfAbsent(seq, future);
         if (existing != null) {
            future = existing;
         }
      }

      if (_log.isDebugEnabled()) {
         _log.debug("Register a sucn notification for seq " + seq);
      }
      return future;
   }

   public Map<K, V> getMap() {
      return _map;
   }

   /**
    * Drops the sequence tags, then concatenates with the store map; the supplied MapFunctions
    * decide which side wins for keys present in both.
    */
   protected Map<K, V> getConcatedMap() {
      Map<K, V> transformedMap = _mapFunctions.transform(_updates, TRANSFORM_FUNC);
      // Union of transformed map for updates with the store backed map
      Map<K, V> concatMap = _mapFunctions.concat(transformedMap, _storeBackedMap);
      return concatMap;

   }

   private void preConditionCheck(Object... arr) {
      isStateValid();
      CollectionsUtil.checkForContentsNotNull(Arrays.asList(arr));
   }

   /**
    * The finalizer also runs this when the instance is collected. Afterwards both maps are empty
    * and put and remove throw IllegalStateException.
    */
   public void shutDown() {
      _shutdown = true;
      _storeBackedMap.clear();
      _updates.clear();
   }

   private void isStateValid() {
      if (_shutdown) {
         throw new IllegalStateException("Shutdown");
      }
   }

   /**
    * Instance field initializers run before the constructor body, so this is set by the time the
    * constructor calls getConcatedMap; from wraps a value with sequence 0.
    */
   protected ImmutableUtils.TransformMapValueFunc<UpdatedValue<V>, V> TRANSFORM_FUNC = new ImmutableUtils.TransformMapValueFunc<UpdatedValue<V>, V>() {

      @Override
      public V to(Object key, UpdatedValue<V> from) {
         return from._value;
      }

      @Override
      public UpdatedValue<V> from(Object key, V to) {
         return new UpdatedValue<V>(0, to);
      }
   };

   protected interface MapFunctions<K, FV, V> {

      Map<K, V> transform(Map<K, FV> source, ImmutableUtils.TransformMapValueFunc<FV, V> transformFunc);

      Map<K, V> concat(Map<K, V> first, Map<K, V> second);

   }

   public interface UpdateFromStoreFunction<K, V> {

      boolean isSame(V value1, V value2);

   }
}
