/*
 * Keeps a map whose contents come from a backing store, with local writes layered on top until the
 * store confirms them. put and remove record a pending value in _updates tagged with the current
 * sync sequence. updatesFromStore applies a delta or full batch to _storeBackedMap, reconciles
 * pending writes older than the load, reports each key whose store value differs from what was
 * last known, completes waiting futures and then advances the sequence. getMap exposes a combined,
 * null-filtered view of both maps, and syncNotification lets a caller wait for a later load.
 */
package com.vmware.vim.query.core.util;

import com.vmware.cis.core.util.CollectionsUtil;

import static com.google.common.collect.Sets.difference;
import static com.vmware.vim.query.core.util.ImmutableUtils.filteredMap;

import com.google.common.base.Predicate;
import com.google.common.collect.Sets.SetView;
import com.vmware.vim.query.core.util.ImmutableUtils.TransformMapValueFunc;
import com.vmware.vim.vmomi.core.impl.BlockingFuture;

import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicLong;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * <p>
 * A storage abstraction that layers a transient map (which holds updates)
 * over a store backed map.
 * </p>
 */
public abstract class AbstractStoreBackedMap<K, V> {
   private final Log _log;
   /**
    * Sync sequence; each updatesFromStore call increments it once in its finally block, even when
    * applying the batch throws.
    */
   private AtomicLong _updateSeqNo = new AtomicLong(0L);
   /**
    * Pending local writes; a null value inside UpdatedValue records a remove.
    */
   protected final ConcurrentMap<K, UpdatedValue<V>> _updates;
   protected final ConcurrentMap<K, V> _storeBackedMap;
   /**
    * _isLoading is true only while updatesFromStore runs, so writers and waiters tag themselves
    * with the next sequence; _shutdown makes put and remove throw.
    */
   private volatile boolean _isLoading, _shutdown;
   /**
    * Futures keyed by the sequence they registered at; callers with the same sequence share one
    * future.
    */
   private final ConcurrentMap<Long, BlockingFuture<Void>> _notifications = new ConcurrentHashMap<Long, BlockingFuture<Void>>();
   /**
    * Its finalize runs when this instance, and so this helper, becomes unreachable, calling
    * shutDown to clear both maps.
    */
   private final Object _finalizer = new Object() {
      @Override
      protected void finalize() throws Throwable {
         shutDown();
      }
   };
   private final UpdateFromStoreFunction<K, V> _storeFunc;
   private final MapFunctions<K, UpdatedValue<V>, V> _mapFunctions;
   private final Map<K, V> _map;

   /**
    * Pairs a pending value with the sequence current when it was written; a sequence equal to a
    * load's makes the write count as at least as new as that load.
    */
   protected static class UpdatedValue<E> {
      private final long _seq;
      private final E _value;

      public UpdatedValue(long seq, E value) {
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
         StringBuilder str = new StringBuilder();
         str.append(_seq).append(" ").append(_value);
         return str.toString();
      }
   }

   /**
    * One batch read from the store: a delta changes only the keys it holds, while a full update
    * also drops store keys it lacks; a null value in either kind removes the key.
    */
   public static class Update<K, V> {
      private final boolean _isDelta;
      private final Map<K, V> _map;

      public Update(boolean isDelta, Map<K, V> map) {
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

   /**
    * Sent for a key whose store value differs from the last known one: the server value is what
    * the store now holds, the client value is the pending write or earlier store value, and either
    * may be null.
    */
   public static class Change<K, V> {
      private final K _key;
      private final V _serverValue;
      private final V _clientValue;

      public Change(K key, V serverValue, V clientValue) {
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

   protected AbstractStoreBackedMap(ConcurrentMap<K, V> storeBackedMap,
         ConcurrentMap<K, UpdatedValue<V>> updates, String logPrefix,
         UpdateFromStoreFunction<K, V> isSame,
         MapFunctions<K, UpdatedValue<V>, V> mapFunctions) {
      _log = LogFactory.getLog(AbstractStoreBackedMap.class.getName() + "-" + logPrefix);
      _storeBackedMap = storeBackedMap;
      _updates = updates;
      _mapFunctions = mapFunctions;
      _storeFunc = isSame;

      // TRANSFORM_FUNC is set by its field initializer and _mapFunctions and _updates are assigned
      // above, so the view can be built before the constructor returns.
      Map<K, V> concatMap = getConcatedMap();
      _map = filteredMap(concatMap, new Predicate<Entry<K, V>>() {
         @Override
         public boolean apply(Entry<K, V> e) {
            // Entries with a null key or value are dropped from the exposed view.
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

   private void internalUpdate(K key, V value) {
      long seq = _updateSeqNo.get();

      // A write during a load is tagged one past that load. Example: counter 5 with a load running
      // gives the write 6, which survives that load and the one at 6 and is reconciled by the load
      // at 7; without a load it gets 5 and is reconciled at 6.
      if (_isLoading) {
         seq++;
      }

      if (_log.isDebugEnabled()) {
         _log.debug("Adding  key=" + key + " with update seq " + seq + " and value = " + value);
      }
      _updates.put(key, new UpdatedValue<V>(seq, value));
   }

   /**
    * Stored as a pending null value, so reconciliation treats it as a local delete.
    */
   public void remove(K key) {
      preConditionCheck(key);
      internalUpdate(key, null);
   }

   /**
    * Updates the store backed map. If the update is delta it updates the elements
    * in the store that are present in the update.
    *
    * If update is not delta it will overwrite the values in the list with the
    * values in the update list and remove the elements that are not present in
    * the update.
    *
    * The updates in the update map that are smaller than the updateId will be
    * scanned and removed. If there is a mismatch in the entries in updates map
    * with the one obtained from content store a subscribed handle will be
    * activated.
    *
    * @param update
    *           the values read from the store
    */
   public synchronized void updatesFromStore(Update<K, V> update,
         UpdateNotification<K, V> updateNotification) {
      // Call order on the notification: start, then change for each differing key after the maps
      // and sequence are updated, then done with this load's sequence.
      updateNotification.start();
      _isLoading = true;
      Map<K, Runnable> updateCallbacks = new LinkedHashMap<K, Runnable>();
      // The sequence this load is tagged with; pending writes and waiting futures are compared
      // against it.
      long seq = _updateSeqNo.get();
      try {
         if (update.isDelta()) {
            /* For deltas remove only the ones that are present */
            for (Entry<K, V> e : update.getMap().entrySet()) {
               if (e.getKey() == null) {
                  continue;
               }

               V oldValue;
               if (e.getValue() == null) {
                  // A null value in the batch deletes the key; the previous store value, possibly
                  // null, becomes the old value for comparison.
                  oldValue = _storeBackedMap.remove(e.getKey());
               } else {
                  oldValue = _storeBackedMap.put(e.getKey(), e.getValue());
               }
               addChangeNotification(updateNotification, seq, e.getKey(),
                     e.getValue(), oldValue, updateCallbacks);
            }
         } else {
            /* Apply full update */
            for (Entry<K, V> e : update.getMap().entrySet()) {
               if (e.getKey() == null) {
                  continue;
               }
               V oldValue;
               if (e.getValue() == null) {
                  oldValue = _storeBackedMap.remove(e.getKey());
               } else {
                  oldValue = _storeBackedMap.put(e.getKey(), e.getValue());
               }
               addChangeNotification(updateNotification, seq, e.getKey(),
                     e.getValue(), oldValue, updateCallbacks);
            }

            /* Remove all entries that are not present in the full update */
            Set<K> keySet = _storeBackedMap.keySet();
            Set<K> updateKeySet = update.getMap().keySet();
            SetView<K> difference = difference(keySet, updateKeySet);

            for (K key : difference) {
               /* Remove it from the store backed list */
               V oldValue = _storeBackedMap.remove(key);
               addChangeNotification(updateNotification, seq, key, null, oldValue,
                     updateCallbacks);
            }
         }

         // Runs after the store map is final, so leftover pending writes are compared with the
         // value the store ended up holding.
         removeUpdates(seq, updateCallbacks, updateNotification);

         /* Notify the completion of all tasks that have synch seq lower than seq */
         if (_log.isDebugEnabled()) {
            _log.debug("Marking all future task with seq  <= " + seq
                  + " to complete.");
         }

         Iterator<Entry<Long, BlockingFuture<Void>>> iter = _notifications
               .entrySet().iterator();
         while (iter.hasNext()) {
            Entry<Long, BlockingFuture<Void>> e = iter.next();
            // Strictly older only: a future registered at 5 is left by the load with sequence 5
            // and completed by the one with 6.
            if (e.getKey() < seq) {
               if (_log.isDebugEnabled()) {
                  _log.debug("Marking future task waiting for sync seq  " + e.getKey()
                        + " to complete.");
               }
               e.getValue().set();
               iter.remove();
            }
         }
      } finally {
         // In finally so the sequence advances, loading clears and listeners run even if applying
         // the batch throws.
         _updateSeqNo.incrementAndGet();
         _isLoading = false;

         /* Notify the listeners after map and sequence number update */
         /* Notify change updates to clients for all updates */
         for (Runnable callback : updateCallbacks.values()) {
            callback.run();
         }
         updateNotification.done(seq);
      }
   }

   /**
    * Decides whether one key needs a change callback. A pending write with a sequence at or above
    * the load's is newer than the load, so the key is left alone; an older pending write takes the
    * place of the old value, so the store value is compared with what this client last wrote.
    */
   private void addChangeNotification(
         final UpdateNotification<K, V> updateNotification, long seq, final K key,
         V newValue, V oldValue, Map<K, Runnable> updateCallbacks) {
      UpdatedValue<V> updatedValue = _updates.get(key);
      if (updatedValue != null) {
         if (updatedValue._seq >= seq) {
            if (_log.isDebugEnabled()) {
               _log.debug("Value updated by this client has sync seq "
                     + updatedValue._seq + " and values from back is being synced for"
                     + " seq " + seq + ". Value updated by client is "
                     + updatedValue._value + " and value received from the backend is "
                     + newValue);
            }
            return;
         }
         /* Compare with the value that was in the _updates state. */
         oldValue = updatedValue._value;
      }

      if (!isSame(newValue, oldValue)) {
         if (_log.isDebugEnabled()) {
            _log.debug("Value got from backend is not the same as the one "
                  + "updated by this client. For key " + key + " value updates by this"
                  + " client is " + oldValue + ". " + "Value received from back end is "
                  + newValue);
         }

         // Keyed by key, so a later change for the same key in one load replaces the earlier
         // callback.
         addupdateCallback(updateNotification, key, updateCallbacks, newValue,
               oldValue);
      }

      if (_log.isDebugEnabled()) {
         _log.debug("Key " + key + " updated by this client " + oldValue
               + " is same as received from the backend " + newValue);
      }
   }

   private void addupdateCallback(
         final UpdateNotification<K, V> updateNotification, final K key,
         Map<K, Runnable> updateCallbacks, final V finalNewValue,
         final V finalOldValue) {
      updateCallbacks.put(key, new Runnable() {
         @Override
         public void run() {
            try {
               updateNotification.change(new Change<K, V>(key, finalNewValue,
                     finalOldValue));
            } catch (Throwable t) {
               _log.warn("Error occured sending notification for key " + key
                     + " newValue=" + finalNewValue + " oldValue=" + finalOldValue, t);
            }
         }
      });
   }

   /**
    * Exactly one null means different and both null means same; otherwise the store function
    * decides, called with the old value first.
    */
   private boolean isSame(V newValue, V oldValue) {
      if (newValue == null ^ oldValue == null) {
         return false;
      }

      if (newValue == null) {
         return true;
      }

      return _storeFunc.isSame(oldValue, newValue);
   }

   /**
    * Drops pending writes older than the load and reports those the store did not end up matching,
    * which covers keys the batch never mentioned.
    */
   private void removeUpdates(long seq, Map<K, Runnable> updateCallbacks,
         final UpdateNotification<K, V> updateNotification) {
      /* Remove the entries from updates that are added till now */
      if (_log.isDebugEnabled()) {
         _log.debug("Removing updates with seq <= " + seq);
      }
      for (Entry<K, UpdatedValue<V>> e : _updates.entrySet()) {
         if (e.getValue()._seq < seq) {
            // Two-argument remove succeeds only if the entry is unchanged, so a write made during
            // iteration is kept for a later load.
            if (_updates.remove(e.getKey(), e.getValue())) {
               if (_log.isDebugEnabled()) {
                  _log.debug("Found an update with seq " + e.getValue()._seq + ", key="
                        + e.getKey() + " and value=" + e.getValue()._value);
                  _log.debug("Value got from backend store "
                        + _storeBackedMap.get(e.getKey()));
               }
               // Already given a callback by the batch pass, so it is not compared again.
               if (updateCallbacks.containsKey(e.getKey())) {
                  continue;
               }
               V oldValue = e.getValue()._value;
               V newValue = _storeBackedMap.get(e.getKey());
               if (!isSame(newValue, oldValue)) {
                  addupdateCallback(updateNotification, e.getKey(), updateCallbacks,
                        newValue, oldValue);
               }
            }
         }
      }
   }

   /**
    * Registers a notification with the current updateSeq. The future will
    * be woken up after the update is synced from the store.
    */
   public Future<Void> syncNotification() {
      // Tagged like internalUpdate, so a waiter registered during a load also waits past that
      // load.
      long seq = _updateSeqNo.get();

      if (_isLoading) {
         seq++;
      }

      // get then putIfAbsent makes concurrent callers at one sequence share the first stored
      // future.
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

   protected Map<K, V> getConcatedMap() {
      // Pending wrappers are unwrapped to their values before being combined with the store map;
      // the combining rule comes from MapFunctions.
      Map<K, V> transformedMap = _mapFunctions.transform(_updates, TRANSFORM_FUNC);
      Map<K, V> concatMap = _mapFunctions.concat(transformedMap, _storeBackedMap);
      return concatMap;
   }

   public interface ChangeListener<K, V> {
      UpdateNotification<K, V> newUpdateNotification();
   }

   public interface UpdateNotification<K, V> {
      void start();

      void change(Change<K, V> change);

      void done(long syncSeq);
   }

   private void preConditionCheck(Object... arr) {
      isStateValid();
      CollectionsUtil.checkForContentsNotNull(Arrays.asList(arr));
   }

   /**
    * Only put and remove check _shutdown; updatesFromStore keeps working after this.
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
    * Unwraps pending values for the view; the reverse direction wraps a value with sequence 0.
    */
   protected TransformMapValueFunc<UpdatedValue<V>, V> TRANSFORM_FUNC = new TransformMapValueFunc<UpdatedValue<V>, V>() {
      @Override
      public V to(Object key, UpdatedValue<V> from) {
         return from._value;
      };

      @Override
      public UpdatedValue<V> from(Object key, V to) {
         return new UpdatedValue<V>(0, to);
      };
   };

   /**
    * Tells whether two non-null values count as unchanged; false leads to a change notification
    * for that key.
    */
   public interface UpdateFromStoreFunction<K, V> {

      boolean isSame(V val1, V val2);

   }

   /**
    * Supplies how the pending map is transformed and combined with the store map to form the view.
    */
   protected interface MapFunctions<K, FV, V> {

      Map<K, V> transform(Map<K, FV> mapToTransform,
            TransformMapValueFunc<FV, V> transformFunc);

      Map<K, V> concat(Map<K, V> concatTo, Map<K, V> concatFrom);

   }
}
