package com.vmware.vslm.globalcache;

import com.vmware.vim.binding.impl.vslm.vso.DatastoreSyncStatusImpl;
import com.vmware.vim.binding.vslm.vso.DatastoreSyncStatus;
import com.vmware.vslm.globalcache.retry.RetryPolicy;
import com.vmware.vslm.globalcache.retry.RetryPool;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Per Datastore state information, including VClock information and Queue for
 * pending Updates.
 *
 */
public class FCDDatastore {
   /**
    * Cap used by getNextRetryTime. With 10-second steps, the exponent cap alone would allow (2^6 -
    * 1) * 10 s = 630 s. This 60-second limit is what bounds the delay.
    */
   public static final long MAX_WAIT_MS = 60 * 1000L; // never wait more than 60 seconds
   public static final int MAX_WAIT_EXPONENT = 6; // never wait more 2 to 6th power

   /**
    * Number of calls to hasQueryCatalogReachedMaxRetries, counted since the last reset, at which
    * that method reports true.
    */
   public static final int QUERY_CATALOG_MAX_RETRIES = 15;

   // Prefix strings to identify vSAN/VVOL datastores.
   public static final String DS_VSAN = "vsan:";
   public static final String DS_VVOL = "vvol:";

   private final FCDDatastoreID datastoreID;
   private final List<FCDDatastoreRef> datastoreRefs;
   private final Object lastObjectVClockWaitObj = new Object();
   private final Semaphore syncSemaphore;
   /**
    * Guards lastObjectVClock, lastSyncVClock and the datastore queue scan in getVClockFuture, and
    * is also lent out through lockForReading and lockForWriting. refLock guards datastoreRefs and
    * retryPoolLock guards retryPool. The three locks are independent, so holding one gives no
    * protection for the others' state.
    */
   private final ReadWriteLock lock;
   private final ReadWriteLock retryPoolLock;
   private final ReadWriteLock refLock;
   private Log logger = LogFactory.getLog(getClass());
   private long lastObjectVClock;
   private long lastSyncVClock;
   private final DatastoreQueue datastoreQueue;
   private final RetryPool retryPool;
   private int retryCount;
   private int catalogSyncRetryCount;

   public FCDDatastore(FCDDatastoreID datastoreID, List<FCDDatastoreRef> datastoreRefs,
         long lastVClock) {
      this.datastoreID = datastoreID;
      // The caller's list is stored, not copied. After construction it should only change through
      // addFCDDatastoreRef and removeFCDDatastoreRef, so that refLock covers every change.
      this.datastoreRefs = datastoreRefs;
      // Both clocks start at the same value. Each then only moves forward through its advance
      // method or drops to -1 through its reset method.
      this.lastObjectVClock = lastVClock;
      this.lastSyncVClock = lastVClock;
      // All three locks are fair, so a waiting writer is not starved by a steady stream of
      // readers.
      this.lock = new ReentrantReadWriteLock(true);
      this.retryPoolLock = new ReentrantReadWriteLock(true);
      this.refLock = new ReentrantReadWriteLock(true);
      this.datastoreQueue = new DatastoreQueue(datastoreID, 10000);
      // One permit means at most one sync runs per datastore between startSyncing and
      // syncComplete. Fairness hands the permit to waiters in arrival order.
      this.syncSemaphore = new Semaphore(1, true);
      this.retryPool = new RetryPool(new RetryPolicy(1, 100));
      this.catalogSyncRetryCount = 0;
   }

   public FCDDatastoreID getID() {
      return this.datastoreID;
   }

   public String getStorageURL() {
      this.lock.readLock().lock();
      try {
         return this.datastoreID.getDatastoreURL();
      }
      finally {
         this.lock.readLock().unlock();
      }
   }

   public long getLastObjectVClock() {
      this.lock.readLock().lock();
      try {
         return this.lastObjectVClock;
      }
      finally {
         this.lock.readLock().unlock();
      }
   }

   /**
    * Adds another FCDDatastoreRef for this Datastore
    * @param datastoreRef
    */
   public void addFCDDatastoreRef(FCDDatastoreRef datastoreRef) {
      this.refLock.writeLock().lock();
      try {
         logger.debug("Adding new datstore reference: " + datastoreRef);
         this.datastoreRefs.add(datastoreRef);
      }
      finally {
         this.refLock.writeLock().unlock();
      }
   }

   /**
    * Removes a FCDDatastoreRef for this Datastore
    * @param datastoreRef
    */
   public void removeFCDDatastoreRef(FCDDatastoreRef datastoreRef) {
      this.refLock.writeLock().lock();
      try {
         logger.debug("Removing datstore reference: " + datastoreRef);
         this.datastoreRefs.remove(datastoreRef);
      }
      finally {
         this.refLock.writeLock().unlock();
      }
   }

   /**
    * Returns a clone of List of Datastore Refs
    * @return
    */
   public List<FCDDatastoreRef> getFCDDatastoreRefs() {
      this.refLock.readLock().lock();
      try {
         // Returns a copy, so callers can iterate while others add or remove refs, without holding
         // refLock.
         return new ArrayList<>(this.datastoreRefs);
      }
      finally {
         this.refLock.readLock().unlock();
      }
   }

   /**
    * True if more than one datastore reference available.
    * @return
    */
   public boolean hasMultipleRefs() {
      this.refLock.readLock().lock();
      try {
         return this.datastoreRefs.size() > 1;
      }
      finally {
         this.refLock.readLock().unlock();
      }
   }

   /**
    * Returns a List of Future for a VClock wait.
    *
    * @param updateQueues
    * @param waitForVClockMap
    * @param syncMaxVClockInfo
    * @return
    */
   public List<CompletableFuture<FCDID>> getVClockFuture(UpdateQueues updateQueues,
         Map<FCDID, VClockInfo> waitForVClockMap, VClockInfo syncMaxVClockInfo) {
      // Returns one future per entry of waitForVClockMap as passed in, each completed with that
      // FCDID. An entry is matched first in the datastore queue (same FCD and exactly the same
      // vClock), then in the retry pool. Anything left is completed at once as success. The map
      // must be mutable: matched entries are removed, so on return it holds only the entries
      // assumed successful.
      List<CompletableFuture<FCDID>> returnFutureList = new ArrayList<>();
      // Errors are passed through to the returned future only when exactly one FCD is being waited
      // on.
      boolean throwError = waitForVClockMap.size() == 1;
      boolean vClockProcessed = false;
      this.lock.writeLock().lock();
      try {
         // If the datastore has already applied updates up to the sync's highest vClock, nothing
         // is searched here and every entry is completed as success further down.
         if (this.lastObjectVClock < syncMaxVClockInfo.getvClockTime()) {
            // Look for the VClock in the Datastore Queue.
            for (FCDUpdateInfo checkInfo : this.datastoreQueue) {
               FCDID waitForFCDID = checkInfo.getId();
               long queuedFCDVClock = checkInfo.getVClock();
               VClockInfo waitForVClock = waitForVClockMap.get(waitForFCDID);
               boolean fcdOnQueue = waitForVClock != null;
               if (fcdOnQueue && queuedFCDVClock == waitForVClock.getvClockTime()) {
                  logger.info("FCD : " + waitForFCDID + " , vClock: " + waitForVClock
                        + ", found in datastore queue.");
                  // Remove from VClock map so we don't need to match again later.
                  waitForVClockMap.remove(waitForFCDID);
                  CompletableFuture<FCDID> returnFuture = new CompletableFuture<>();
                  returnFutureList.add(returnFuture);
                  // This callback can run after the write lock is released, on whichever thread
                  // completes the update. The retry pool is therefore searched at that later time,
                  // not during the scan.
                  checkInfo.getUpdateFuture().whenComplete((update, t) -> {
                     if (t == null) {
                        returnFuture.complete(waitForFCDID);
                     } else {
                        // Update failed, look for it in the retry pool.
                        FCDUpdateInfo retryInfo = searchRetryPool(waitForFCDID);
                        if (retryInfo != null) {
                           retryInfo.getRetryFuture().whenComplete((r, e) -> {
                              if (e == null) {
                                 // Complete our return future after retry.
                                 returnFuture.complete(waitForFCDID);
                              } else {
                                 if (throwError) {
                                    // Pass through the error
                                    returnFuture.completeExceptionally(e);
                                 } else {
                                    logger.error("Retry Failed for FCD: " + waitForFCDID
                                          + " with error: ", e);
                                    returnFuture.complete(waitForFCDID);
                                 }
                              }
                           });
                           // Force immediate retry, capturing any error.
                           try {
                              updateQueues.queueRetryForFCD(this.datastoreQueue, retryInfo);
                           } catch (Exception e) {
                              if (throwError) {
                                 // Pass through the error
                                 returnFuture.completeExceptionally(e);
                              } else {
                                 logger.error("queueRetryForFCD Failed for FCD: " + waitForFCDID
                                       + " with error: ", e);
                                 returnFuture.complete(waitForFCDID);
                              }
                           }
                        } else {
                           logger.info("The FCD: " + waitForFCDID
                                 + " was removed from retry pool, assuming success");
                           returnFuture.complete(waitForFCDID);
                        }
                     }
                  });
               }
            }
         } else {
            logger.info("Not Processing future vclocks, lastObjectVClock: " + this.lastObjectVClock
                  + " , current sync maxVClock: " + syncMaxVClockInfo.getvClockTime()
                  + " , current sync entirely processed.");
            vClockProcessed = true;
         }
      } finally {
         this.lock.writeLock().unlock();
      }


      // Did not find all VClocks in the Datastore Queue.
      if (!waitForVClockMap.isEmpty() && !vClockProcessed) {
         // No longer synchronizing the datastore queue, check the retry pool.
         Iterator<Map.Entry<FCDID, VClockInfo>> iterator = waitForVClockMap.entrySet().iterator();
         // Entries are removed through the iterator; removing from the map directly while
         // iterating its entry set would invalidate the iteration.
         while (iterator.hasNext()) {
            Map.Entry<FCDID, VClockInfo> entry = iterator.next();
            FCDID waitForFCDID = entry.getKey();
            VClockInfo waitForVClock = entry.getValue();
            // The read lock is held per entry. searchRetryPool takes the same read lock again,
            // which a reentrant read lock allows.
            this.retryPoolLock.readLock().lock();
            try {
               FCDUpdateInfo retryInfo = searchRetryPool(waitForFCDID);
               boolean fcdOnRetryQueue = retryInfo != null;
               if (fcdOnRetryQueue) {
                  // Found in Retry Pool
                  CompletableFuture<FCDID> returnFuture = new CompletableFuture<>();
                  returnFutureList.add(returnFuture);
                  // Remove from VClock map so we don't need to match again later.
                  iterator.remove();
                  logger.info("FCD : " + retryInfo.getId() + " , vClock: "
                        + retryInfo.getVClock() + ", found in retry pool.");
                  retryInfo.getRetryFuture().whenComplete((r, e) -> {
                     if (e == null) {
                        // Complete our return future after retry.
                        returnFuture.complete(waitForFCDID);
                     } else {
                        if (throwError) {
                           // Pass through the error
                           returnFuture.completeExceptionally(e);
                        } else {
                           logger.error("Retry Failed for FCD: " + waitForFCDID
                                 + " with error: ", e);
                           returnFuture.complete(waitForFCDID);
                        }
                     }
                  });
                  // Force immediate retry, capturing any error.
                  try {
                     updateQueues.queueRetryForFCD(this.datastoreQueue, retryInfo);
                  } catch (Exception e) {
                     if (throwError) {
                        // Pass through the error
                        returnFuture.completeExceptionally(e);
                     } else {
                        logger.error("queueRetryForFCD Failed for FCD: " + waitForFCDID
                              + " with error: ", e);
                        returnFuture.complete(waitForFCDID);
                     }
                  }
               }
            }
            finally {
               this.retryPoolLock.readLock().unlock();
            }
         }
      }

      // Reached for entries found in neither place, and for all entries when the sync was already
      // fully processed.
      if (!waitForVClockMap.isEmpty()) {
         // Not found in the datastore queue, or retry pool.
         for (Map.Entry<FCDID, VClockInfo> entry :  waitForVClockMap.entrySet()) {
            logger.info("FCD : " + entry.getKey() + " , vClock: " + entry.getValue()
                  + ", unavailable in datastore queue or retry pool, assuming success.");
            CompletableFuture<FCDID> returnFuture = new CompletableFuture<>();
            returnFutureList.add(returnFuture);
            returnFuture.complete(entry.getKey());
         }
      }
      return returnFutureList;
   }

   /**
    *
    * @param lastObjectVClock
    *    The new last object vclock
    */
   public void advanceLastObjectVClock(long lastObjectVClock) {
      // The clock only moves forward: a value equal to or below the current clock is ignored.
      this.lock.writeLock().lock();
      try {
         if (lastObjectVClock <= this.getLastObjectVClock()) {
            logger.debug(
                  "Requested advance VClock : " + lastObjectVClock + " is behind the current last " +
                  "object vclock: " + this.getLastObjectVClock() + " , skipping");
            return;
         }
         if (this.logger.isDebugEnabled()) {
            this.logger.debug("Setting last object clock for " + this.datastoreID + " to "
                  + lastObjectVClock + " was " + this.lastObjectVClock);
         }
         this.lastObjectVClock = lastObjectVClock;
         // Wake up all waiters
         synchronized(this.lastObjectVClockWaitObj) {
            this.lastObjectVClockWaitObj.notifyAll();
         }
      } finally {
         this.lock.writeLock().unlock();
      }
   }

   /**
    * Gets a FCDDatastore State snapshot (to the extent possible).
    */
   public DatastoreSyncStatus getSyncStatus() {
      this.lock.readLock().lock();
      try {
         return new DatastoreSyncStatusImpl(this.datastoreID.getDatastoreURL(),
               this.lastObjectVClock,
               this.lastSyncVClock,
               null,
               this.retryCount,
               null);
      }
      finally {
         this.lock.readLock().unlock();
      }
   }

   /**
    * Gets the last sync vClock of this datastore.
    * @return
    */
   public long getLastSyncVClock() {
      this.lock.readLock().lock();
      try {
         return lastSyncVClock;
      } finally {
         this.lock.readLock().unlock();
      }
   }

   /**
    * Resets the last object vClock for this datastore
    */
   public void resetLastObjectVClock() {
      // -1 is below any non-negative clock, so the next advanceLastObjectVClock with a value of 0
      // or more is accepted.
      long resetVClock = -1;
      logger.debug("Resetting the last Object VClock for " + this.datastoreID + " from : " +
            getLastObjectVClock() + " to :" + resetVClock);
      this
          .lock.writeLock().lock();
      try {
         this.lastObjectVClock = resetVClock;
         // Wake up all waiters
         synchronized(this.lastObjectVClockWaitObj) {
            this.lastObjectVClockWaitObj.notifyAll();
         }
      } finally {
         this.lock.writeLock().unlock();
      }
   }

   /**
    * Resets the last sync vClock for this datastore
    */
   public void resetLastSyncVClock() {
      // As with the object clock, -1 lets the next advanceLastSyncVClock with any value of 0 or
      // more take effect. No waiters are woken here.
      long resetVClock = -1;
      logger.debug("Resetting the last Sync VClock for " + this.datastoreID + " from : " +
            getLastSyncVClock() + " to : " + resetVClock);
      this.lock.writeLock().lock();
      try {
         lastSyncVClock = resetVClock;
      } finally {
         this.lock.writeLock().unlock();
      }
   }

   /**
    * Sets the last sync vClock for this datastore
    *
    * @param lastSyncVClock
    *    The new last sync vclock
    */
   public void advanceLastSyncVClock(long lastSyncVClock) {
      this.lock.writeLock().lock();
      try {
         if (lastSyncVClock <= this.getLastSyncVClock()) {
            logger.debug("Requested advance VClock : " + lastSyncVClock
                  + " is behind the current "
                  + "last sync vclock: " + this.getLastSyncVClock() + " , skipping");
            return;
         }
         if (this.logger.isDebugEnabled()) {
            this.logger.debug("Setting sync clock for " + this.datastoreID + " to "
                  + lastSyncVClock + " was " + this.getLastSyncVClock());
         }
         this.lastSyncVClock = lastSyncVClock;
      } finally {
         this.lock.writeLock().unlock();
      }
   }

   /**
    * Lock for reading (writing forbidden)
    */
   public void lockForReading() {
      // Every call must be matched by unlockForReading on the same thread. A thread holding only
      // the read lock blocks forever if it then asks for the write lock.
      this.lock.readLock().lock();
   }

   /**
    * Unlock from reading
    */
   public void unlockForReading() {
      this.lock.readLock().unlock();
   }

   /**
    * Lock for writing (reading or writing forbidden by others)
    */
   public void lockForWriting() {
      // Must be paired with unlockForWriting on the same thread. While it is held, the getters
      // here still work on the same thread, because the read lock can be taken under the write
      // lock.
      this.lock.writeLock().lock();
   }

   /**
    * Unlock from writing
    */
   public void unlockForWriting() {
      this.lock.writeLock().unlock();
   }

   /**
    * Reset the sync retry count to zero
    */
   public void resetRetryCount() {
      this.retryCount = 0;
   }

   /**
    * Increment the retry count by one, saturate at Integer.MAX
    */
   public void incrementRetryCount() {
      if (this.retryCount < Integer.MAX_VALUE) {
         this.retryCount++;
      }
   }

   /**
    * Return the retry count
    * @return
    */
   public int getRetryCount() {
      return this.retryCount;
   }

   /**
    * Determines the next time at which retry should be attempted
    *
    * @param baseRetry
    * @return
    */
   public long getNextRetryTime(long baseRetry) {
      // Example with baseRetry 5000: retryCount 0 gives 5000 ms, 1 gives 15000 ms and 2 gives
      // 35000 ms. A retryCount of 3 would give 75000 ms and is capped at 60000 ms. Counts above 6
      // use 6.
      int exponent = Math.min(this.retryCount, MAX_WAIT_EXPONENT);
      // Add an exponentially growing delay to the baseline retry delay.
      long waitTime = baseRetry + ((long) Math.pow(2, exponent) - 1) * 10 * 1000L;
      // Handle overflow cases
      if (waitTime < 0) {
         // A negative sum, such as one from overflow with a very large baseRetry, falls back to
         // the cap.
         waitTime = MAX_WAIT_MS;
      }
      // Don't wait more than MAX_WAIT_MS
      long millisToWait = Math.min(waitTime, MAX_WAIT_MS);
      // The result is an absolute time in epoch milliseconds, not a delay.
      return System.currentTimeMillis() + millisToWait;
   }

   /**
    * Returns applicable datastore queue.
    *
    * @return
    *    the applicable datastore queue.
    */
   public DatastoreQueue getUpdateQueue() {
      return this.datastoreQueue;
   }

   /**
    * Adds a new retry update to the pool.
    * @param fcdID
    * @param datastoreID
    * @param vClock
    * @param delete
    * @param isRetry
    */
   public void addToRetryPool(FCDID fcdID, FCDDatastoreID datastoreID, long vClock, boolean delete,
                              boolean isRetry) {
      this.retryPoolLock.writeLock().lock();
      try {
         this.retryPool.add(new FCDUpdateInfo(fcdID, datastoreID, vClock, delete, isRetry));
      } finally {
         this.retryPoolLock.writeLock().unlock();
      }
   }

   /**
    * Removes a retry update from the pool.
    * @param removeUpdate
    */
   public void removeFromRetryPool(FCDUpdateInfo removeUpdate) {
      this.retryPoolLock.writeLock().lock();
      try {
         this.retryPool.remove(removeUpdate);
      } finally {
         this.retryPoolLock.writeLock().unlock();
      }
   }

   /**
    * Removes the retry update of an FCD from the pool.
    * @param fcdid
    */
   public void removeFromRetryPool(FCDID fcdid) {
      this.retryPoolLock.writeLock().lock();
      try {
         logger.debug("Removing FCD :" + fcdid + " from retry pool");
         this.retryPool.remove(fcdid);
      } finally {
         this.retryPoolLock.writeLock().unlock();
      }
   }

   /**
    * Locates and returns an FCDUpdateInfo for this FCDID in the retry pool.
    * @param fcdid
    *    The fcdid to locate
    * @return
    *    The matching FCDUpdateInfo if it exists.
    */
   public FCDUpdateInfo searchRetryPool(FCDID fcdid) {
      this.retryPoolLock.readLock().lock();
      try {
         return retryPool.search(fcdid);
      } finally {
         this.retryPoolLock.readLock().unlock();
      }
   }

   /**
    * Locates and returns an FCDUpdateInfo elements in the retry pool.
    * @return
    *    The matching List of FCDUpdateInfo elements.
    */
   public List<FCDUpdateInfo> getRetryFcdUpdates() {
      this.retryPoolLock.readLock().lock();
      try {
         return retryPool.getRetryFcdUpdates();
      } finally {
         this.retryPoolLock.readLock().unlock();
      }
   }

   /**
    * Resets (clear all) the retry pool for this datastore.
    */
   public void resetRetryPool() {
      this.retryPoolLock.writeLock().lock();
      try {
         logger.debug("Resetting retry pool for datastore: " + this.getID());
         this.retryPool.clearPool();
      } finally {
         this.retryPoolLock.writeLock().unlock();
      }
   }

   /**
    * Returns the RetryPool for this Datastore.
    * @return
    */
   public RetryPool getRetryPool() {
      // Returns the live pool. Calls made on it directly do not take retryPoolLock, unlike the
      // methods above.
      return this.retryPool;
   }

   @Override
   public String toString() {
      return "FCDDatastore [datastoreID=" + this.datastoreID + ", lastObjectVClock=" + this.lastObjectVClock
            + ", lastSyncVClock=" + this.lastSyncVClock + ", retryCount=" + this.retryCount + "]";
   }

   /**
    * Waits for the single sync permit, retrying every minute while another sync holds it. A
    * successful call must be followed by exactly one syncComplete. The permit is not reentrant: a
    * second call on the same thread before syncComplete waits on itself.
    */
   public void startSyncing() {

      long timeOut = 0;
      Date startDate = new Date();

      try {
         // First attempt does not wait, later attempts wait up to one minute each.
         while (!this.syncSemaphore.tryAcquire(timeOut, TimeUnit.MINUTES)) {

            if (this.logger.isDebugEnabled()) {
               this.logger.debug("FCDDatastore " + this.datastoreID + " sync semaphore "
                     + "locked, hasQueuedThreads = " + this.syncSemaphore.hasQueuedThreads()
                     + " availablePermits = " + this.syncSemaphore.availablePermits()
                     + ", blocking until other"
                     + " sync completes since " + startDate);
            }
            // timeOut is still 0 after the first failed attempt, so the error is logged only once
            // a full one-minute wait has also failed.
            if (timeOut > 0) {
               this.logger.error("FCDDatastore " + this.datastoreID + " lock held for more "
                     + "than 1 minute, blocked since " + startDate);
            }
            timeOut = 1;
         }
      } catch (InterruptedException e) {
         this.logger.error("syncSemaphore acquire interrupted, retrying", e);
         this.syncSemaphore.acquireUninterruptibly();
      }

      this.logger.debug("FCDDatastore " + this.datastoreID + " sync semaphore acquired");
   }

   public void syncComplete() {
      // Semaphore.release does not check ownership. A release without a matching acquire raises
      // the permit count above one and lets two syncs run at once.
      this.syncSemaphore.release();
      this.logger.debug("FCDDatastore " + this.datastoreID + " sync semaphore "
            + "released");
   }

   /**
    * Increments the query catalog retry count and checks whether it has reached the maximum
    * (the count is then reset).
    *
    * @return true if We have reached a maximum retry sync count.
    */
   public boolean hasQueryCatalogReachedMaxRetries() {
      logger.info("Incrementing query catalog retry count : " + this.catalogSyncRetryCount);
      // This is a pre-increment: with a limit of 15, the 15th call since the last reset returns
      // true and restarts the count at 0. The log above shows the value before this increment.
      if (++catalogSyncRetryCount >= QUERY_CATALOG_MAX_RETRIES) {
         catalogSyncRetryCount = 0;
         return true;
      }
      return false;
   }

   /**
    * Sets the catalog change retry count to zero.
    */
   public void resetQueryCatalogChangeRetryCount() {
      logger.debug("Resetting query catalog retry count to 0");
      catalogSyncRetryCount = 0;
   }
}
