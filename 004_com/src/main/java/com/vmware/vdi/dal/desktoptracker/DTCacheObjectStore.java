/*
 * Serves read-only queries from an in-memory snapshot built by calling DTRefresher.refresh and
 * copying every stored attribute of each returned object, keyed by lower-cased id. currentSnapshot
 * rebuilds the snapshot once it is older than snapshotDurationMs, and single-object reads go to
 * the current snapshot. filter evaluates against one snapshot, parks an iterator over the matches
 * in that snapshot under a random result id, and CachedPagedResult pages through it by looking
 * that iterator up on every call. Older snapshots survive only while a result still iterates over
 * them, and never further back than numSnapshots; the snapshots map and latestSnapshotId are
 * shared and changed under the store's monitor.
 */
package com.vmware.vdi.dal.desktoptracker;

import com.vmware.vdi.commonutils.TimeUtil;
import com.vmware.vdi.dal.AbstractDALObjectStore.AbstractDALPagedResult;
import com.vmware.vdi.dal.AbstractReadOnlyDALObjectStore;
import com.vmware.vdi.dal.AbstractReadOnlyDALObjectStore.AbstractReadOnlyDALPartialObject;
import com.vmware.vdi.dal.AttrDefn;
import com.vmware.vdi.dal.AttrFilter;
import com.vmware.vdi.dal.DALObjectStore.DALPagedResult;
import com.vmware.vdi.dal.DALObjectStore.DALPartialObject;
import com.vmware.vdi.dal.DALPagedResultControls;
import com.vmware.vdi.dal.desktoptracker.DTObjectStore.DTProcessingCallbacks;
import com.vmware.vdi.dal.desktoptracker.DTObjectStore.DTRefresher;
import com.vmware.vdi.dal.exception.ObjectNotFound;
import com.vmware.vdi.dal.exception.PagedResultNotFound;
import com.vmware.vdi.dal.exception.SnapshotExpiredException;
import com.vmware.vdi.dal.util.DALUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.log4j.Logger;

/**
 * A read-only DALObjectStore which periodically caches a collection of objects and
 * provides snapshot-style paging over it
 *
 * @param <D>
 *           the type of the object being tracked
 */
public class DTCacheObjectStore<D> extends AbstractReadOnlyDALObjectStore {
   private static final Logger LOG = Logger.getLogger(DTCacheObjectStore.class);

   /**
    * Two snapshots by default; the duration is 5 * 60 * 1000 = 300000 ms, i.e. five minutes.
    */
   public static final long DEFAULT_NUM_SNAPSHOTS = 2;
   public static final long DEFAULT_SNAPSHOT_DURATION_MS = 5 * 60 * 1000;

   /**
    * Holds a frozen copy of attribute values; reads never touch the tracked object again.
    */
   private class CachedPartialObject extends AbstractReadOnlyDALPartialObject {
      private CachedPartialObject(String objectId) {
         super(objectId);
      }

      /**
       * Copies each stored attribute out of the source object; an attribute without a desktop
       * tracker definition throws IllegalArgumentException.
       */
      private CachedPartialObject(String objectId, D object) {
         this(objectId);
         for (AttrDefn<?> otherAttrDefn : storedAttrDefns) {
            DTAttrDefn<?, D> dtAttrDefn = toDtAttrDefn(otherAttrDefn);
            attrs.put(otherAttrDefn, dtAttrDefn.getFromObject(object));
         }
      }

      /**
       * Copies another cached object, limited to restrictSchema, or to all stored attributes when
       * it is null.
       */
      @SuppressWarnings({ "unchecked", "rawtypes" })
      private CachedPartialObject(CachedPartialObject other, Collection<AttrDefn<?>> restrictSchema) {
         super(other, restrictSchema == null ? storedAttrDefns : restrictSchema);
      }

      /**
       * Looks up by lower-cased id, so ids match regardless of case; the lookup may trigger a
       * refresh first.
       */
      private CachedPartialObject findCurrent() {
         CachedPartialObject current = currentSnapshot().objects.get(objectId.toLowerCase());
         if (current == null) {
            throw new ObjectNotFound("Object does not exist");
         }
         return current;
      }

      /**
       * Refreshes values from the current snapshot, so data can be up to snapshotDurationMs old.
       */
      @Override
      public void read(Collection<AttrDefn<?>> restrictSchema) {
         setAttrs(findCurrent(), restrictSchema == null ? storedAttrDefns : restrictSchema);
      }
   }

   /**
    * objects is a TreeMap, so results come back ordered by lower-cased id; pagedIterators maps
    * each open result id to its iterator.
    */
   private class Snapshot {
      private final long snapshotId;
      private final long createdMillis;
      private final Map<String, CachedPartialObject> objects;
      private final Map<String, Iterator<CachedPartialObject>> pagedIterators = new ConcurrentHashMap<String, Iterator<CachedPartialObject>>();

      private Snapshot(long snapshotId, long createdMillis, Map<String, CachedPartialObject> objects) {
         this.snapshotId = snapshotId;
         this.createdMillis = createdMillis;
         this.objects = objects;
      }
   }

   /**
    * Keeps only ids rather than the snapshot itself, so once the snapshot or iterator is removed,
    * paging fails with SnapshotExpiredException or PagedResultNotFound.
    */
   private class CachedPagedResult extends AbstractDALPagedResult {
      private final long snapshotId;
      private final String resultId;
      private final Collection<AttrDefn<?>> attrDefns;
      /**
       * Starts at the number of objects left after limits and drops by one per object returned.
       */
      private int remaining;

      private CachedPagedResult(long snapshotId, String resultId, Collection<AttrDefn<?>> attrDefns, int remaining) {
         this.snapshotId = snapshotId;
         this.resultId = resultId;
         this.attrDefns = attrDefns;
         this.remaining = remaining;
      }

      private Iterator<CachedPartialObject> currentIterator() {
         Snapshot snapshot = snapshots.get(snapshotId);
         if (snapshot == null) {
            throw new SnapshotExpiredException("Snapshot expired");
         }
         Iterator<CachedPartialObject> currentIterator = snapshot.pagedIterators.get(resultId);
         if (currentIterator == null) {
            throw new PagedResultNotFound("Result has been deleted");
         }
         return currentIterator;
      }

      /**
       * Uses the counter, not the iterator, so it is correct even after the iterator has been
       * dropped.
       */
      public boolean hasMore() {
         return remaining != 0;
      }

      /**
       * Each returned object is a copy limited to the requested attributes; the iterator's remove
       * drops it from the backing collection as it goes.
       */
      @SuppressWarnings({ "rawtypes", "unchecked" })
      public List<DALPartialObject> next(int count) {
         Iterator<CachedPartialObject> currentIterator = currentIterator();
         List<DALPartialObject> result = new ArrayList<DALPartialObject>();
         for (int i = 0; i < count && currentIterator.hasNext(); ++i) {
            result.add(new CachedPartialObject(currentIterator.next(), attrDefns));
            currentIterator.remove();
            --remaining;
         }
         // An exhausted result closes itself, releasing its snapshot if nothing else holds it.
         if (!currentIterator.hasNext()) {
            close();
         }
         return result;
      }

      /**
       * Removes this result's iterator, and also the snapshot when no results remain and it is not
       * the latest, since the latest still serves reads. The check runs under the store lock so it
       * sees the same latestSnapshotId that refreshSnapshot updates.
       */
      @Override
      public void close() {
         Snapshot snapshot = snapshots.get(snapshotId);
         if (snapshot != null) {
            snapshot.pagedIterators.remove(resultId);

            synchronized (DTCacheObjectStore.this) {
               if (snapshot.pagedIterators.isEmpty() && snapshotId != latestSnapshotId) {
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
    * Used when no callbacks are supplied, so processing code can call them unconditionally.
    */
   private static final DTProcessingCallbacks<Object> NO_OP_CALLBACKS = new DTProcessingCallbacks<Object>() {
      @Override
      public void beginProcessing(Object obj) {
      }

      @Override
      public void endProcessing(Object obj) {
      }
   };

   private final long numSnapshots;
   private final long snapshotDurationMs;

   /**
    * Ids start at 1 with the first refresh; 0 means no snapshot has been built yet.
    */
   private long latestSnapshotId = 0;
   private final Map<Long, Snapshot> snapshots = new ConcurrentHashMap<Long, Snapshot>();

   private final DTAttrDefn<String, D> keyDefn;
   private final DTRefresher<D> refresher;
   private final DTProcessingCallbacks<? super D> callbacks;
   private final Collection<AttrDefn<?>> storedAttrDefns;

   public DTCacheObjectStore(AttrDefn<String> keyDefn, DTRefresher<D> creator, Collection<AttrDefn<?>> attrDefns) {
      this(keyDefn, creator, null, attrDefns, DEFAULT_NUM_SNAPSHOTS, DEFAULT_SNAPSHOT_DURATION_MS);
   }

   /**
    * A null callbacks argument becomes the no-op callbacks; keyDefn must have a desktop tracker
    * definition or IllegalArgumentException is thrown.
    */
   public DTCacheObjectStore(AttrDefn<String> keyDefn, DTRefresher<D> refresher, DTProcessingCallbacks<? super D> callbacks,
         Collection<AttrDefn<?>> attrDefns, long numSnapshots, long snapshotDurationMs) {
      this.keyDefn = toDtAttrDefn(keyDefn);
      this.refresher = refresher;
      this.storedAttrDefns = DALUtils.getStoredAttrDefns(attrDefns);
      if (callbacks == null) {
         this.callbacks = NO_OP_CALLBACKS;
      } else {
         this.callbacks = callbacks;
      }
      this.numSnapshots = numSnapshots;
      this.snapshotDurationMs = snapshotDurationMs;
   }

   /**
    * Builds and registers a new snapshot. The finally block ensures endProcessing follows every
    * beginProcessing; an exception from key or attribute extraction still aborts the whole
    * refresh. Ids differing only in case collide, and the later object wins.
    */
   private synchronized Snapshot refreshSnapshot() {
      long c0 = TimeUtil.getPrecisionDurationStart();
      Collection<D> latest = refresher.refresh();
      Map<String, CachedPartialObject> objects = new TreeMap<String, CachedPartialObject>();
      for (D object : latest) {
         callbacks.beginProcessing(object);
         try {
            String objectId = keyDefn.getFromObject(object);
            CachedPartialObject cpo = new CachedPartialObject(objectId, object);
            objects.put(objectId.toLowerCase(), cpo);
         } finally {
            callbacks.endProcessing(object);
         }
      }
      Snapshot snapshot = new Snapshot(++latestSnapshotId, TimeUtil.getElapsedTimeMillis(), objects);
      snapshots.put(latestSnapshotId, snapshot);
      // The snapshot numSnapshots back is removed even if results are open on it. Example: with
      // numSnapshots 2 and new id 5, snapshot 3 is removed outright, and the loop then removes 3
      // and 4 only if they have no open results.
      snapshots.remove(latestSnapshotId - numSnapshots);
      for (long eId = latestSnapshotId - numSnapshots; eId < latestSnapshotId; ++eId) {
         Snapshot existing = snapshots.get(eId);
         if (existing != null && existing.pagedIterators.isEmpty()) {
            snapshots.remove(eId);
         }
      }
      if (LOG.isDebugEnabled()) {
         LOG.debug("DTObjectStore.refresh took: " + TimeUtil.getPrecisionDurationAsString(c0, TimeUtil.Units.MICROSECONDS));
      }
      return snapshot;
   }

   /**
    * Refreshes when there is no snapshot or it is strictly older than the duration: created at
    * 1000 with 300000 ms, it is still used at 301000 and rebuilt at 301001.
    */
   private synchronized Snapshot currentSnapshot() {
      long elapsed = TimeUtil.getElapsedTimeMillis();
      Snapshot snapshot = snapshots.get(latestSnapshotId);
      if (snapshot == null || snapshot.createdMillis + snapshotDurationMs < elapsed) {
         snapshot = refreshSnapshot();
      }
      return snapshot;
   }

   /**
    * Matches are collected outside the lock, so a slow filter does not block other callers.
    */
   @SuppressWarnings({ "rawtypes", "unchecked" })
   @Override
   public DALPagedResult filter(AttrFilter filter, DALPagedResultControls controls) {
      String resultId = UUID.randomUUID().toString();
      Collection<DALPartialObject> data = DALUtils.createCollection(controls);
      Snapshot snapshot;
      synchronized (this) {
         snapshot = currentSnapshot();
         Iterator<CachedPartialObject> it = Collections.<CachedPartialObject> emptyList().iterator();
         // Registering a placeholder iterator under the lock keeps concurrent refreshes and closes
         // from treating this snapshot as idle and removing it while matching runs.
         snapshot.pagedIterators.put(resultId, it);
      }
      for (CachedPartialObject next : snapshot.objects.values()) {
         if (filter == null || filter.evaluate(next)) {
            data.add(next);
         }
      }
      DALUtils.enforceLimits(data, controls);
      Iterator it = ((Collection) data).iterator();
      // Replaces the placeholder with the iterator over the limited matches.
      snapshot.pagedIterators.put(resultId, it);
      // A null attribute list means returned copies carry all stored attributes.
      return new CachedPagedResult(snapshot.snapshotId, resultId, controls == null ? null : controls.getAttrDefns(), ((Collection) data).size());
   }

   /**
    * Counts directly over the current snapshot without creating a paged result; this may trigger a
    * refresh.
    */
   @Override
   public int countWithFilter(AttrFilter paramFilter) {
      Snapshot snapshot = currentSnapshot();
      if (paramFilter == null) {
         return snapshot.objects.size();
      }

      int count = 0;
      for (CachedPartialObject cpo : snapshot.objects.values()) {
         if (paramFilter.evaluate(cpo)) {
            ++count;
         }
      }
      return count;
   }

   private <T> DTAttrDefn<T, D> toDtAttrDefn(AttrDefn<T> attrDefn) {
      DTAttrDefn<T, D> dtDefn = attrDefn.getDTAttrDefn();
      if (dtDefn == null)
         throw new IllegalArgumentException("Defn is not a desktop tracker definition");

      return dtDefn;
   }

   /**
    * Creates an object holding only the id; read fills it from the current snapshot or throws
    * ObjectNotFound.
    */
   @Override
   public DALPartialObject createPartialObject(String id) {
      return new CachedPartialObject(id);
   }

   /**
    * Forces a new snapshot regardless of the current one's age.
    */
   @Deprecated
   public void refreshDataForTest() {
      refreshSnapshot();
   }
}
