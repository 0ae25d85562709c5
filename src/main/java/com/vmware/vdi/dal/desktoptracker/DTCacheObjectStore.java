package com.vmware.vdi.dal.desktoptracker;

import com.vmware.vdi.commonutils.TimeUtil;
import com.vmware.vdi.dal.AbstractDALObjectStore;
import com.vmware.vdi.dal.AbstractReadOnlyDALObjectStore;
import com.vmware.vdi.dal.AttrDefn;
import com.vmware.vdi.dal.AttrFilter;
import com.vmware.vdi.dal.DALObjectStore;
import com.vmware.vdi.dal.DALPagedResultControls;
import com.vmware.vdi.dal.exception.ObjectNotFound;
import com.vmware.vdi.dal.exception.PagedResultNotFound;
import com.vmware.vdi.dal.exception.SnapshotExpiredException;
import com.vmware.vdi.dal.util.DALUtils;
import com.vmware.vdi.logger.Logger;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * This is a cache over a desktop tracker object.  It is a point-in-time snapshot of data from the object that is
 * periodically refreshed.
 *
 * @param <D> unmarshalled type of desktop tracker object
 */
public class DTCacheObjectStore<D> extends AbstractReadOnlyDALObjectStore {

   private static final Logger log = Logger.getLogger(DTCacheObjectStore.class);

   /**
    * Default number of snapshots
    */
   public static final long DEFAULT_NUM_SNAPSHOTS = 2;

   /**
    * Default snapshot duration in milliseconds.
    */
   public static final long DEFAULT_SNAPSHOT_DURATION_MS = 5 * 60 * 1000;

   /**
    * These two fields are not final, because updateSessionSnapshotConfig changes them under the
    * store's monitor.
    */
   private long numSnapshots;

   public long getNumSnapshots() {
      return numSnapshots;
   }

   private long snapshotDurationMs;

   public long getSnapshotDurationMs() {
      return snapshotDurationMs;
   }

   /**
    * Partial object that has its data from the state in a snapshot.
    */
   private class CachedPartialObject extends AbstractReadOnlyDALPartialObject {

      private CachedPartialObject(String objectId) {
         super(objectId);
      }

      private CachedPartialObject(String objectId, D object) {
         this(objectId);
         // All stored attribute values are copied out when the snapshot is taken, so later reads
         // never touch the tracker object.
         for (AttrDefn<?> attrDefn : storedAttrDefns) {
            // Get the unmarshaller
            DTAttrDefn<?, D> dtDefn = toDTAttrDefn(attrDefn);

            // Get the value of this attribute from the object
            @SuppressWarnings("unchecked")
            AttrDefn<Object> castDefn = (AttrDefn<Object>)attrDefn;
            Object value = dtDefn.getFromObject(object);
            attrs.put(castDefn, value);
         }
      }

      private CachedPartialObject(CachedPartialObject base, Collection<AttrDefn<?>> attrDefns) {
         // Null attribute definitions mean every stored attribute.
         super(base, attrDefns == null ? storedAttrDefns : attrDefns);
      }

      /**
       * The partial object must exist in the current snapshot.
       *
       * @return the partial object
       */
      private CachedPartialObject fetchFromSnapshot() {
         // Ids are lower-cased here and when the snapshot is built, so lookups ignore case. This
         // may take a new snapshot, so a read can see newer data than an open paged result.
         CachedPartialObject existingObject = currentSnapshot().objects.get(objectId.toLowerCase());
         if (existingObject == null) {
            throw new ObjectNotFound("Object does not exist");
         }

         return existingObject;
      }

      @Override
      public void read(Collection<AttrDefn<?>> attrDefns) {
         this.setAttrs(fetchFromSnapshot(), attrDefns == null ? storedAttrDefns : attrDefns);
      }
   }

   /**
    * Each snapshot is immutable once it is taken
    */
   private class Snapshot {

      private final long id;
      private final long createdAtMillis;
      private final Map<String, CachedPartialObject> objects;
      // Keep track of all open iterators so the snapshot is kept while one is in use
      private final Map<String, Iterator<CachedPartialObject>> iterators = new ConcurrentHashMap<>();

      private Snapshot(long id, long createdAtMillis, Map<String, CachedPartialObject> objects) {
         this.id = id;
         this.createdAtMillis = createdAtMillis;
         this.objects = objects;
      }
   }

   /**
    * Wrap an iterator over the list of objects.
    */
   private class CachedPagedResult extends AbstractDALObjectStore.AbstractDALPagedResult {

      private final long snapshotId;
      private final String resultId;
      private final Collection<AttrDefn<?>> attrDefns;
      private int remaining;

      private CachedPagedResult(long snapshotId, String resultId, Collection<AttrDefn<?>> attrDefns, int remaining) {
         this.snapshotId = snapshotId;
         this.resultId = resultId;
         this.attrDefns = attrDefns;
         this.remaining = remaining;
      }

      /**
       * The returned iterator must exist in the snapshot specified by snapshotId. Expired snapshots
       * throw {@link SnapshotExpiredException}.
       *
       * @return the iterator to the results
       */
      private Iterator<CachedPartialObject> currentIterator() {
         // The lookup uses the snapshot id the result started on, not the current one, so every
         // page comes from the same point in time.
         Snapshot snapshot = snapshots.get(snapshotId);
         // Snapshot should not expire while the result exists
         if (snapshot == null) {
            throw new SnapshotExpiredException("Snapshot expired");
         }

         Iterator<CachedPartialObject> iterator = snapshot.iterators.get(resultId);
         // Iterator should not disappear from under us - it should be removed when it is exhausted
         if (iterator == null) {
            throw new PagedResultNotFound("Result has been deleted");
         }

         return iterator;
      }

      @Override
      public boolean hasMore() {
         // This counts down as objects are returned, so the answer does not depend on the
         // iterator's state.
         return remaining != 0;
      }

      @Override
      public List<DALObjectStore.DALPartialObject> next(int count) {
         Iterator<CachedPartialObject> iterator = currentIterator();
         List<DALObjectStore.DALPartialObject> objects = new ArrayList<>();
         for (int i = 0; i < count && iterator.hasNext(); ++i) {
            // Restrict the attributes to those requested
            objects.add(new CachedPartialObject(iterator.next(), attrDefns));
            // This drops the entry from the result collection built by filter, not from the
            // snapshot's map, so other results over the same snapshot are unaffected.
            iterator.remove();
            --remaining;
         }

         if (!iterator.hasNext()) {
            // An exhausted result closes itself. A later next then throws PagedResultNotFound, or
            // SnapshotExpiredException if the snapshot is already gone.
            close();
         }

         return objects;
      }

      @Override
      public void close() {
         // Calling this twice is harmless, because the second call finds nothing to remove.
         Snapshot snapshot = snapshots.get(snapshotId);
         if (snapshot != null) {
            snapshot.iterators.remove(resultId);
            // If this is an old snapshot and no one else is using it, delete it now
            synchronized (DTCacheObjectStore.this) {
               if (snapshot.iterators.isEmpty() && snapshotId != snapshotCounter) {
                  snapshots.remove(snapshotId);
               }
            }
         }
      }

      @Override
      public Integer remainingCount() {
         return remaining;
      }
   }

   /**
    * Default no-op processing callbacks.
    */
   private static final DTObjectStore.DTProcessingCallbacks<Object> NO_OP_CALLBACKS =
         new DTObjectStore.DTProcessingCallbacks<Object>() {

      @Override
      public void beginProcessing(Object object) {
      }

      @Override
      public void endProcessing(Object object) {
      }
   };

   /**
    * Guarded by the store's monitor. Snapshot ids start at 1, because the counter is incremented
    * before first use.
    */
   private long snapshotCounter = 0;
   private final Map<Long, Snapshot> snapshots = new ConcurrentHashMap<>();

   // Call backs to the desktop tracker
   private final DTAttrDefn<String, D> idAttr;
   private final DTObjectStore.DTRefresher<D> refresher;
   private final DTObjectStore.DTProcessingCallbacks<? super D> callbacks;
   private final Collection<AttrDefn<?>> storedAttrDefns;

   /**
    * Create a store.
    * @param idAttrDefn for unmarshalling the id attribute
    * @param refresher for refresh method
    * @param attrDefns all attributes in the store
    */
   public DTCacheObjectStore(AttrDefn<String> idAttrDefn, DTObjectStore.DTRefresher<D> refresher,
      Collection<AttrDefn<?>> attrDefns) {
      this(idAttrDefn, refresher, null, attrDefns, DEFAULT_NUM_SNAPSHOTS, DEFAULT_SNAPSHOT_DURATION_MS);
   }

   /**
    * Create a store.
    * @param idAttrDefn for unmarshalling the id attribute
    * @param refresher for refresh method
    * @param callbacks for processing objects
    * @param attrDefns all attributes in the store
    * @param numSnapshots number of snapshots
    * @param snapshotDurationMs duration of snapshot in milliseconds
    */
   public DTCacheObjectStore(AttrDefn<String> idAttrDefn, DTObjectStore.DTRefresher<D> refresher,
      DTObjectStore.DTProcessingCallbacks<? super D> callbacks, Collection<AttrDefn<?>> attrDefns, long numSnapshots,
      long snapshotDurationMs) {
      // A definition without a desktop tracker definition fails here with IllegalArgumentException
      // rather than on the first refresh.
      this.idAttr = toDTAttrDefn(idAttrDefn);
      this.refresher = refresher;
      storedAttrDefns = DALUtils.getStoredAttrDefns(attrDefns);
      if (callbacks == null) {
         this.callbacks = NO_OP_CALLBACKS;
      } else {
         this.callbacks = callbacks;
      }
      this.numSnapshots = numSnapshots;
      this.snapshotDurationMs = snapshotDurationMs;
   }

   private <T> DTAttrDefn<T, D> toDTAttrDefn(AttrDefn<T> attrDefn) {
      @SuppressWarnings("unchecked")
      DTAttrDefn<T, D> defn = (DTAttrDefn<T, D>)attrDefn.getDTAttrDefn();
      if (defn == null) {
         throw new IllegalArgumentException("Defn is not a desktop tracker definition");
      }

      return defn;
   }

   /**
    * Take a snapshot replacing the old one. The old snapshot
    * may be deleted immediately if not in use or will be deleted
    * when its last iterator is closed.
    *
    * @return the snapshot
    */
   private synchronized Snapshot takeSnapshot() {
      // The refresher runs while holding the monitor, so currentSnapshot, filter and the close
      // pruning all wait for it.
      long startNs = TimeUtil.getPrecisionDurationStart();

      // Now synchronously refresh the new snapshot
      Collection<D> objects = refresher.refresh();
      // Sort the objects so that paging is consistent
      Map<String, CachedPartialObject> newObjects = new TreeMap<>();
      // A null id throws NullPointerException on toLowerCase. Ids differing only in case collapse
      // into one entry, and the last one wins.
      for (D object : objects) {
         // Each object is bracketed so a callback can lock it while its attributes are copied.
         // endProcessing runs even if extraction throws, and then the snapshot is abandoned with
         // the counter unchanged.
         callbacks.beginProcessing(object);
         try {
            String id = idAttr.getFromObject(object);
            CachedPartialObject partialObject = new CachedPartialObject(id, object);
            newObjects.put(id.toLowerCase(), partialObject);
         } finally {
            callbacks.endProcessing(object);
            object = null;
         }
      }

      // The counter advances only after the whole refresh has succeeded.
      ++snapshotCounter;
      Snapshot newSnapshot = new Snapshot(snapshotCounter, TimeUtil.getElapsedTimeMillis(), newObjects);
      // Add the snapshot, delete any expired snapshots and delete old
      // snapshots without iterators
      snapshots.put(snapshotCounter, newSnapshot);
      // Example: with numSnapshots 2 and the counter now at 5, snapshot 3 is removed even with
      // open results, which then get SnapshotExpiredException. Snapshot 4 is kept only while it
      // has iterators.
      snapshots.remove(snapshotCounter - numSnapshots);
      for (long id = snapshotCounter - numSnapshots; id < snapshotCounter; ++id) {
          Snapshot snapshot = snapshots.get(id);
          if (snapshot != null && snapshot.iterators.isEmpty()) {
             snapshots.remove(id);
          }
      }

      if (log.isDebugEnabled()) {
         log.debug("DTObjectStore.refresh took: "
          + TimeUtil.getPrecisionDurationAsString(startNs, TimeUtil.Units.MICROSECONDS));
      }
      return newSnapshot;
   }

   /**
    * Fetch the existing current snapshot or take a new snapshot if the current
    * one has expired.
    *
    * @return the current snapshot
    */
   private synchronized Snapshot currentSnapshot() {
      long currentTimeMillis = TimeUtil.getElapsedTimeMillis();
      Snapshot snapshot = snapshots.get(snapshotCounter);
      // Example: a snapshot created at 1000 ms with a duration of 300000 is reused through 301000
      // and replaced after that.
      if (snapshot == null || (snapshot.createdAtMillis + snapshotDurationMs) < currentTimeMillis) {
         snapshot = takeSnapshot();
      }

      return snapshot;
   }

   @SuppressWarnings({"unchecked", "rawtypes"})
   @Override
   public DALObjectStore.DALPagedResult filter(AttrFilter filter, DALPagedResultControls controls) {
      // The results are operations on the latest snapshot taken.
      // The result ID is unique per result.
      String resultId = UUID.randomUUID().toString();

      // Create the collection type - sorted based on the desired order
      Collection<DALObjectStore.DALPartialObject> results = DALUtils.createCollection(controls);
      Snapshot snapshot;
      synchronized (this) {
         // Get the current snapshot so that it is locked in
         snapshot = currentSnapshot();
         // Registering this placeholder iterator under the snapshot lock keeps the snapshot
         // from being deleted while the results are collected.
         // It is necessary for ensuring the assumption in CachedPagedResult.currentIterator that there will
         // be an iterator when there is a snapshot.
         snapshot.iterators.put(resultId, Collections.emptyIterator());
      }

      // Filtering runs outside the lock over the snapshot's map, which is never modified after
      // creation. The placeholder iterator keeps the snapshot in the map meanwhile.
      for (CachedPartialObject partialObject : snapshot.objects.values()) {
         if (filter != null && !filter.evaluate(partialObject)) {
            continue;
         }
         // The snapshot's own objects are collected. Copies restricted to the requested attributes
         // are made per page in next.
         results.add(partialObject);
      }

      // Apply the limits from the controls
      DALUtils.enforceLimits(results, controls);

      // Now - replace the placeholder iterator with the real one
      snapshot.iterators.put(resultId, (Iterator) results.iterator());

      Collection<AttrDefn<?>> attrDefns = controls == null ? null : controls.getAttrDefns();
      // remaining is the size after limits. Null controls mean pages carry every stored attribute.
      return new CachedPagedResult(snapshot.id, resultId, attrDefns, results.size());
   }

   @Override
   public int countWithFilter(AttrFilter filter) {
      // This works from the local reference, so a concurrent refresh that drops this snapshot from
      // the map does not disturb the count.
      Snapshot snapshot = currentSnapshot();

      // Return early
      if (filter == null) {
         return snapshot.objects.size();
      }

      int count = 0;
      for (CachedPartialObject partialObject : snapshot.objects.values()) {
         if (filter.evaluate(partialObject)) {
            count++;
         }
      }

      return count;
   }

   @Override
   public DALObjectStore.DALPartialObject createPartialObject(String objectId) {
      // This object holds no data until read, which copies from whatever snapshot is current then.
      return new CachedPartialObject(objectId);
   }

   @Deprecated
   public void refreshDataForTest() {
      takeSnapshot();
   }

   /**
    * The new duration applies at the next currentSnapshot check, and the new count applies at the
    * next takeSnapshot. Snapshots left outside the window are still removed when their last result
    * closes.
    */
   public synchronized void updateSessionSnapshotConfig(long newSetting, long newNumSnapshots) {
      snapshotDurationMs = newSetting;
      numSnapshots = newNumSnapshots;
   }

}
