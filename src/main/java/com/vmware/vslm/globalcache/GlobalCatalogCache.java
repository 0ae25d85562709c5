/*
 * Keeps an in-memory index from each disk object ID to the datastore that holds it, along with the
 * known datastores and their references, and mirrors that index into a persistent catalog.
 * syncDatastore pages change records from a host and passes them to bulkUpdate. bulkUpdate then
 * calls updateMapping or removeMapping for each record; these edit the in-memory maps under the
 * global write lock and queue work per datastore. Pooled DatastoreUpdateTask threads later call
 * updateFCD or removeFCD, which fetch the object from a host and write or delete it in the
 * persistent store. Vector clocks, kept per datastore and per object, decide which change wins.
 * Expiring tombstones reject late updates after a delete, and a relocation table pins objects that
 * are moving between datastores. init loads datastores before it returns but loads object mappings
 * on a background thread, so isInitialized turns true only after that thread finishes.
 */
package com.vmware.vslm.globalcache;

import com.google.common.cache.Cache;
import com.google.common.cache.CacheBuilder;
import com.vmware.vim.binding.impl.vslm.vso.VStorageObjectQueryResultImpl;
import com.vmware.vim.binding.vim.KeyValue;
import com.vmware.vim.binding.vim.fault.InvalidDatastore;
import com.vmware.vim.binding.vim.vslm.BaseConfigInfo;
import com.vmware.vim.binding.vim.vslm.ID;
import com.vmware.vim.binding.vim.vslm.VStorageObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.vslm.event.VslmEvent;
import com.vmware.vim.binding.vslm.event.VslmMigrateEventArgument;
import com.vmware.vim.binding.vslm.fault.SyncFault;
import com.vmware.vim.binding.vslm.fault.VslmFault;
import com.vmware.vim.binding.vslm.vso.DatastoreSyncStatus;
import com.vmware.vim.binding.vslm.vso.VStorageObjectQueryResult;
import com.vmware.vim.binding.vslm.vso.VStorageObjectQuerySpec;
import com.vmware.vim.binding.vslm.vso.VStorageObjectResult;
import com.vmware.vim.binding.vslm.vso.VStorageObjectSnapshotResult;
import com.vmware.vim.storage.common.logging.SPSLoggerFactory;
import com.vmware.vim.storage.common.prometheus.MetricConstants;
import com.vmware.vim.storage.common.serviceclient.vpxd.VpxdException;
import com.vmware.vim.storage.common.util.Features;
import com.vmware.vslm.catalog.sync.CatalogSyncException;
import com.vmware.vslm.util.VslmUtil;

import io.prometheus.client.Summary;

import java.io.IOException;
import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.TreeMap;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;
import java.util.stream.Collectors;

import org.apache.commons.lang.RandomStringUtils;
import org.apache.commons.lang3.tuple.Pair;
import org.slf4j.Logger;

/**
 * Most shared state here is guarded by globalCatalogCacheLock. Each object also has its own lock,
 * used to order the persist and delete steps for that object. Where both are needed, the paths
 * that persist or delete take the per-object lock first and the global lock second.
 */
public class GlobalCatalogCache {

   private final PersistentGlobalCatalog persistentGlobalCatalog;
   private final RemoteHostLocator remoteHostLocator;
   private final DatastoreManager datastoreManager;
   /**
    * Per object: the cached datastore, the last accepted vector clock and the vector clock last
    * written to the persistent store. A persist vclock of -1 means nothing has been written since
    * the mapping entered the cache. A TreeMap is not thread safe, so its reads and writes go
    * through globalCatalogCacheLock.
    */
   private final TreeMap<FCDID, FCDMappingInfo> vStorageObjectMappings;
   /**
    * Objects in a migration, keyed by ID, holding the source and destination datastore IDs. While
    * an entry exists, updateMapping accepts updates only from the destination. removeMapping and
    * the full-sync drop step both leave the source-side mapping in place.
    */
   private final HashMap<FCDID, RelocationTableInfo> relocationStateTable;
   /**
    * One fair lock per known object. It is created when a mapping appears and dropped once the
    * object's delete is persisted. A missing lock therefore means the object is unknown here or
    * already deleted, and several methods branch on that.
    */
   private final ConcurrentHashMap<FCDID, ReentrantReadWriteLock> fcdOperationLockMap;
   /**
    * Delete vclock per deleted object. An entry expires tombExpireTime seconds after it is written
    * and is evicted once the cache holds maxMappingsToCache entries. Until then, any create or
    * update at or below the delete vclock is dropped.
    */
   private final Cache<FCDID, FCDTomb> vStorageObjectTombstones;
   private final DatastoreUpdatePolicy datastoreUpdatePolicy;
   /**
    * Keyed by datastore ID. The concurrent map lets a few paths read it without the global lock,
    * for example bulkUpdate and buildMorefURLMap.
    */
   private final Map<FCDDatastoreID, FCDDatastore> datastores;
   /**
    * Maps each managed-object reference to its datastore ID. One datastore can own several
    * references, and removeDatastore drops all of them together.
    */
   private final Map<FCDDatastoreRef, FCDDatastoreID> datastoresRefs;
   private final UpdateQueues updateQueues;
   /**
    * Guards the mappings, the relocation table and the closed flag. Mutators take the write lock;
    * lookups take the read lock.
    */
   private final ReadWriteLock globalCatalogCacheLock;
   /**
    * Only syncDatastoreList takes this lock, so two datastore-list reconciliations never run at
    * once.
    */
   private final ReadWriteLock syncDatastoreListLock;
   /**
    * A daemon timer, so it never keeps the JVM alive; close cancels it.
    */
   private final Timer retryTimer;
   private final DatastoreUpdateTask[] tasks;
   /**
    * Listeners for datastore add and remove events. All access is synchronized on the list itself.
    */
   private final List<DatastoreAddRemoveListener> datastoreListeners = new ArrayList<>();
   private final Logger logger = SPSLoggerFactory.getLogger(GlobalCatalogCache.class);
   /**
    * Once close sets this, the lookup and query methods return null, zero or an empty result
    * instead of reading the maps.
    */
   private volatile boolean closed = false;
   /**
    * Written only by the background thread started in init, after all mappings have loaded.
    */
   private volatile boolean initialized = false;
   /**
    * Upper bound on change-query round trips in one syncDatastore call. Every switch to full sync
    * also uses one round trip.
    */
   private static final int MAX_RETRIEVE_COUNT = 10000;

   /**
    * Builds empty structures and the update task pool but loads nothing; init must run before the
    * cache holds any data. The last step registers this instance with the datastore manager.
    */
   public GlobalCatalogCache(PersistentGlobalCatalog persistentGlobalCatalog,
                             RemoteHostLocator remoteHostLocator,
                             DatastoreManager datastoreManager,
                             int maxMappingsToCache,
                             int numTaskThreads,
                             int tombExpireTime,
                             DatastoreUpdatePolicy datastoreUpdatePolicy) throws IOException {
      logger.info("GlobalCatalogCache initialized");
      this.persistentGlobalCatalog = persistentGlobalCatalog;
      this.remoteHostLocator = remoteHostLocator;
      this.datastoreManager = datastoreManager;
      this.datastoreUpdatePolicy = datastoreUpdatePolicy;

      vStorageObjectMappings = new TreeMap<>();
      relocationStateTable = new HashMap<>();
      datastores = new ConcurrentHashMap<>();
      datastoresRefs = new ConcurrentHashMap<>();
      fcdOperationLockMap = new ConcurrentHashMap<>();
      // With tombExpireTime = 600, a tombstone stops blocking late updates 600 seconds after it is
      // written. The size cap can evict it sooner.
      vStorageObjectTombstones = CacheBuilder.newBuilder().expireAfterWrite(tombExpireTime, TimeUnit.SECONDS).
          maximumSize(maxMappingsToCache).build();

      updateQueues = new UpdateQueues(this);

      /* This is a fair Lock, the first blocked thread gets the read or write lock */
      /* A change of the lock implementation can alter the scheduling behavior */
      globalCatalogCacheLock = new ReentrantReadWriteLock(true);
      syncDatastoreListLock = new ReentrantReadWriteLock(true);
      retryTimer = new Timer("GlobalCatalogCache retry timer", true);

      // Each task gets its index and the shared queues, so numTaskThreads sets how many datastore
      // queues can be worked in parallel.
      tasks = new DatastoreUpdateTask[numTaskThreads];
      for (int curTaskNum = 0; curTaskNum < numTaskThreads; curTaskNum++) {
         tasks[curTaskNum] = new DatastoreUpdateTask(this, updateQueues, curTaskNum, datastoreUpdatePolicy);
      }
      datastoreManager.setGlobalCatalogCache(this);
   }

   /**
    * Loads persisted datastores before returning and loads object mappings on a background thread.
    * Returns once that thread has started, not once it has finished.
    */
   public void init() throws IOException {
      // When this feature flag is enabled, init returns at once: nothing is loaded, no thread
      // starts and isInitialized stays false.
      if (Features.isEnabled("PANDORA_REMOVAL")) {
         logger.info("Pandora is removed, no need for GlobalCatalogCache");
         return;
      }

      logger.info("GlobalCatalogCache init");
      Instant initStart = Instant.now();
      persistentGlobalCatalog.init();

      // Both datastore maps are filled before init returns, so getDatastore and getDatastoreID
      // work while the mappings are still loading.
      Iterator<FCDDatastore> datastoreIterator = persistentGlobalCatalog.listDatastores();
      while (datastoreIterator.hasNext()) {
         FCDDatastore addDatastore = datastoreIterator.next();
         FCDDatastoreID id = addDatastore.getID();
         List<FCDDatastoreRef> fcdDatastoreRefs = addDatastore.getFCDDatastoreRefs();
         for (FCDDatastoreRef fcdDatastoreRef : fcdDatastoreRefs) {
            datastoresRefs.put(fcdDatastoreRef, id);
         }
         datastores.put(id, addDatastore);
      }

      // Starts with zero permits. The caller blocks only until the background thread signals that
      // it is running.
      final Semaphore startSemaphore = new Semaphore(0);
      Thread globalCatalogBackgroundInitThread = new Thread(() -> {
         startSemaphore.release();
         logger.info("FCD Global Catalog Background init begin.");

         // Syncing DatastoreList before FCD mapping.
         try {
            logger.info("FCD Global Catalog Background syncing datastore list.");
            Instant start = Instant.now();
            // The list is reconciled first so that the datastores map passed to
            // listVStorageObjectMappings is current. Any failure is logged, and loading continues
            // with the persisted list.
            syncDatastoreList();
            Instant end = Instant.now();
            logger.info("FCD Global Catalog Background syncing datastore list completed in: " +
               Duration.between(start, end).toMillis() + " ms");
         } catch (Throwable ex) {
            logger.error("Failed to sync datastore list during init.");
         }

         // The write lock is held for the whole load, so any cache reader or writer blocks until
         // every persisted mapping is in memory.
         globalCatalogCacheLock.writeLock().lock();
         logger.info("FCD Global Catalog Background syncing fcd mappings.");
         try {
            Instant start = Instant.now();
            Iterator<Pair<FCDID, FCDMappingInfo>> iterator = persistentGlobalCatalog.listVStorageObjectMappings(datastores);
            while (iterator.hasNext()) {
               Pair<FCDID, FCDMappingInfo> nextPair = iterator.next();
               vStorageObjectMappings.put(nextPair.getKey(), nextPair.getValue());
               // Every loaded object also gets its per-object lock; updateFCD and removeFCD rely
               // on that lock existing.
               fcdOperationLockMap.put(nextPair.getKey(),
                  new ReentrantReadWriteLock(true));
            }
            Instant end = Instant.now();
            logger.info("FCD Global Catalog Background syncing fcd mappings completed in: " +
               Duration.between(start, end).toMillis() + " ms");
            // Set only on a full, successful load. On an IOException the write lock is still
            // released, but the flag stays false.
            initialized = true;
         } catch (IOException ioException) {
            ioException.printStackTrace();
         } finally {
            globalCatalogCacheLock.writeLock().unlock();
         }
      }, "FCD-GlobalCatalogCache-Init-Thread");
      globalCatalogBackgroundInitThread.start();

      try {
         // The loop thread releases one permit first thing, so this wait is short. An interrupt
         // here is swallowed and init still returns.
         startSemaphore.acquire(1);
      } catch (InterruptedException ex) {
      }
      Instant initEnd = Instant.now();
      logger.info("GlobalCatalogCache init completed in "
         + java.time.Duration.between(initStart, initEnd).toMillis()
         + " ms .Initiated background loading.");
   }

   public boolean isInitialized() {
      return initialized;
   }

   /**
    * Records a migration for one object. Nothing is recorded unless both datastore URLs resolve to
    * cached datastores.
    */
   public void enterRelocationState(FCDID fcdID, String srcDatastoreUrl, String dstDatastoreUrl) {
      if (logger.isDebugEnabled()) {
         logger.debug("Entering the relocate state for fcd " + fcdID + " relocated from " + srcDatastoreUrl + " to " + dstDatastoreUrl);
      }

      // Check the datastore list
      FCDDatastoreID srcDatastoreId = new FCDDatastoreID(srcDatastoreUrl);
      FCDDatastore srcDatastore = getDatastore(srcDatastoreId);
      FCDDatastoreID destDatastoreId = new FCDDatastoreID(dstDatastoreUrl);
      FCDDatastore destDatastore = getDatastore(destDatastoreId);

      // A missing datastore triggers one full datastore-list reconciliation and one more lookup.
      // If either datastore is still missing, the method returns without recording the migration.
      if (srcDatastore == null || destDatastore == null) {
         // record an error about it
         logger.error("Datastore list not in sync while entering relocate state, triggering syncDatastoreList");
         syncDatastoreList();

         //try again to get the datastores
         srcDatastore = getDatastore(srcDatastoreId);
         destDatastore = getDatastore(destDatastoreId);
         if (srcDatastore == null || destDatastore == null) {
            logger.error("Datastore cannot be found even after syncing, skipping enter relocate state for the FCD.");
            return;
         }
      }

      globalCatalogCacheLock.writeLock().lock();
      try {
         // The first recorded migration wins; a second call for the same object does not replace
         // its source and destination.
         if (!relocationStateTable.containsKey(fcdID)) {
            relocationStateTable.put(fcdID, new RelocationTableInfo(srcDatastoreId, destDatastoreId));
            logger.debug("Entered the relocate state for fcd " + fcdID + " relocated from " + srcDatastoreUrl + " to " + dstDatastoreUrl);
         }
      } finally {
         globalCatalogCacheLock.writeLock().unlock();
      }
   }

   /*
    * Enter the relocate state for each event in a list.
    * This is called on the pre-migrate call for a list of events.
    */
   public void enterRelocationState(List<VslmMigrateEventArgument> preMigrateEvents) {
      for (VslmMigrateEventArgument migrateEventArgument : preMigrateEvents) {
         ID id = migrateEventArgument.getId();
         String src = migrateEventArgument.getSourceDatastoreURL();
         String dest = migrateEventArgument.getDestinationDatastoreURL();

         logger.info("Processing Pre Migrate Event: " + id.getId() + " , Source: " + src + " , Destination: " + dest);
         FCDID fcdid = new FCDID(id);
         FCDMappingInfo fcdInfo = getFCDMappingInfo(fcdid);
         // An event without a source uses the datastore of the current mapping. If the object has
         // no mapping either, the event is skipped.
         if (src == null || src.isEmpty()) {
            if (fcdInfo == null) {
               logger.error("Pre-Migrate Event has missing source for fcd :" + id +
                  " and the FCD is unrecongnized by Pandora, skipping event.");
               continue;
            } else {
               // Use the datastore of the current mapping as the source
               src = fcdInfo.getDatastore().getID().getDatastoreURL();
               logger.error("Pre-Migrate Event had not specified the source for fcd :" + id +
                  ", inferring source for the current mapping, Source: " + src);
            }
         }

         logger.debug("Attempting the enter relocate state for fcd " + fcdid + " relocate from " + src + " to " + dest);

         // try to enter the relocate state
         RelocationTableInfo info = getRelocationStateInfo(fcdid);
         // This check and the insert in the single-object overload take the lock separately. The
         // overload's containsKey test therefore also keeps a concurrent entry from being
         // overwritten.
         if (info == null) {
            enterRelocationState(fcdid, src, dest);
         } else {
            logger.error("FCD: " + fcdid + " already in relocate state. relocating from " +
               info.getSrcDatastoreId() + " to " + info.getDstDatastoreId());
         }
      }
   }

   /**
    * Removing an object that is not in the relocation table changes nothing.
    */
   public void exitRelocationState(FCDID fcdID) {
      if (logger.isDebugEnabled()) {
         logger.debug("Exiting the relocate state for fcd " + fcdID);
      }

      globalCatalogCacheLock.writeLock().lock();
      try {
         RelocationTableInfo relocationTableInfo = relocationStateTable.remove(fcdID);
         if (relocationTableInfo != null) {
            logger.debug("Exited the relocate state for fcd " + fcdID);
         }
      } finally {
         globalCatalogCacheLock.writeLock().unlock();
      }
   }

   /*
    * Exit the relocate state for a list of events. These events are
    * processed asynchronously. This method is called on the
    * post-migrate call for a list of events
    */
   public void exitRelocateState(List<VslmMigrateEventArgument> postMigrateEvents) {
      RelocateReconcileTask relocateReconcileTask = new RelocateReconcileTask(this,
         postMigrateEvents, VslmEvent.VslmEventType.postFcdMigrateEvent);
      CompletableFuture.runAsync(relocateReconcileTask);
   }

   public boolean isInRelocationState(FCDID fcdID) {
      if (logger.isDebugEnabled()) {
         logger.debug("Checking the relocate state for fcd " + fcdID);
      }

      globalCatalogCacheLock.readLock().lock();
      try {
         boolean relocationState = relocationStateTable.containsKey(fcdID);
         logger.debug("The fcd " + fcdID + ((relocationState) ? " is " : " is not ") + "in the relocate state");
         return relocationState;
      } finally {
         globalCatalogCacheLock.readLock().unlock();
      }
   }

   /**
    * Returns null when the object is not migrating.
    */
   public RelocationTableInfo getRelocationStateInfo(FCDID fcdid) {
      RelocationTableInfo relocationState = null;
      globalCatalogCacheLock.readLock().lock();
      try {
         relocationState = relocationStateTable.get(fcdid);
      } finally {
         globalCatalogCacheLock.readLock().unlock();
      }

      return relocationState;
   }

   /**
    * Records a create or modify at vClock and, when queueUpdate is set, queues it so a task thread
    * persists it later. The global write lock is taken before the datastore's own write lock.
    */
   public void updateMapping(FCDID fcdID, FCDDatastoreID datastoreID, long vClock, boolean queueUpdate)
      throws DatastoreNotFoundException, IOException
   {
      if (logger.isDebugEnabled()) {
         logger.debug("Updating mapping for fcd " + fcdID + " in datastore " + datastoreID + " at vClock " + vClock);
      }

      globalCatalogCacheLock.writeLock().lock();
      try {
         FCDDatastore cachedDatastore = datastores.get(datastoreID);
         // The datastore must already be cached. This throws before anything changes, and before
         // the datastore's sync clock moves.
         if (cachedDatastore == null) {
            throw new DatastoreNotFoundException(datastoreID);
         }

         cachedDatastore.lockForWriting();
         try {
            if (queueUpdate) {
               // Only queued updates move the datastore's last sync vclock. The in-band
               // forceUpdateInfo path passes false and leaves that clock alone.
               cachedDatastore.advanceLastSyncVClock(vClock);
            }
            RelocationTableInfo relocationTableInfo = relocationStateTable.get(fcdID);
            if (relocationTableInfo == null) {
               // A known object is accepted only if vClock is above both its persisted and
               // in-memory vclocks. Example: persisted 5, in memory 7, incoming 7 gives a warning
               // and no change. queueUpdate is left as passed, so the update is still queued.
               if (vStorageObjectMappings.containsKey(fcdID)) {
                  // Honor persist vclock on the fcd mapping if available.
                  // Assumption : In-memory vclock should be greater than or equal to persist vclock.
                  long persistedVClock = getPersistedVClockForFCD(fcdID);
                  // The thread already holds the write lock; ReentrantReadWriteLock lets a writer
                  // take the read lock too, so this nested call does not block.
                  long lastKnownFcdVclock = getLatestVClockForFCD(fcdID).getvClockTime();
                  if ((persistedVClock >= vClock) || (lastKnownFcdVclock >= vClock)) {
                     logger.warn("Last known vclock for fcd: {} is {}, persisted vclock is {}, but this vclock is {}.",
                        fcdID, lastKnownFcdVclock, persistedVClock, vClock);
                  } else {
                     vStorageObjectMappings.put(fcdID, new FCDMappingInfo(cachedDatastore, vClock, persistedVClock));
                     logger.debug("Updated mapping for fcd: {} in datastore: {} at vClock: {} persist vClock: {}", 
                                  fcdID, datastoreID, vClock, persistedVClock);
                  }
               } else if (vStorageObjectTombstones.getIfPresent(fcdID) != null) {
                  // process the update if the tomb was deleted at a vector clock lower than vClock
                  FCDTomb fcdTomb = vStorageObjectTombstones.getIfPresent(fcdID);
                  if (fcdTomb != null) {
                     long tombVClock = fcdTomb.getDeleteVClock();
                     // Example: deleted at 10 and update at 12 brings the object back with a fresh
                     // mapping and lock. An update at 10 or lower is dropped and not queued.
                     if (tombVClock < vClock) {
                        // if the tomb's vector clock is lower, process this fcd mapping update

                        vStorageObjectTombstones.invalidate(fcdID);
                        vStorageObjectMappings.put(fcdID, new FCDMappingInfo(cachedDatastore, vClock, -1L));
                        fcdOperationLockMap.put(fcdID, new ReentrantReadWriteLock(true));
                        logger.debug("Re-surfaced mapping for fcd: {} in datastore: {} at vClock: {} perist vClock: -1L", 
                                     fcdID, datastoreID, vClock);
                     } else {
                        logger.info("The FCD: {} was deleted at vclock: {}, not processing current vclock: {}",
                           fcdTomb.getFcdid(), fcdTomb.getDeleteVClock(), vClock);
                        queueUpdate = false;
                     }
                  }
               } else {
                  // A first sighting gets a mapping with persist vclock -1 and its own lock. That
                  // lock lets updateFCD serialize the later persist.
                  vStorageObjectMappings.put(fcdID, new FCDMappingInfo(cachedDatastore, vClock, -1L));
                  fcdOperationLockMap.put(fcdID, new ReentrantReadWriteLock(true));
                  logger.debug("New mapping for fcd: {} in datastore: {} at vClock: {} perist vClock: -1L", 
                               fcdID, datastoreID, vClock);
               }
            } else {
               // During a migration only destination updates move the mapping. Those updates do
               // not check vclocks and do not create a lock.
               if (relocationTableInfo.getDstDatastoreId().equals(datastoreID)) {
                  // update the current mapping
                  vStorageObjectMappings.put(fcdID, new FCDMappingInfo(cachedDatastore, vClock, -1L));
                  logger.debug("Updated mapping for fcd " + fcdID + " in datastore " + datastoreID
                     + " at vClock " + vClock + " in the relocation state. " + relocationTableInfo);
               } else {
                  logger.debug("Ignored updating mapping for fcd " + fcdID + " in datastore " + datastoreID
                     + " at vClock " + vClock + " in the relocation state: " + relocationTableInfo
                     + ", not queueing it for update.");
                  // The finally blocks still release both locks. Returning here skips the queueing
                  // below, so source-side updates never reach the store.
                  return;
               }

            }
         } finally {
            cachedDatastore.unlockForWriting();
         }
      } finally {
         globalCatalogCacheLock.writeLock().unlock();
      }

      // Queueing happens after both locks are released, so a full queue that blocks does not hold
      // up other cache users.
      if (queueUpdate) {
         try {
            updateQueues.queueUpdateForFCD(datastoreID, fcdID, vClock, false, false);
         } catch (InterruptedException e) {
            throw new IOException("fcdUpdateQueue put was interrupted", e);
         }
      }
   }

   /**
    * Removes an object's mapping at vClock and, when queueRemoval is set, queues the removal so a
    * task thread deletes it from the persistent store. If the object has no mapping, nothing
    * changes in memory and the flag stays as passed.
    */
   public void removeMapping(FCDID fcdID, FCDDatastoreID datastoreID, long vClock, boolean queueRemoval)
      throws IOException
   {
      if (logger.isDebugEnabled()) {
         logger.debug("Removing mapping for fcd " + fcdID + " from datastore " + datastoreID + " at vClock " + vClock);
      }

      globalCatalogCacheLock.writeLock().lock();
      try {
         FCDMappingInfo mappingInfo = vStorageObjectMappings.get(fcdID);
         if (mappingInfo != null) {
            FCDDatastore cachedDatastore = mappingInfo.getDatastore();
            cachedDatastore.lockForWriting();
            try {
               // The delete must come from the datastore the mapping points to, and must not be
               // older than that datastore's last sync vclock.
               if (cachedDatastore.getID().equals(datastoreID)
                  && vStorageObjectMappings.containsKey(fcdID)
                  && cachedDatastore.getLastSyncVClock() <= vClock) {

                  RelocationTableInfo relocationTableInfo = relocationStateTable.get(fcdID);

                  boolean mappingRemoved = false;
                  FCDMappingInfo curmappingInfo = vStorageObjectMappings.get(fcdID);
                  boolean notInRelocateSrc = (relocationTableInfo == null
                     || !relocationTableInfo.getSrcDatastoreId().equals(datastoreID));
                  // Example: mapping vclock 8, persist vclock 6, delete at 9 removes the mapping.
                  // A delete at 8 keeps it and cancels the queueing. A delete from a migration's
                  // source is also kept.
                  if (notInRelocateSrc && vClock > curmappingInfo.getFcdVClock() &&
                     vClock > curmappingInfo.getFcdPersistVClock()) {
                     vStorageObjectMappings.remove(fcdID);
                     mappingRemoved = true;
                  } else {
                     queueRemoval = false;
                  }

                  logger.info("Removing fcd mapping result: " + mappingRemoved
                     + " fcd " + fcdID + " from datastore " + datastoreID
                     + " at vClock " + vClock +
                     ", " + relocationTableInfo +
                     ", vclock in mapping:" + curmappingInfo.getFcdVClock() +
                     ", persist vclock:" + curmappingInfo.getFcdPersistVClock() +
                     ", should enqueue removal" + queueRemoval);

                  // Only a removal that will be persisted moves the datastore's sync clock;
                  // ignored deletes leave it unchanged.
                  if (queueRemoval) {
                     // if we're queueing the removal for actual DB removal, we
                     // need to advance the last sync vector clock here as well
                     cachedDatastore.advanceLastSyncVClock(vClock);
                  }
               } else {
                  logger.info("Ignored mapping removal for fcd " + fcdID
                     + " mapping datastore: " + cachedDatastore.getID()
                     + " delete request datastore: " + datastoreID + ", not queuing for DB removal.");
                  queueRemoval = false;
               }
            } finally {
               cachedDatastore.unlockForWriting();
            }
         }
      } finally {
         globalCatalogCacheLock.writeLock().unlock();
      }
      if (queueRemoval) {
         try {
            updateQueues.queueUpdateForFCD(datastoreID, fcdID, vClock, true, false);
         } catch (InterruptedException e) {
            throw new IOException("fcdUpdateQueue put was interrupted", e);
         }
      }
   }

   /**
    * Caches a datastore and all its references, then writes it to the persistent store. Unlike the
    * ref methods, this takes the datastore lock before the global lock.
    */
   public void addDatastore(FCDDatastore datastoreToUpdate) throws IOException {
      datastoreToUpdate.lockForWriting();
      try {
         StringBuilder datastoreRefsLog = new StringBuilder();

         globalCatalogCacheLock.writeLock().lock();
         try {
            logger.debug("Attempting to add FCDDatastore: " + datastoreToUpdate);
            FCDDatastoreID datastoreID = datastoreToUpdate.getID();
            datastores.put(datastoreID, datastoreToUpdate);
            List<FCDDatastoreRef> fcdDatastoreRefs = datastoreToUpdate.getFCDDatastoreRefs();
            for (FCDDatastoreRef fcdDatastoreRef : fcdDatastoreRefs) {
               datastoreRefsLog.append(" [ ").append(fcdDatastoreRef.getMoRefValue()).append(" ]");
               datastoresRefs.put(fcdDatastoreRef, datastoreID);
            }
         } finally {
            globalCatalogCacheLock.writeLock().unlock();
         }

         // The persistent write runs after the global lock is released but while the datastore
         // lock is held. If it throws, the in-memory maps already contain the datastore.
         persistentGlobalCatalog.addDatastore(datastoreToUpdate);
         logger.info("Added FCDDatastore: " + datastoreToUpdate +
            " and all its references: " + datastoreRefsLog.toString());
      } finally {
         datastoreToUpdate.unlockForWriting();
      }
   }

   /**
    * Adds the reference to the datastore object and the lookup map, then persists it. The global
    * write lock stays held through the persistent write.
    */
   public void addDatastoreRef(FCDDatastore datastoreToUpdate, FCDDatastoreRef datastoreRef) throws IOException {
      globalCatalogCacheLock.writeLock().lock();
      try {
         datastoreToUpdate.lockForWriting();
         try {
            logger.debug("Attempting to add Datastore Ref: " + datastoreRef);
            datastoreToUpdate.addFCDDatastoreRef(datastoreRef);
            datastoresRefs.put(datastoreRef, datastoreToUpdate.getID());
         } finally {
            datastoreToUpdate.unlockForWriting();
         }

         persistentGlobalCatalog.addDatastoreRef(datastoreToUpdate.getID(), datastoreRef);
         logger.info("Added Datastore Ref: " + datastoreRef + " to Datastore: " + datastoreToUpdate);
      } finally {
         globalCatalogCacheLock.writeLock().unlock();
      }
   }

   /**
    * The ID must name a cached datastore, because its references are read from the cached object.
    * Its references, its entry and all its object mappings are dropped, both in memory and in the
    * persistent store.
    */
   public void removeDatastore(FCDDatastoreID datastoreToRemove) throws IOException {
      globalCatalogCacheLock.writeLock().lock();
      try {
         FCDDatastore fcdDatastore = datastores.get(datastoreToRemove);
         logger.debug("Attempting to remove Datastore : " + fcdDatastore);
         List<FCDDatastoreRef> fcdDatastoreRefs = fcdDatastore.getFCDDatastoreRefs();
         datastoresRefs.keySet().removeAll(fcdDatastoreRefs);
         datastores.remove(datastoreToRemove);
         // This call takes the same write lock again; the lock is reentrant.
         removeMappingsForDatastore(datastoreToRemove);

         persistentGlobalCatalog.removeDatastore(datastoreToRemove);
         logger.info("Removed Datastore : " + fcdDatastore + " and all it references.");
      } finally {
         globalCatalogCacheLock.writeLock().unlock();
      }
   }

   /**
    * Mirrors addDatastoreRef. The reference leaves the datastore object and the lookup map before
    * the persistent delete runs.
    */
   public void removeDatastoreRef(FCDDatastore datastoreToUpdate, FCDDatastoreRef datastoreRef) throws IOException {
      globalCatalogCacheLock.writeLock().lock();
      try {
         datastoreToUpdate.lockForWriting();
         try {
            logger.debug("Attempting to remove Datastore Ref: " + datastoreRef);
            datastoreToUpdate.removeFCDDatastoreRef(datastoreRef);
            datastoresRefs.remove(datastoreRef);
         } finally {
            datastoreToUpdate.unlockForWriting();
         }

         persistentGlobalCatalog.removeDatastoreRef(datastoreToUpdate.getID(), datastoreRef);
         logger.info("Removed Datastore Ref: " + datastoreRef + " from Datastore: " + datastoreToUpdate);
      } finally {
         globalCatalogCacheLock.writeLock().unlock();
      }
   }

   /**
    * Applies one sync's change records to this datastore, then moves its last sync vclock to the
    * server's last vclock. Each record takes the locks separately, so other threads can run
    * between records.
    */
   void bulkUpdate(FCDDatastoreID datastoreID, boolean fullSync, long vClock, long tidyVClock,
                   CatalogChangeInfo.VStorageObjectInfo[] changed)
      throws DatastoreNotFoundException, OutOfOrderException, IOException
   {
      logger.info("Calling bulkUpdate with datastore=" + datastoreID + " fullSync=" + fullSync
                  + " changed size: " + changed.length + " tidyVClock=" + tidyVClock
                  + " serverLastVClock=" + vClock);

      FCDDatastore cachedDatastore = datastores.get(datastoreID);
      if (cachedDatastore == null) {
         throw new DatastoreNotFoundException(datastoreID);
      }

      // Before queueing the updates, raise modified entries to at least the tidy vclock
      // and drop cached mappings that the host no longer reports
      if (fullSync) {
         // Runs first, because it raises the clocks of MODIFIED records in the array and creates
         // tombstones that updateMapping then respects.
         patchFullSyncCatalogChange(changed, tidyVClock, cachedDatastore);
      }

      // MODIFIED records go to updateMapping and DELETED records to removeMapping, both queued.
      // Any other change type is ignored.
      for (CatalogChangeInfo.VStorageObjectInfo changedInfo : changed) {
         if (changedInfo.changeType == CatalogChangeInfo.VStorageObjectInfo.ChangeType.MODIFIED) {
            updateMapping(changedInfo.id, datastoreID, changedInfo.vClock, true);
         } else if (changedInfo.changeType == CatalogChangeInfo.VStorageObjectInfo.ChangeType.DELETED) {
            removeMapping(changedInfo.id, datastoreID, changedInfo.vClock, true);
         }
      }
      cachedDatastore.advanceLastSyncVClock(vClock);
   }

   /**
    * Drops every mapping that points at the datastore, plus any tombstone for those IDs, then
    * removes the datastore's rows from the persistent store. Per-object locks are left in their
    * map.
    */
   private void removeMappingsForDatastore(FCDDatastoreID datastoreID) throws IOException {
      globalCatalogCacheLock.writeLock().lock();
      try {
         Iterator<Map.Entry<FCDID, FCDMappingInfo>> iterator = vStorageObjectMappings.entrySet().iterator();
         while (iterator.hasNext()) {
            Map.Entry<FCDID, FCDMappingInfo> curEntry = iterator.next();
            if (curEntry.getValue().getDatastore().getID().equals(datastoreID)) {
               vStorageObjectTombstones.invalidate(curEntry.getKey());
               // Removing through the iterator is how a TreeMap may be changed while it is being
               // walked.
               iterator.remove();
            }
         }
         persistentGlobalCatalog.removeEntriesForDatastore(datastoreID);
         logger.info("Removed mappings for datastore " + datastoreID);
      } finally {
         globalCatalogCacheLock.writeLock().unlock();
      }
   }

   /**
    * Empties the datastore's mappings and resets its clocks and retry pool. The persisted
    * datastore vclock is then set to -1, so the next sync starts over from the beginning.
    */
   public void resetDatastore(FCDDatastoreID datastoreID) throws IOException, DatastoreNotFoundException {
      FCDDatastore cachedDatastore = datastores.get(datastoreID);
      if (cachedDatastore == null) {
         throw new DatastoreNotFoundException(datastoreID);
      }

      globalCatalogCacheLock.writeLock().lock();
      try {
         removeMappingsForDatastore(datastoreID);
         cachedDatastore.resetRetryPool();
         cachedDatastore.resetLastSyncVClock();
         cachedDatastore.resetLastObjectVClock();
         persistentGlobalCatalog.updateDatastoreVClock(cachedDatastore, -1L);
      } finally {
         globalCatalogCacheLock.writeLock().unlock();
      }
      logger.info("Reset datastore: " + datastoreID + " , complete.");
   }

   /**
    * Returns null for an object with no mapping.
    */
   public FCDDatastore getDatastoreForFCD(FCDID fcdID) {
      globalCatalogCacheLock.readLock().lock();
      try {
         FCDDatastore returnDatastore = null;
         FCDMappingInfo mappingInfo = vStorageObjectMappings.get(fcdID);
         if (mappingInfo != null) {
            returnDatastore = mappingInfo.getDatastore();
         }

         return returnDatastore;
      } finally {
         globalCatalogCacheLock.readLock().unlock();
      }
   }

   /**
    * closed is set under the write lock, so lookups already holding the read lock finish first.
    * The timer, the tasks and the queues are then shut down in that order.
    */
   public void close() throws IOException {
      if (logger.isDebugEnabled()) {
         logger.debug("close called");
      }
      globalCatalogCacheLock.writeLock().lock();
      try {
         closed = true;
      } finally {
         globalCatalogCacheLock.writeLock().unlock();
      }
      retryTimer.cancel();
      for (DatastoreUpdateTask shutdownTask : tasks) {
         shutdownTask.shutdown();
      }
      updateQueues.shutdown();
   }

   /**
    * Returns null for an unknown ID and for every ID after close.
    */
   public FCDDatastore getDatastore(FCDDatastoreID datastoreID) {
      globalCatalogCacheLock.readLock().lock();
      FCDDatastore returnDatastore = null;
      try {
         if (!closed) {
            returnDatastore = datastores.get(datastoreID);
         }
         return returnDatastore;
      } finally {
         globalCatalogCacheLock.readLock().unlock();
      }
   }

   /**
    * Wraps the managed-object reference in a new FCDDatastoreRef and looks it up. Returns null
    * when it is unknown or the cache is closed.
    */
   public FCDDatastoreID getDatastoreID(ManagedObjectReference dsMoRef) {
      globalCatalogCacheLock.readLock().lock();
      FCDDatastoreID returnDatastoreID = null;
      try {
         if (!closed) {
            FCDDatastoreRef datastoreRef = new FCDDatastoreRef(dsMoRef);
            returnDatastoreID = datastoresRefs.get(datastoreRef);
         }
         return returnDatastoreID;
      } finally {
         globalCatalogCacheLock.readLock().unlock();
      }
   }

   /**
    * Returns a snapshot array; later changes to the map do not show in it.
    */
   public FCDDatastore[] getAllDatastores() {
      globalCatalogCacheLock.readLock().lock();
      try {
         return datastores.values().toArray(new FCDDatastore[datastores.size()]);
      } finally {
         globalCatalogCacheLock.readLock().unlock();
      }
   }

   /**
    * Reads the TreeMap size without taking globalCatalogCacheLock.
    */
   public int getNumMappings() {
      return vStorageObjectMappings.size();
   }

   public int getNumDatastores() {
      globalCatalogCacheLock.readLock().lock();
      try {
         if (closed) {
            return 0;
         } else {
            return datastores.size();
         }
      } finally {
         globalCatalogCacheLock.readLock().unlock();
      }
   }

   /**
    * Returns the internal array itself, not a copy.
    */
   public DatastoreUpdateTask[] getTasks() {
      return tasks;
   }

   public void queueRetryForFCD(FCDDatastore datastore, FCDUpdateInfo fcdUpdateInfo) throws InterruptedException {
      updateQueues.queueRetryForFCD(datastore.getUpdateQueue(), fcdUpdateInfo);
   }

   /**
    * True when the queued update can be dropped without contacting a host. Example: persisted at
    * 12 and update at 12 is skipped; deleted at 20 and update at 18 is skipped.
    */
   private boolean shouldSkipFcdUpdate(FCDUpdateInfo fcdUpdateInfo)
   {
      // Ignore fcd update operation, if the operation vclock is already persisted.
      FCDID fcdID = fcdUpdateInfo.getId();
      long vClock = fcdUpdateInfo.getVClock();
      long persistedVClock = getPersistedVClockForFCD(fcdID);
      if (getFCDMappingInfo(fcdID) != null && vClock <= persistedVClock) {
         logger.info("Skip update at vclock {} for fcd {}, due to the fcd persist vclock is already at {}.",
            vClock, fcdID, persistedVClock);
         return true;
      }

      FCDTomb tomb = vStorageObjectTombstones.getIfPresent(fcdUpdateInfo.getId());
      if (tomb != null && tomb.getDeleteVClock() >= vClock) {
         // not processing this update as the fcd was already deleted at vclock
         // equal to or higher than current vclock.
         logger.info("Skip update at vclock {} for fcd {}, due to the fcd deleted at vclock {}.",
            vClock, fcdID, tomb.getDeleteVClock());
         return true;
      }

      return false;
   }

   /**
    * Runs on a task thread for one queued update. It fetches the object from a host and writes it
    * to the persistent store unless a newer write already happened, then completes the update's
    * future.
    */
   protected void updateFCD(FCDDatastore datastore, FCDUpdateInfo fcdUpdateInfo)
      throws IOException, IllegalArgumentException, InterruptedException
   {
      boolean isRetry = fcdUpdateInfo.isRetry();
      // Even a skipped update advances the datastore's clocks, so waiters on this vclock are
      // released.
      if (shouldSkipFcdUpdate(fcdUpdateInfo)) {
         // Skip the IO for retrieving FCD.
         datastore.advanceLastObjectVClock(fcdUpdateInfo.getVClock());
         // Setting the persist vclock to one less than the operation vclock,
         // as the processing of events happens in parallel way.
         // If vclock is 0, then set it to 0 for persisting.
         persistentGlobalCatalog.updateDatastoreVClock(datastore,
            Math.max(0L, fcdUpdateInfo.getVClock() - 1L));
         fcdUpdateInfo.getUpdateFuture().complete(fcdUpdateInfo);
         return;
      }

      RemoteHost hostToRetrieveFrom = remoteHostLocator.getRemoteHostForDatastore(datastore);

      FCD updateFCD = null;

      long retrieveStart = -1;
      long retrieveEnd = -1;
      try {
         retrieveStart = System.currentTimeMillis();
         updateFCD = hostToRetrieveFrom.getFCD(datastore, fcdUpdateInfo.getId());
         retrieveEnd = System.currentTimeMillis();
      } catch (Throwable t) {
         remoteHostLocator.hostHadError(hostToRetrieveFrom);
         logger.error("Could not retrieve " + fcdUpdateInfo + " from " + datastore, t);
         if (!isRetry) {
            updateQueues.queueUpdateForFCD(datastore.getID(), fcdUpdateInfo.getId(),
               fcdUpdateInfo.getVClock(), false, true);
         }

         fcdUpdateInfo.getUpdateFuture().completeExceptionally(t);
         throw t ;
      }
      if (updateFCD == null) {
         throw new IOException("Could not retrieve " + fcdUpdateInfo + " from " + datastore);
      }

      // Start update of persistent global catalog
      try {
         long updateCreateTime = fcdUpdateInfo.getUpdateCreateTime();
         long currTime = System.currentTimeMillis();

         if (logger.isDebugEnabled()) {
            logger.debug("Udpate FCD FCDDatastore: " + updateFCD + ", updateInfo: " + fcdUpdateInfo);
         }
         // The record carries the operation vclock into the persistent store.
         updateFCD.setVclockUpdate(fcdUpdateInfo.getVClock());

         // checking if the fcd was only recently deleted and re-created
         FCDID fcdId = fcdUpdateInfo.getId();
         ReentrantReadWriteLock fcdOpLock = fcdOperationLockMap.get(fcdId);
         // No lock for a mapped object means its delete was persisted and the object then
         // reappeared. The lock is recreated only if a mapping exists again.
         if (fcdOpLock == null) {
            boolean status = handleResurfacedFCD(fcdId);
            if (status) {
               fcdOpLock = fcdOperationLockMap.get(fcdId);
            } else {
               logger.error("Failed to process the FCD Update: {}", fcdUpdateInfo);
               // When no lock can be made, the matching future fails with a VslmFault and the
               // method returns normally without persisting.
               VslmFault fault = new VslmFault("Failed to handle re-surfaced fcd: " + fcdId);
               if (isRetry) {
                  fcdUpdateInfo.getRetryFuture().completeExceptionally(fault);
               } else {
                  fcdUpdateInfo.getUpdateFuture().completeExceptionally(fault);
               }
            }
         }

         if (fcdOpLock != null) {
            fcdOpLock.writeLock().lock();
            try {
               long persistedVClockForFCD = getPersistedVClockForFCD(fcdId);
               // Example: persisted 15 and operation 14 skips the write, but the clocks still
               // advance and the future still completes successfully.
               if (persistedVClockForFCD < fcdUpdateInfo.getVClock()) {
                  // update the entry for the FCD
                  long dbInsertStart = System.currentTimeMillis();
                  persistentGlobalCatalog.updateVStorageObject(datastore.getID(),
                          updateFCD);
                  long dbInsertEnd = System.currentTimeMillis();
                  // The global write lock is taken here while the per-object lock is held, which
                  // is the same order forceDeleteFcdInfo uses.
                  updatePersistVClockForFCD(fcdUpdateInfo.getId(), fcdUpdateInfo.getVClock());
                  logger.info("Persisted FCD info: " + updateFCD + " due to update: " + fcdUpdateInfo +
                     " , time to process update: " + (currTime - updateCreateTime) +
                     " ms, time to retrieve: " + (retrieveEnd - retrieveStart) +
                     " ms ,time to persist: " + (dbInsertEnd - dbInsertStart) + " ms");
               } else {
                  logger.info("Not persisting FCD update {} since the persist vclock: {}" +
                        " operation vclock: {}, assuming fcdupdate {} as success",
                     updateFCD, persistedVClockForFCD, fcdUpdateInfo.getVClock(), fcdUpdateInfo);
               }
               datastore.advanceLastObjectVClock(fcdUpdateInfo.getVClock());
               // Setting the persist vclock to one less than the operation vclock,
               // as the processing of events happens in parallel way.
               // If vclock is 0, then set it to 0 for persisting.
               persistentGlobalCatalog.updateDatastoreVClock(datastore,
                  Math.max(0L, fcdUpdateInfo.getVClock() - 1L));
               fcdUpdateInfo.getUpdateFuture().complete(fcdUpdateInfo);
            } finally {
               fcdOpLock.writeLock().unlock();
            }
         }
      } catch (Error | IOException e) {
         if (!isRetry) {
            updateQueues.queueUpdateForFCD(datastore.getID(), fcdUpdateInfo.getId(), fcdUpdateInfo.getVClock(), false, true);
         }
         fcdUpdateInfo.getUpdateFuture().completeExceptionally(e);
         throw e;
      }
   }

   /**
    * A delete is skipped when a tombstone at or above its vclock exists, or when the object has no
    * per-object lock.
    */
   private boolean shouldSkipDelete(FCDUpdateInfo fcdUpdateInfo)
   {
      FCDID fcdId = fcdUpdateInfo.getId();
      FCDTomb tomb = vStorageObjectTombstones.getIfPresent(fcdId);
      if (tomb != null && tomb.getDeleteVClock() >= fcdUpdateInfo.getVClock()) {
         logger.info("Fcd {} deleted at vclock {}, skip delete op at vclock {}.",
            fcdId, tomb.getDeleteVClock(), fcdUpdateInfo.getVClock());
         return true;
      }

      ReentrantReadWriteLock fcdOpLock = fcdOperationLockMap.get(fcdId);
      if (fcdOpLock == null) {
         logger.warn("FCD {} doesn't have a lock nor a tomb.", fcdId);
         return true;
      }
      return false;
   }

   /**
    * Runs on a task thread for a queued delete. It removes the object from the persistent store,
    * records a tombstone and completes the update's future.
    */
   protected void removeFCD(FCDDatastore datastore, FCDUpdateInfo fcdUpdateInfo)
      throws IOException, InterruptedException {

      if (logger.isDebugEnabled()) {
         logger.debug("Removing FCD " + fcdUpdateInfo.getId() + " from datastore " + datastore.getID());
      }

      if (shouldSkipDelete(fcdUpdateInfo)) {
         datastore.advanceLastObjectVClock(fcdUpdateInfo.getVClock());
         persistentGlobalCatalog.updateDatastoreVClock(datastore,
            Math.max(0L, fcdUpdateInfo.getVClock() - 1L));
         fcdUpdateInfo.getUpdateFuture().complete(fcdUpdateInfo);
         return;
      }

      boolean isRetry = fcdUpdateInfo.isRetry();

      // Add an in-memory tombstone for the fcd, to reject out of order create/update operations.
      FCDID fcdId = fcdUpdateInfo.getId();
      // The lock is read again because another delete may have removed it after shouldSkipDelete
      // ran.
      ReentrantReadWriteLock fcdOpLock = fcdOperationLockMap.get(fcdId);
      if (fcdOpLock == null) {
         logger.error("Duplicate delete event for the FCD {}, not processing the fcd update {}",
            fcdId, fcdUpdateInfo);
         VslmFault fault = new VslmFault("Duplicate delete event for the fcd: " + fcdId);
         if (isRetry) {
            fcdUpdateInfo.getRetryFuture().completeExceptionally(fault);
         } else {
            fcdUpdateInfo.getUpdateFuture().completeExceptionally(fault);
         }

      } else {
         // persist the removal of the FCD
         fcdOpLock.writeLock().lock();
         try {
            // The persistent delete runs first. If it throws, no tombstone is created and the lock
            // stays in place for the retry.
            persistentGlobalCatalog.removeVStorageObject(datastore, fcdUpdateInfo.getId());
            logger.info("Removed from DB FCD: " + fcdUpdateInfo.getId() +
               " due to update: " + fcdUpdateInfo);

            // Pass the assumption that there is possibly only one delete
            // operation in the update and should be the highest vclock
            datastore.advanceLastObjectVClock(fcdUpdateInfo.getVClock());

            // Setting the persist vclock to one less than the operation vclock,
            // as the processing of events happens in parallel way.
            // If vclock is 0, then set it to 0 for persisting.
            persistentGlobalCatalog.updateDatastoreVClock(datastore, Math.max(0L, fcdUpdateInfo.getVClock() - 1L));

            logger.debug("The FCD {} was deleted, clearing it from per fcd lock map", fcdId);
            // The lock is removed from the map while this thread still holds it. Later updates see
            // no lock and go through handleResurfacedFCD.
            fcdOperationLockMap.remove(fcdId);
            // The tombstone records the delete vclock, so updates at or below it are rejected
            // until it expires.
            vStorageObjectTombstones.put(fcdId,
                    new FCDTomb(fcdId, datastore.getID(), fcdUpdateInfo.getVClock()));
            logger.info("Created tombstone for FCD {} at vclock {}",
               fcdId, fcdUpdateInfo.getVClock());
            fcdUpdateInfo.getUpdateFuture().complete(fcdUpdateInfo);
         } catch (Error | IOException e) {
            if (!isRetry) {
               updateQueues.queueUpdateForFCD(datastore.getID(), fcdUpdateInfo.getId(), fcdUpdateInfo.getVClock(), false, true);
            }
            fcdUpdateInfo.getUpdateFuture().completeExceptionally(e);
            throw e;
         } finally {
            fcdOpLock.writeLock().unlock();
         }
      }
   }

   /**
    * Recreates the per-object lock only when the object has a mapping again. Under the read lock,
    * only the concurrent lock map is written.
    */
   private boolean handleResurfacedFCD(FCDID fcdId)
   {
      boolean recreatedLock = false;
      logger.error("Detected the fcd-id {} was previously deleted and re-added", fcdId);
      globalCatalogCacheLock.readLock().lock();
      try {
         FCDMappingInfo fcdMappingInfo = vStorageObjectMappings.get(fcdId);
         if (fcdMappingInfo != null) {
            fcdOperationLockMap.put(fcdId, new ReentrantReadWriteLock(true));
            recreatedLock = true;
         } else {
            logger.error("Failed to find the fcd {}, not recreating per fcd lock.", fcdId);
         }
      } finally {
         globalCatalogCacheLock.readLock().unlock();
      }

      return recreatedLock;
   }

   /**
    * The true flag is passed through to UpdateQueues.addQueueToProcess with the queue.
    */
   protected void requeueDatastoreQueue(DatastoreQueue queueToRequeue) throws InterruptedException {
      logger.debug("Calling requeueDatastoreQueue on datastore " + queueToRequeue.getDatastoreID());
      updateQueues.addQueueToProcess(queueToRequeue, true);
   }

   /**
    * Every known datastore reference counts as privileged, so this query is not filtered by
    * datastore.
    */
   public VStorageObjectQueryResult listVStorageObjectsForSpec(VStorageObjectQuerySpec[] query, int maxResults)
      throws IOException {
      HashMap<String,String> privilegedMoIdToURLMap = buildMorefURLMap();
      return listVStorageObjectsForSpecWithPrivilege(query, privilegedMoIdToURLMap, maxResults);
   }

   /**
    * Passed straight to the persistent store, without the global lock or a closed check.
    */
   public void updateVStorageObjectUsedCapacity(ID id, long usedCapacity)
   throws IOException {
      persistentGlobalCatalog.updateVStorageObjectUsedCapacity(id, usedCapacity);
   }

   public VStorageObjectQueryResult listVStorageObjectsForSpecWithPrivilege(VStorageObjectQuerySpec[] query,
                                                                            Map<String,String> privilegedMoIdToURLMap,
                                                                            int maxResults)
      throws IOException
   {
      // The read lock makes close wait for queries already running. After close the result is
      // empty and has a true flag.
      globalCatalogCacheLock.readLock().lock();
      try {
         VStorageObjectQueryResult result;
         if (closed) {
            result = new VStorageObjectQueryResultImpl(true, new ID[0], null);
         } else {
            result = persistentGlobalCatalog.listVStorageObjectsForSpecWithPrivilege(query, privilegedMoIdToURLMap, maxResults);
         }
         return result;
      } finally {
         globalCatalogCacheLock.readLock().unlock();
      }
   }

   /**
    * Maps each reference's numeric datastore ID, as a string, to its datastore URL. If two
    * references share a numeric ID, the one iterated last wins.
    */
   private HashMap<String,String> buildMorefURLMap() {
      HashMap<String,String> map = new HashMap<>();

      for (FCDDatastoreRef datastoreRef : datastoresRefs.keySet()) {
         map.put(Integer.toString(datastoreRef.getDatastoreId()), datastoresRefs.get(datastoreRef).getDatastoreURL());
      }

      return map;
   }

   /**
    * Returns null after close.
    */
   public VStorageObjectResult[] retrieveVStorageObjects(ID[] ids) throws IOException {
      globalCatalogCacheLock.readLock().lock();
      VStorageObjectResult[] returnResults;
      try {
         if (closed) {
            returnResults = null;
         } else {
            returnResults = persistentGlobalCatalog.retrieveVStorageObjects(ids);
         }
         return returnResults;
      } finally {
         globalCatalogCacheLock.readLock().unlock();
      }
   }

   public VClockInfo syncDatastore(FCDDatastoreID datastoreToSync) throws CatalogSyncException, IOException {
      return syncDatastore(datastoreToSync, false);
   }

   /**
    * Pages change records from a host, starting after the datastore's last sync vclock. The sync
    * switches to a full sync when the host asks, when the tidy vclock changes between pages, or
    * when the host clock is behind the local one. The collected records go to bulkUpdate. Returns
    * the host's last vclock from the final page, or null if the first query returned nothing.
    */
   public VClockInfo syncDatastore(FCDDatastoreID datastoreToSyncID, boolean forceFullSync) throws CatalogSyncException, IOException
   {
      Summary.Timer requestTimer = MetricConstants.total_duration.labels("vslm.syncDatastore").startTimer();
      logger.info("Synchronizing datastore " + datastoreToSyncID + " forceFullSync = " + forceFullSync);
      FCDDatastore datastoreToSync = getDatastore(datastoreToSyncID);
      if (datastoreToSync == null) {
         throw new IOException("Could not find datastore " + datastoreToSyncID);
      }

      // startSyncing is paired with syncComplete in the outer finally, so the datastore leaves the
      // syncing state on every exit.
      datastoreToSync.startSyncing();
      // Used only to tie together the log lines of one sync.
      String syncIdentifier = RandomStringUtils.randomAlphanumeric(10);
      try {
         RemoteHost hostToRetrieveFrom = remoteHostLocator.getRemoteHostForDatastore(datastoreToSync);

         if (forceFullSync) {
            try {
               // Any failure of the reset, not only a missing datastore, is reported as this
               // IOException.
               resetDatastore(datastoreToSyncID);
            }
            catch (Exception e) {
               throw new IOException("Could not find datastore " + datastoreToSyncID);
            }
         }

         // Example: last sync vclock 41 means the query starts from 42.
         long startVClockTime = datastoreToSync.getLastSyncVClock() + 1L;
         // Set from the first page of a full sync and kept at 0 otherwise; later pages must report
         // the same tidy vclock.
         long prevTidyVClock = 0L;
         long serverLastVClock = 0L;
         boolean serverAskFullSync = false;
         boolean tidyMismatch = false;
         boolean clockRollback = false;
         boolean clientDoFullSync = forceFullSync;
         ArrayList<CatalogChangeInfo.VStorageObjectInfo> changedList = new ArrayList<>();
         CatalogChangeInfo changeInfo = null;
         int retrieveCount = 0;
         VClockInfo lastVClockInfo = null;

         while (retrieveCount++ < MAX_RETRIEVE_COUNT) {
            serverAskFullSync = false;
            tidyMismatch = false;
            clockRollback = false;

            logger.debug("Getting changeInfo for " + datastoreToSync.getID() + ". " +
               "Datastore to sync: " + datastoreToSync.toString() +
               " sync-id: " + syncIdentifier);
            try {
               changeInfo = hostToRetrieveFrom.queryCatalogChange(new VClockInfo(startVClockTime), datastoreToSync, clientDoFullSync);
            } catch (CatalogSyncException | Error e) {
               datastoreToSync.incrementRetryCount();
               throw e;
            }
            datastoreToSync.resetRetryCount();
            // Nothing is collected, and the loop ends with serverLastVClock -1. bulkUpdate still
            // runs, with an empty array.
            if (changeInfo == null) {
               logger.debug("Got null changeInfo, skip queueing updates for this datastore "
                  + "and avoid advancing datastore last sync vclock");
               serverLastVClock = -1;
               changedList.clear();
               break;
            }

            lastVClockInfo = changeInfo.getLastVClockTime();

            if (clientDoFullSync) {
               VClockInfo tidyVClock = changeInfo.getTidyVClockTime();
               long serverTidyVClock = tidyVClock.getvClockTime();
               // While startVClockTime still equals last sync + 1, no page has been read in this
               // full sync yet, so this page sets the reference tidy vclock.
               if (startVClockTime == datastoreToSync.getLastSyncVClock() + 1L) {
                  prevTidyVClock = serverTidyVClock;
               } else if (prevTidyVClock != serverTidyVClock) {
                  tidyMismatch = true;
               }
            } else {
               serverAskFullSync = changeInfo.fullSync;
            }
            // Example: the host reports last vclock 30 but the datastore was synced to 45, so the
            // host clock went back and a full sync follows.
            if (lastVClockInfo.getvClockTime() < datastoreToSync.getLastSyncVClock()) {
               clockRollback = true;
               logger.debug("vClock rollback Datastore :" + datastoreToSyncID +
                  " Catalog vclock: " + lastVClockInfo.getvClockTime() +
                  " Datastore Sync vclock :" + datastoreToSync.getLastSyncVClock() +
                  " sync-id: " + syncIdentifier);
            }

            logger.info("Datastore " + datastoreToSync.getID() + " serverAskFullSync=" + serverAskFullSync + " tidyMismatch=" + tidyMismatch
               + " clockRollback=" + clockRollback + " sync-id: " + syncIdentifier);

            // perform a full sync if there is a server requested it, catalog seq number and tidy vclock mismatch or lastsync vclock rollback
            if (serverAskFullSync || tidyMismatch || clockRollback) {
               changedList.clear();
               datastoreToSync.resetLastSyncVClock();
               datastoreToSync.resetLastObjectVClock();
               datastoreToSync.resetRetryPool();
               startVClockTime = 0L;
               clientDoFullSync = true;
            } else {
               serverLastVClock = changeInfo.getLastVClockTime().getvClockTime();
               logger.debug("serverLastVClock = " + serverLastVClock);
               CatalogChangeInfo.VStorageObjectInfo[] changedVStorageObjects = changeInfo.getChangedVStorageObjects();
               // An empty page ends paging. Records already collected are still applied.
               if (changedVStorageObjects == null || changedVStorageObjects.length == 0) {
                  logger.debug("Number of changedVStorageObjects = 0");
                  break;
               } else {
                  logger.info(" sync-id : " + syncIdentifier + " iteration: " + (retrieveCount + 1)
                     + " Number of changedVStorageObjects : " + changedVStorageObjects.length);
               }

               changedList.addAll(Arrays.asList(changedVStorageObjects));
               // A partial page is followed by one that starts just after its last record.
               // Example: last record at vclock 120 means the next query starts at 121.
               if (changeInfo.allRecordsReturned) {
                  break;
               } else {
                  startVClockTime = changedVStorageObjects[changedVStorageObjects.length - 1].vClock + 1L;
               }
            }
         }

         // If the loop ends without a break, retrieveCount ends at MAX_RETRIEVE_COUNT + 1, nothing
         // is applied and this throws.
         if (retrieveCount >= MAX_RETRIEVE_COUNT) {
            logger.error("Sync failed due to reaching the maximum retry count, datastore info " + datastoreToSync);
            throw new IllegalStateException("Sync failed due to reaching the maximum retry count, datastore info " + datastoreToSync);
         }

         logger.info("Total number of changes for sync-id: " + syncIdentifier + " is: " + changedList.size());

         CatalogChangeInfo.VStorageObjectInfo[] changedVStorageObjectInfos = changedList.toArray(new CatalogChangeInfo.VStorageObjectInfo[changedList.size()]);
         // A concurrent syncDatastoreList may have removed the datastore while paging ran.
         if (!datastores.containsKey(datastoreToSync.getID())) {
            logger.error("Sync failed due to the missing datastore: " + datastoreToSync);
            throw new IllegalStateException("Datastore is missed in the in-memory map: " +
                    datastoreToSync);
         }
         try {
            // clientDoFullSync makes bulkUpdate drop cached objects the host did not report.
            bulkUpdate(datastoreToSync.getID(), clientDoFullSync, serverLastVClock,
                    prevTidyVClock, changedVStorageObjectInfos);
            MetricConstants.success_count.labels("vslm.syncDatastore").inc();
            return lastVClockInfo;
         } catch (DatastoreNotFoundException e) {
            throw new IOException("Could not find datastore " + datastoreToSync, e);
         } catch (OutOfOrderException e) {
            throw new IOException("Host returned records out of order for " + datastoreToSync, e);
         }
      } finally {
         MetricConstants.total_requests.labels("vslm.syncDatastore").inc();
         datastoreToSync.syncComplete();
         requestTimer.observeDuration();
      }
   }

   /**
    * Syncs, then waits up to timeToWait for the given object's vclock to be processed on this
    * datastore. A timeout or failed wait is logged, not thrown, and the sync result is returned
    * either way.
    */
   public VClockInfo syncDatastore(FCDDatastoreID datastoreToSyncID, FCDID waitForFCDInfo, boolean forceFullSync, long timeToWait, TimeUnit timeUnit) throws CatalogSyncException, IOException, InterruptedException {
      VClockInfo returnVClockInfo = syncDatastore(datastoreToSyncID, forceFullSync);

      logger.debug("Synchronizing datastore " + datastoreToSyncID + " waiting for FCDID " + waitForFCDInfo);

      FCDMappingInfo fcdMappingInfo = null;
      // A null ID or an unmapped object skips the wait entirely.
      if (waitForFCDInfo != null) {
         fcdMappingInfo = getFCDMappingInfo(waitForFCDInfo);
      }

      if (fcdMappingInfo != null) {
         VClockInfo waitForVClock = new VClockInfo(fcdMappingInfo.getFcdVClock());
         FCDDatastore datastoreToSync =  getDatastore(datastoreToSyncID);

         Map<FCDID, VClockInfo> waitForVClockMap = new HashMap<>();
         waitForVClockMap.put(waitForFCDInfo, waitForVClock);
         List<CompletableFuture<FCDID>> waitFutures = datastoreToSync.getVClockFuture(updateQueues, waitForVClockMap, waitForVClock);

         CompletableFuture<FCDID> waitFuture = waitFutures.get(0);
         try {
            waitFuture.get(timeToWait, timeUnit);
         } catch (ExecutionException e) {
            logger.error("Caught exception waiting for vClock " + waitForVClock, e);
         } catch (TimeoutException e) {
            logger.error("Timed out waiting for vClock, timeToWait = " + timeToWait + " " + timeUnit);
         }
      }

      return returnVClockInfo;
   }

   /**
    * Syncs the datastore named by the managed-object reference, then returns a future for the
    * wait. The wait target is the sync result, or the datastore's last sync vclock when that is
    * null. The object's own vclock is used instead when it maps to this datastore.
    */
   public CompletableFuture<FCDID> syncDatastoreAndGetFuture(ManagedObjectReference datastoreToSyncMoRef,
                                              FCDID waitForFCDID, boolean forceFullSync )
      throws CatalogSyncException, IOException, InterruptedException
   {
      FCDDatastoreID datastoreToSyncID = getDatastoreID(datastoreToSyncMoRef);
      FCDDatastore datastoreToSync =  getDatastore(datastoreToSyncID);

      long start = System.currentTimeMillis();
      VClockInfo returnVClockInfo = syncDatastore(datastoreToSyncID, forceFullSync);
      long end = System.currentTimeMillis();
      logger.info("Synchronized datastore " + datastoreToSyncID + " in " + (end -start) + " ms ,waiting for FCDID " + waitForFCDID);

      VClockInfo waitForVClock = returnVClockInfo;
      if (waitForVClock == null) {
         // No catalog change was retrieved: use the last known sync clock, as processVClockFutures does.
         waitForVClock = new VClockInfo(datastoreToSync.getLastSyncVClock());
      }
      if (waitForFCDID != null) {
         FCDMappingInfo info = getFCDMappingInfo(waitForFCDID);
         if (info != null && info.getDatastore().getID().equals(datastoreToSyncID)) {
            waitForVClock = new VClockInfo(info.getFcdVClock());
         }
      }

      Map<FCDID, VClockInfo> waitForVClockMap = new HashMap<>();
      // waitForFCDID can be null here; HashMap accepts a null key.
      waitForVClockMap.put(waitForFCDID, waitForVClock);
      List<CompletableFuture<FCDID>> vClockFuture = datastoreToSync.getVClockFuture(updateQueues, waitForVClockMap, waitForVClock);
      return vClockFuture.get(0);
   }

   /**
    * Runs an incremental sync, then waits on all given objects together.
    */
   public CompletableFuture<List<FCDID>> syncDatastoreForMultipleFcd(
      FCDDatastoreID datastoreToSyncID, List<FCDID> waitForFCDIDs)
      throws IOException, CatalogSyncException
   {
      long start = System.currentTimeMillis();
      VClockInfo syncMaxVClock = syncDatastore(datastoreToSyncID, false);
      long end = System.currentTimeMillis();
      String fcdids = waitForFCDIDs.stream()
         .map(FCDID::toString)
         .collect(Collectors.joining(","));
      logger.info("Synchronized datastore " + datastoreToSyncID + " in " + (end - start) +
         " ms ,waiting for FCDIDs [ " +  fcdids + " ]");
      return processVClockFutures(datastoreToSyncID, waitForFCDIDs, syncMaxVClock);
   }

   /**
    * Requires a cached, open datastore. IDs without a mapping are left out of the wait map, so the
    * map can be smaller than the list.
    */
   public CompletableFuture<List<FCDID>> processVClockFutures(
      FCDDatastoreID datastoreToSyncID, List<FCDID> waitForFCDIDs, VClockInfo syncMaxVClock)
   {
      FCDDatastore datastoreToSync =  getDatastore(datastoreToSyncID);
      if (syncMaxVClock == null) {
         logger.error("Failed to retrieve sync vclock information due to queryCatalogChange failures. " +
            "Using last known sync clock on datastore.");
         syncMaxVClock = new VClockInfo(datastoreToSync.getLastSyncVClock());
      }
      Map<FCDID, VClockInfo> waitForVClockMap = getFCDVClockInfo(waitForFCDIDs);
      List<CompletableFuture<FCDID>> waitFuture = datastoreToSync.getVClockFuture(
         updateQueues, waitForVClockMap, syncMaxVClock);
      CompletableFuture<List<FCDID>> doneFuture = VslmUtil.processAll(waitFuture);

      return doneFuture;
   }

   /**
    * Returns the live TreeMap iterator without locking. Any change to the mappings while it is in
    * use can make it throw ConcurrentModificationException.
    */
   protected Iterator<Map.Entry<FCDID, FCDMappingInfo>> dumpMappings() {
      return vStorageObjectMappings.entrySet().iterator();
   }

   /**
    * Fetches the object's details from a host while holding the read lock, so writers wait for the
    * remote call. Returns null when the object is unmapped or no host is found.
    */
   public FCD getFCD(FCDID fcdID) throws IOException, IllegalArgumentException {
      globalCatalogCacheLock.readLock().lock();
      try {
         FCD returnFCD = null;
         FCDMappingInfo mappingInfo = vStorageObjectMappings.get(fcdID);
         if (mappingInfo != null) {
            FCDDatastore retrieveDatastore = mappingInfo.getDatastore();
            RemoteHost hostToRetrieveFrom = remoteHostLocator.getRemoteHostForDatastore(retrieveDatastore);
            if (hostToRetrieveFrom != null) {
               returnFCD = hostToRetrieveFrom.getFCD(retrieveDatastore, fcdID);
            }
         }
         return returnFCD;
      } finally {
         globalCatalogCacheLock.readLock().unlock();
      }
   }

   /**
    * The datastore must be cached and the cache open; a null from getDatastore is used without a
    * check.
    */
   public VClockInfo getUpdateVClockForDatastore(FCDDatastoreID datastoreID) {
      FCDDatastore datastore = getDatastore(datastoreID);
      return new VClockInfo(datastore.getLastObjectVClock());
   }

   public void printGlobalCacheInfo() {
      if (logger.isDebugEnabled()) {
         logger.debug("Glocal catalog cache datastores size:" + getNumDatastores());
         for (Map.Entry<FCDDatastoreID, FCDDatastore> entry : datastores.entrySet()) {
            logger.debug("Glocal catalog cache datastore detail: " +
                    entry.getKey().toString() + "," + entry.getValue().toString());
         }
      }
   }
   
   /**
    * Listeners are called from syncDatastoreList for each datastore it added or removed.
    */
   public void addDatastoreAddRemoveListener(DatastoreAddRemoveListener listener) {
      synchronized (datastoreListeners) {
         datastoreListeners.add(listener);
      }
   }

   public void removeDatastoreAddRemoveListener(DatastoreAddRemoveListener listener) {
      synchronized (datastoreListeners) {
         datastoreListeners.remove(listener);
      }
   }

   /**
    * Reconciles cached datastores and references with the list from the datastore manager, adding
    * and removing both in memory and in the persistent store. Listeners are then told of added and
    * removed datastores. If fetching the list fails, nothing changes.
    */
   public void syncDatastoreList() {
      syncDatastoreListLock.writeLock().lock();
      try {
         List<FCDDatastore> allDatastores = new ArrayList<>();

         try {
            allDatastores = datastoreManager.getAllFCDDatastores();
         }
         catch (Throwable t) {
            logger.error("Received exception while syncing datastore list from vpxd: ", t);
            return;
         }

         ArrayList<FCDDatastore> addedDatastores = new ArrayList<>();
         ArrayList<FCDDatastore> removedDatastores = new ArrayList<>();

         if (logger.isDebugEnabled()) {
            logger.debug("syncDatastoreList running, " + datastores.size() + " datastores in cache, " +
               allDatastores.size() + " returned from datastoreManager");
         }
         // Every reported datastore and reference is recorded even when adding it failed, so the
         // removal pass never drops a datastore that was just reported.
         HashSet<FCDDatastoreID> datastoreIDs = new HashSet<>();
         HashSet<FCDDatastoreRef> datastoreMoRefs = new HashSet<>();
         for (FCDDatastore curFCDDatastore : allDatastores) {
            FCDDatastoreID curDatastoreID = curFCDDatastore.getID();
            try {
               if (!datastores.containsKey(curDatastoreID)) {
                  addDatastore(curFCDDatastore);
                  addedDatastores.add(curFCDDatastore);
               } else {
                  FCDDatastore cachedDatastore = datastores.get(curDatastoreID);
                  if (cachedDatastore == null) {
                     logger.error("Failed to find datastore: " + curDatastoreID + " in Global Catalog. Skipping.");
                     continue;
                  }
                  List<FCDDatastoreRef> fcdDatastoreRefs = curFCDDatastore.getFCDDatastoreRefs();
                  for (FCDDatastoreRef fcdDatastoreRef : fcdDatastoreRefs) {
                     // Only new references of an already cached datastore are added; the
                     // references it already has are handled in the removal pass.
                     if (!datastoresRefs.containsKey(fcdDatastoreRef)) {
                        addDatastoreRef(cachedDatastore, fcdDatastoreRef);
                     }
                  }
               }
            } catch (IOException e) {
               logger.error("Update of persistent global catalog failed adding datastore " +
                  curDatastoreID + ", will retry later", e);
            }

            datastoreIDs.add(curDatastoreID);
            datastoreMoRefs.addAll(curFCDDatastore.getFCDDatastoreRefs());
         }

         /* Remove cached datastores and datastore references that are no longer
          * reported by the datastore manager
          */
         List<FCDDatastoreID> checkDatastoreIDs = new ArrayList<>(datastores.keySet());

         for (FCDDatastoreID checkID : checkDatastoreIDs) {
            try {
               if (!datastoreIDs.contains(checkID)) {
                  if (datastores.get(checkID) == null) {
                     logger.error("Failed to find datastore: " + checkID + " in Global Catalog. Skipping.");
                     continue;
                  }
                  removedDatastores.add(datastores.get(checkID));
                  removeDatastore(checkID);
               } else {
                  FCDDatastore cachedDatastore = datastores.get(checkID);
                  if (cachedDatastore == null) {
                     logger.error("Failed to find datastore: " + checkID + " in Global Catalog. Skipping.");
                     continue;
                  }

                  List<FCDDatastoreRef> cachedDatastoreRefs = cachedDatastore.getFCDDatastoreRefs();
                  for (FCDDatastoreRef fcdDatastoreRef : cachedDatastoreRefs) {
                     if (!datastoreMoRefs.contains(fcdDatastoreRef)) {
                        // Even the last remaining reference is removed, with only an error logged,
                        // and the datastore stays cached without references.
                        if (cachedDatastoreRefs.size() == 1) {
                           logger.error("Attempting to remove last reference to datastore " +
                              cachedDatastore +
                              " without removing the datastore.");
                        }
                        removeDatastoreRef(cachedDatastore, fcdDatastoreRef);
                     }
                  }
               }
            } catch (IOException e) {
               logger.error("Update of persistent global catalog failed removing datastore " +
                  checkID + ", will retry later", e);
            }
         }

         int numAdded = addedDatastores.size();
         int numRemoved = removedDatastores.size();
         if (numAdded > 0 || numRemoved > 0) {
            DatastoreAddRemoveListener[] listenersToFire;
            synchronized (datastoreListeners) {
               // Listeners are copied under the list monitor, so registering or unregistering
               // during notification does not affect this round.
               listenersToFire = datastoreListeners.toArray(new DatastoreAddRemoveListener[datastoreListeners.size()]);
            }

            // All additions are reported before any removal. Each listener is called once per
            // datastore, while syncDatastoreListLock is still held.
            if (numAdded > 0) {
               for (FCDDatastore curAddedDatastore : addedDatastores) {
                  for (DatastoreAddRemoveListener curListener : listenersToFire) {
                     curListener.datastoreAdded(curAddedDatastore.getID());
                  }
               }
            }

            if (numRemoved > 0) {
               for (FCDDatastore curRemovedDatastore : removedDatastores) {
                  for (DatastoreAddRemoveListener curListener : listenersToFire) {
                     curListener.datastoreRemoved(curRemovedDatastore.getID());
                  }
               }
            }
         }
      } finally {
         syncDatastoreListLock.writeLock().unlock();
      }
   }

   /**
    * Returns the sync status of each cached datastore whose storage URL is in the given set.
    * Matched URLs are removed from the caller's set, so afterward it holds only URLs with no
    * cached datastore. A URL shared by two datastores yields one status.
    */
   public DatastoreSyncStatus[] getGlobalCatalogSyncStatus(Set<String> privilegedDatastores) {
      FCDDatastore[] datastores = getAllDatastores();
      List<DatastoreSyncStatus> returnStatusList = new ArrayList<>();
      for (FCDDatastore datastore : datastores) {
         if (privilegedDatastores.contains(datastore.getStorageURL())) {
            returnStatusList.add(datastore.getSyncStatus());
            privilegedDatastores.remove(datastore.getStorageURL());
         }
      }

      DatastoreSyncStatus[] datastoreSyncStatuses =
         returnStatusList.toArray(new DatastoreSyncStatus[returnStatusList.size()]);
      return datastoreSyncStatuses;
   }

   /**
    * Returns null for an object with no mapping.
    */
   public VClockInfo getLatestVClockForFCD(FCDID fcdid) {
      globalCatalogCacheLock.readLock().lock();
      try {
         FCDMappingInfo fcdMappingInfo = vStorageObjectMappings.get(fcdid);
         if (fcdMappingInfo == null)
            return null;
         return new VClockInfo(fcdMappingInfo.getFcdVClock());
      } finally {
         globalCatalogCacheLock.readLock().unlock();
      }
   }

   /**
    * Returns -1 both for an unknown object and for a mapping that was never persisted.
    */
   public long getPersistedVClockForFCD(FCDID fcdid) {
      globalCatalogCacheLock.readLock().lock();
      try {
         FCDMappingInfo fcdMappingInfo = vStorageObjectMappings.get(fcdid);
         if (fcdMappingInfo == null)
            return -1L;
         return fcdMappingInfo.getFcdPersistVClock();
      } finally {
         globalCatalogCacheLock.readLock().unlock();
      }
   }

   /**
    * Changes the mapping object in place. If the mapping was removed meanwhile, the update is only
    * logged.
    */
   private void updatePersistVClockForFCD(FCDID fcdid, long vclock) {
      globalCatalogCacheLock.writeLock().lock();
      try {
         FCDMappingInfo fcdMappingInfo = vStorageObjectMappings.get(fcdid);
         if (fcdMappingInfo == null) {
            logger.error("The fcd-id {}  was not found in cache", fcdid);
         } else {
            fcdMappingInfo.updatePersistVClock(vclock);
            logger.debug("The fcd-id {} persist vclock was updated to {}", fcdid, vclock);
         }
      } finally {
         globalCatalogCacheLock.writeLock().unlock();
      }
   }

   /**
    * Returns the cached mapping object itself, so later persist-vclock updates are visible through
    * it.
    */
   public FCDMappingInfo getFCDMappingInfo(FCDID fcdid) {
      globalCatalogCacheLock.readLock().lock();
      try {
         return vStorageObjectMappings.get(fcdid);
      } finally {
         globalCatalogCacheLock.readLock().unlock();
      }
   }

   /**
    * IDs without a mapping are logged and left out of the result.
    */
   public Map<FCDID, VClockInfo> getFCDVClockInfo (List<FCDID> fcdIds) {
      globalCatalogCacheLock.readLock().lock();
      Map<FCDID, VClockInfo> fcdVClockMap = new HashMap<>();
      try {
         for (FCDID fcdid: fcdIds) {
            FCDMappingInfo fcdMappingInfo = vStorageObjectMappings.get(fcdid);
            if (fcdMappingInfo != null) {
               fcdVClockMap.put(fcdid, new VClockInfo(fcdMappingInfo.getFcdVClock()));
            } else {
               logger.info("FCD: " + fcdid+ " not found in mapping.");
            }
         }
      } finally {
         globalCatalogCacheLock.readLock().unlock();
      }
      return fcdVClockMap;
   }

   /**
    * Update Mapping and directly persist FCD entry to DB (if vclock is greater).
    *
    * @param updateFCD
    * @param fcdDatastoreID
    * @param operationVClock
    * @throws IOException
    * @throws DatastoreNotFoundException
    * @throws SyncFault
    */
   public void forceUpdateInfo(FCD updateFCD, FCDDatastoreID fcdDatastoreID,
                               com.vmware.vim.binding.vim.vslm.VClockInfo operationVClock)
      throws IOException, DatastoreNotFoundException, SyncFault {
      // Updates the mapping without queueing. For a new object this also creates the per-object
      // lock checked below; DatastoreNotFoundException is thrown before any persist.
      FCDID fcdId = updateFCD.getID();
      logger.info("Force update of FCD: {} information.", fcdId);
      updateMapping(fcdId, fcdDatastoreID, operationVClock.getVClockTime(), false);
      ReentrantReadWriteLock fcdOpLock = fcdOperationLockMap.get(fcdId);

      if (fcdOpLock != null) {
         fcdOpLock.writeLock().lock();
         try {
            // A tombstone means a delete at a higher vclock won, because updateMapping keeps the
            // tombstone only when the update is not newer.
            if (vStorageObjectTombstones.getIfPresent(fcdId) != null) {
               logger.info("Ignoring persist of fcd {} as tomb was found", fcdId);
               return;
            }

            long persistedVClockForFCD = getPersistedVClockForFCD(fcdId);
            // Example: persisted 9 and operation 11 writes the object and records 11; operation 9
            // only logs.
            if (persistedVClockForFCD < operationVClock.getVClockTime()) {
               logger.debug("Force persisting of FCD: {}", updateFCD);
               persistentGlobalCatalog.updateVStorageObject(fcdDatastoreID,
                   updateFCD);
               updatePersistVClockForFCD(fcdId, operationVClock.getVClockTime());
               logger.info("Force persist of FCD: {} successful", updateFCD);
            } else {
               logger.info("Not persisting FCD update {} since the persist vclock: {}" +
                  " operation vclock: {}", updateFCD, persistedVClockForFCD, operationVClock.getVClockTime());
            }
         } finally {
            fcdOpLock.writeLock().unlock();
         }
      } else {
         // look for the tomb value for FCD
         FCDTomb fcdTomb = vStorageObjectTombstones.getIfPresent(fcdId);
         // No lock and no tombstone means the object is unknown, reported as a SyncFault naming
         // the object.
         if (fcdTomb == null) {
            String msg = "FCD " + fcdId + " not found in tombstones or per fcd lock mapping.";
            SyncFault fault = new SyncFault(msg, fcdId.getID());
            throw fault;
         }
         logger.info("Ignoring persist of fcd {} at vclock {} as the periodic sync processed delete at vclock {}",
                     fcdId, operationVClock.getVClockTime(), fcdTomb.getDeleteVClock());
      }
   }

   /**
    * Builds a catalog record from an operation result and persists it through forceUpdateInfo. The
    * backing must be a FileBackingInfo, because the cast fails otherwise.
    */
   public void forceUpdateFcdInfo(VStorageObject fcdOperationResult, FCDDatastoreID fcdDatastoreID) throws
      IOException, DatastoreNotFoundException, SyncFault {

      VStorageObject.ConfigInfo fcdConfig = fcdOperationResult.getConfig();

      FCDID fcdId = new FCDID(fcdConfig.getId());
      String name = fcdConfig.getName();
      long capacityInMB = fcdConfig.getCapacityInMB();
      Calendar createTime = fcdConfig.getCreateTime();
      KeyValue[] metadata = fcdConfig.getMetadata();
      com.vmware.vim.binding.vim.vslm.VClockInfo operationVClock = fcdConfig.getVclock();

      BaseConfigInfo.FileBackingInfo fileBackingInfo = (BaseConfigInfo.FileBackingInfo) fcdConfig.getBacking();
      String diskPath = fileBackingInfo.getFilePath();
      String backingObjectId = null;
      VStorageObjectSnapshotResult[] snapshotInfos = null;

      /* If it is a vSAN or vVol datastore, then get backingObjectID and snapshot info. */
      if (fcdDatastoreID.getDatastoreURL().contains("vsan:")
         || fcdDatastoreID.getDatastoreURL().contains("vvol:")) {
         backingObjectId = fileBackingInfo.getBackingObjectId();
         FCDDatastore datastore = getDatastore(fcdDatastoreID);
         RemoteHost hostToRetrieveFrom = remoteHostLocator.getRemoteHostForDatastore(datastore);

         try {
            snapshotInfos = hostToRetrieveFrom.getFCDSnapshots(datastore, fcdId, fileBackingInfo);
         } catch (VpxdException e) {
            logger.error("VpxdException", e);
            throw new IOException(e);
         } catch (InvalidDatastore e) {
            logger.error("Invalid Datastore Exception", e);
            throw new IOException(e);
         }
      }

      FCD updateFCD = new FCD(fcdId, name, capacityInMB, false, operationVClock.getVClockTime(),
                              createTime, metadata, backingObjectId, diskPath, snapshotInfos);
      forceUpdateInfo(updateFCD, fcdDatastoreID, operationVClock);
   }

   /**
    * Deletes the FCD entry in the persistent catalog. This needs to be done
    * only if the given vclock is higher than the FCD vclock that is already
    * known and persisted.
    * @param fcdId
    * @param vClockValue
    * @throws IOException
    * @throws VslmFault
    */
   public void forceDeleteFcdInfo(FCDID fcdId, long vClockValue) throws IOException, VslmFault {

      FCDDatastore fcdDatastore = getDatastoreForFCD(fcdId);
      if (fcdDatastore == null) {
         logger.info("Unable to find fcd {} to delete, assuming deleted already.", fcdId);
         return;
      }

      // removing FCD info from Cache
      removeMapping(fcdId, fcdDatastore.getID(), vClockValue, false);

      // No lock here means a delete was already persisted, for example by removeFCD.
      ReentrantReadWriteLock fcdOpLock = fcdOperationLockMap.get(fcdId);
      if (fcdOpLock == null) {
         throw new VslmFault("Duplicate delete event for the fcd: " + fcdId + "at vclock " + vClockValue);
      }

      long vClock = -1L;
      long persistVClock = -1L;
      boolean isSuccessful = false;
      // Per-object lock first, then the global lock, the same order updateFCD uses through
      // updatePersistVClockForFCD.
      fcdOpLock.writeLock().lock();
      globalCatalogCacheLock.writeLock().lock();
      try {
         FCDMappingInfo curMappingInfo = vStorageObjectMappings.get(fcdId);
         if (curMappingInfo != null) {
            vClock = curMappingInfo.getFcdVClock();
            persistVClock = curMappingInfo.getFcdPersistVClock();
         }

         // Example: mapping vclock 8, persist 6, request 9. removeMapping drops the mapping, both
         // values stay -1, and the delete proceeds with a tombstone at 9. A request at 8 keeps the
         // mapping, fails this test, and returns with no exception.
         if (vClockValue > vClock && vClockValue > persistVClock) {
            // removing FCD info from DB
            persistentGlobalCatalog.removeVStorageObject(fcdDatastore, fcdId);

            // Creating tombstone
            vStorageObjectTombstones.put(fcdId, new FCDTomb(fcdId, fcdDatastore.getID(), vClockValue));
            logger.info("Created tombstone for FCD {} at vclock {} by in-band call",
               fcdId, vClockValue);
            vStorageObjectMappings.remove(fcdId);
            fcdOperationLockMap.remove(fcdId);
            isSuccessful = true;
         }
      } finally {
         logger.info("Force removal of FCD {} from DB result: {}. " +
                 "Request vclock {}, existing in-memory vclock {}, persist vclock {}.",
            fcdId, isSuccessful, vClockValue, vClock, persistVClock);
         globalCatalogCacheLock.writeLock().unlock();
         fcdOpLock.writeLock().unlock();
      }
   }

   /**
    * For a full sync, raises each MODIFIED record to at least the host tidy vclock. Mappings on
    * this datastore that the host did not report as MODIFIED are then dropped from memory and from
    * the persistent store, each with a tombstone at the tidy vclock.
    */
   private void patchFullSyncCatalogChange(CatalogChangeInfo.VStorageObjectInfo[] changed,
                                           long hostTidyVClock,
                                           FCDDatastore datastore) {
      // Register all fcd ids returned from host and raise the vclock of
      // each modified entry to at least the host tidy vclock.
      Set<FCDID> hostFcdIds = new HashSet<>();
      for (CatalogChangeInfo.VStorageObjectInfo change : changed) {
         if (change.changeType == CatalogChangeInfo.VStorageObjectInfo.ChangeType.MODIFIED) {
            // Example: record vclock 3 and tidy 10 becomes 10, so updateMapping sees it as newer
            // than anything persisted before the tidy point.
            change.vClock = Math.max(change.vClock, hostTidyVClock);
            hostFcdIds.add(change.id);
         }
      }
      globalCatalogCacheLock.writeLock().lock();
      try {
         // Get fcd ids in pandora in memory mapping
         Set<FCDID> cacheFcds = vStorageObjectMappings.entrySet().stream()
               .filter(m -> m.getValue().getDatastore() == datastore)
               .map(m -> m.getKey())
               .collect(Collectors.toSet());
         // Remove entries when there is a created entry in cache but not in call back host full sync
         for (FCDID cacheFcdID : cacheFcds) {
            if (!hostFcdIds.contains(cacheFcdID)) {
               logger.info("fcd {} not in host full sync result", cacheFcdID);
               FCDDatastore cacheDatastore = vStorageObjectMappings.get(cacheFcdID).getDatastore();

               // skip dropping fcd entry that is being relocated
               RelocationTableInfo relocationInfo = relocationStateTable.get(cacheFcdID);
               if (relocationInfo != null && relocationInfo.getSrcDatastoreId().equals(cacheDatastore.getID())) {
                  logger.info("fcd {} is being relocated, don't drop it from src datastore",
                     cacheFcdID);
                  continue;
               }

               // skip if we have a recent update(vClock) on the fcd
               if (vStorageObjectMappings.get(cacheFcdID).getFcdPersistVClock() >= hostTidyVClock) {
                  logger.info("fcd {} persist vclock {} is greater than server tidy vclock, don't drop it",
                     cacheFcdID, vStorageObjectMappings.get(cacheFcdID).getFcdPersistVClock());
                  continue;
               }

               // The tombstone is written before the mapping is dropped, so updateMapping rejects
               // replayed updates at or below the tidy vclock. Per-object locks are left in their
               // map.
               vStorageObjectTombstones.put(cacheFcdID, new FCDTomb(cacheFcdID,
                  datastore.getID(), hostTidyVClock));
               logger.info("Created tombstone for FCD {} at vclock {}",
                  cacheFcdID, hostTidyVClock);
               logger.info("drop fcd {} from pandora in-memory mapping and db", cacheFcdID);
               vStorageObjectMappings.remove(cacheFcdID);
               persistentGlobalCatalog.removeVStorageObject(cacheDatastore, cacheFcdID);
            }
         }
      } catch (Exception e) {
         logger.error("Error in dropping fcd entry", e);
         throw new IllegalStateException("Error in dropping fcd entry", e);
      } finally {
         globalCatalogCacheLock.writeLock().unlock();
      }
   }

   @Override
   public String toString() {
      // Reads the relocation table size without taking globalCatalogCacheLock.
      return "GlobalCatalogCache [ numDatastores = " + getNumDatastores() +
         ", numMappings = " + getNumMappings() +
         ", numFCDsinRelocationState = " + relocationStateTable.size() + " ]";
   }
}
