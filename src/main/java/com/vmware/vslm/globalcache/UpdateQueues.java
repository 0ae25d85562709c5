package com.vmware.vslm.globalcache;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.Semaphore;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Simple class to track a set of queues for update processor
 */
class UpdateQueues {
   /**
    * Ids of datastores with pending work; an id is added only on a queue's IDLE to QUEUED change,
    * unless addIfProcessing forces it.
    */
   private final BlockingQueue<FCDDatastoreID> processQueue = new LinkedBlockingQueue<FCDDatastoreID>();
   private boolean keepRunning = true;
   private Log logger = LogFactory.getLog(getClass());
   private final GlobalCatalogCache globalCatalogCache;
   /**
    * One permit per id put on processQueue; shutdown adds extra permits so blocked consumers wake
    * up.
    */
   private final Semaphore readySemaphore = new Semaphore(0);

   public UpdateQueues(GlobalCatalogCache globalCatalogCache) {
      this.globalCatalogCache = globalCatalogCache;
   }

   /**
    * Add an FCD update to the queue for the given datastore. Ensure that the
    * datastore exists in processing queue.
    *
    * @param datastoreID the Datastore to update from
    * @param fcdID the FCD to update
    * @param vClock the vClock of the FCD change
    * @param delete true if FCD is deleted
    * @param isRetry true if FCD is being retried
    *
    * @throws InterruptedException
    */
   public void queueUpdateForFCD(FCDDatastoreID datastoreID, FCDID fcdID, long vClock, boolean delete, boolean isRetry) throws InterruptedException {
      // The datastore must be in the cache; unlike removeUpdatesForDatastore, this method does not
      // check the lookup for null.
      FCDDatastore datastore = globalCatalogCache.getDatastore(datastoreID);
      DatastoreQueue datastoreQueue = datastore.getUpdateQueue();
      boolean queued = false;
      int numWaits = 0;
      while(!queued)
      {
         synchronized (this) {
            // Retries go to the datastore's retry pool and do not schedule the queue here.
            if(isRetry) {
                // if FCD is being updated for retry, add it to retry pool
                logger.info("Adding " + fcdID + " to retry pool " + datastoreID + " vClock = " + vClock);
                datastore.addToRetryPool(fcdID,datastoreID,vClock,delete,isRetry);
                queued = true;
            } else {
               logger.debug("Adding " + fcdID + " to queue " + datastoreID + " size = " + datastoreQueue.size() + " vClock = " + vClock);
               if (datastoreQueue.offer(new FCDUpdateInfo(fcdID, datastoreID, vClock, delete, isRetry))) {
                  // Offer and scheduling share this lock with finishProcessingIfEmpty, so an
                  // update cannot slip in between its empty check and the PROCESSING to IDLE
                  // change: either the finisher sees the item, or the queue is already IDLE and
                  // gets rescheduled here.
                  addQueueToProcess(datastoreQueue, false);
                  logger.info("Added " + fcdID + " to queue " + datastoreID + " size = " + datastoreQueue.size() + " vClock = " + vClock + " to process queue");
                  queued = true;
               } else {
                  logger.info("Unable to add " + fcdID + " to queue " + datastoreID + " waiting");
                  // Queue full: wait releases this monitor for up to 100 ms, then the offer is
                  // retried; numWaits only drives logging.
                  wait(100);
                  if (++numWaits > 1) {
                     logger.debug("FCD " + fcdID + " add failed, numWaits = " + numWaits);
                  }
               }
            }
         }
      }
   }

   /**
    * Remove all updates for the given datastore and wait for the queue to go idle.
    *
    * @param datastoreID the datastore to remove updates for
    * @param timeToWaitMS the time to wait for idle
    * @return true if the queue went idle
    *
    * @throws InterruptedException
    * @throws DatastoreNotFoundException
    */
   public boolean removeUpdatesForDatastore(FCDDatastoreID datastoreID, long timeToWaitMS) throws InterruptedException, DatastoreNotFoundException {
      FCDDatastore datastore =  globalCatalogCache.getDatastore(datastoreID);
      if (datastore== null) {
         throw new DatastoreNotFoundException(datastoreID);
      }

      DatastoreQueue datastoreQueue = datastore.getUpdateQueue();
      synchronized (this) {
         datastoreQueue.clear();
      }
      // Waits outside the lock, because finishProcessingIfEmpty needs it to move the queue to
      // IDLE.
      return datastoreQueue.waitForQueueState(DatastoreQueue.QueueState.IDLE, timeToWaitMS);
   }

   /**
    * Prepare the datastore for processing if needed
    *
    * @param datastoreQueue the queue to prepare for procesing
    * @param addIfProcessing should we add if we are processing?
    *
    * @throws InterruptedException
    */
   public void addQueueToProcess(DatastoreQueue datastoreQueue, boolean addIfProcessing) throws InterruptedException {
      // changeQueueState succeeds only from IDLE; a QUEUED or PROCESSING queue is left as is,
      // since it is already scheduled or being drained.
      if(addIfProcessing || datastoreQueue.changeQueueState(DatastoreQueue.QueueState.IDLE, DatastoreQueue.QueueState.QUEUED))
      {
         logger.debug("Added " + datastoreQueue.getDatastoreID());
         // Put precedes release so a consumer holding a permit finds an id; the queue is
         // unbounded, so put does not block.
         processQueue.put(datastoreQueue.getDatastoreID());
         readySemaphore.release();
      } else {
         logger.debug("Skipped processQueue add for " + datastoreQueue.getDatastoreID() +
                 " queueState = " + datastoreQueue.getQueueState() + " on queue = " +
                 processQueue.contains(datastoreQueue.getDatastoreID()) +
                 " datastoreQueue size = " + datastoreQueue.size());
      }
   }

   /**
    * Get the next queue to process.
    *
    * @return The next queue to process
    *
    * @throws InterruptedException
    */
   public DatastoreQueue getQueueToProcess() throws InterruptedException {
      // Block on the semaphore until a queue is ready.
      while(keepRunning) {
         readySemaphore.acquire();
         // Null after shutdown's extra permits; the loop then rechecks keepRunning.
         FCDDatastoreID datastoreToProcessID = processQueue.poll();
         if(datastoreToProcessID != null) {
            FCDDatastore datastoreToProcess = globalCatalogCache.getDatastore(datastoreToProcessID);
            // A datastore no longer in the cache is dropped and the loop waits for the next
            // permit.
            if(datastoreToProcess != null) {
               DatastoreQueue queueToProcess = datastoreToProcess.getUpdateQueue();
               queueToProcess.changeQueueState(DatastoreQueue.QueueState.QUEUED, DatastoreQueue.QueueState.PROCESSING);
               return queueToProcess;
            }
         }
      }
      return null;
   }

   /**
    * Queue a FCD for retry.
    *
    * @param datastoreQueue queue to add the retry to
    * @param retryInfo the info for the retry
    *
    *
    * @throws InterruptedException
    */
   public void queueRetryForFCD(DatastoreQueue datastoreQueue, FCDUpdateInfo retryInfo) throws  InterruptedException {
      boolean queued = false;
      int numWaits = 0;

      FCDID fcdId = retryInfo.getId();
      FCDDatastoreID retryDsId = retryInfo.getDatastoreID();
      RelocationTableInfo relocateInfo = globalCatalogCache.getRelocationStateInfo(fcdId);
      // A retry on the relocation source is still queued below, but marked IGNORE.
      if(relocateInfo != null &&
              retryDsId.equals(relocateInfo.getSrcDatastoreId())) {
         logger.info("The fcd " + fcdId + " queued for retry is in relocate state: " + relocateInfo +
                 " , the retry is on source datastore, changing state to ignore the retry");
         if(!retryInfo.changeRetryState(FCDUpdateInfo.RetryState.IN_POOL, FCDUpdateInfo.RetryState.IGNORE) &&
                 !retryInfo.changeRetryState(FCDUpdateInfo.RetryState.FAILED, FCDUpdateInfo.RetryState.IGNORE)) {
            logger.info("Not adding FCD : " + fcdId + " to process queue as FCD retry is in progress or already added to process queue.");
            return;
         }
      } else if(!retryInfo.changeRetryState(FCDUpdateInfo.RetryState.IN_POOL, FCDUpdateInfo.RetryState.QUEUED) &&
              !retryInfo.changeRetryState(FCDUpdateInfo.RetryState.FAILED, FCDUpdateInfo.RetryState.QUEUED)) {
          logger.info("Not adding FCD : " + fcdId + " to process queue as FCD retry is in progress or already added to process queue.");
          return;
      }
      while(!queued) {
         synchronized (this) {
            logger.debug("Adding " + retryInfo.toString() + " to process queue");
            if(datastoreQueue.offer(retryInfo)) {
               addQueueToProcess(datastoreQueue,false);
               logger.info("FCD: " + retryInfo.toString() + " available for retry.");
               queued = true;
            } else {
               logger.info ("Unable to add FCD: " + fcdId + " vClock: " + retryInfo.getVClock() +
                       " process queue, waiting");
               wait(100);
               if (++numWaits > 1) {
                  logger.debug("FCD: " + fcdId + " vClock: " + retryInfo.getVClock() +
                          " add failed, numWaits = " + numWaits);
               }
            }
         }
      }
   }

   /**
    * A queue being processed has finished processing its changes.
    * See if it is actually done.
    *
    * @param finishedQueue the queue to check
    * @return true if the queue is empty and done.
    */
   public boolean finishProcessingIfEmpty(DatastoreQueue finishedQueue)
   {
      synchronized (this) {
         if(!finishedQueue.isEmpty()) {
            logger.info("finishedQueue " + finishedQueue + " isEmpty = " + finishedQueue.isEmpty() + ", size = " + finishedQueue.size());
            return false;
         }

         finishedQueue.changeQueueState(DatastoreQueue.QueueState.PROCESSING, DatastoreQueue.QueueState.IDLE);
      }
      return true;
   }

   /**
    * We are done processing stop processing queues.
    */
   public void shutdown() {
      logger.debug("shutdown called");
      keepRunning = false;
      // Releases enough permits to wake blocked getQueueToProcess callers, up to 1000 of them.
      readySemaphore.release(1000);
   }
}
