/*
 * Worker that runs on its own daemon thread, started by the constructor, repeatedly taking a
 * DatastoreQueue from UpdateQueues and draining it. Each item is peeked and applied through the
 * parent cache as an FCD update or removal, then removed from the queue in a finally block whether
 * it succeeded or not. Retry items also move through a retry state and complete a future here.
 * After a bounded number of items the queue goes back to the parent for requeueing, and when it is
 * empty UpdateQueues is asked to finish it.
 */
package com.vmware.vslm.globalcache;

import com.vmware.vim.storage.common.logging.SPSLoggerFactory;
import com.vmware.vim.storage.common.prometheus.MetricConstants;
import com.vmware.vim.storage.common.util.Features;

import io.prometheus.client.Gauge;
import io.prometheus.client.Summary;

import org.slf4j.Logger;

/** 
 *  This task runs in a loop processing updates retrieved by 
 *  {@link UpdateQueues#getQueueToProcess}.
 */
class DatastoreUpdateTask implements Runnable {

   private final Logger logger = SPSLoggerFactory
                     .getLogger(DatastoreUpdateTask.class);

   private final GlobalCatalogCache parent;
   private final UpdateQueues updateQueues;
   private final int taskNum;
   private final DatastoreUpdatePolicy datastoreUpdatePolicy;

   /**
    * Volatile so a shutdown call from another thread is seen by both loops in run; it is checked
    * before each queue and each item, not in the middle of one.
    */
   private volatile boolean keepRunning;
   private final Thread runThread;

   public DatastoreUpdateTask(GlobalCatalogCache parent,
                              UpdateQueues updateQueues,
                              int taskNum,
                              DatastoreUpdatePolicy datastoreUpdatePolicy) {
      keepRunning = true;

      this.parent = parent;
      this.updateQueues = updateQueues;
      this.taskNum = taskNum;
      this.datastoreUpdatePolicy = datastoreUpdatePolicy;

      // Named from toString, for example "DatastoreUpdateTask 3"; as a daemon it does not keep the
      // JVM alive, and starting it here means construction alone begins processing.
      this.runThread = new Thread(this, this.toString());
      this.runThread.setDaemon(true);

      this.runThread.start();
   }

   public void run() {
      // With this feature flag on, run returns at once and the thread ends without touching any
      // queue.
      if (Features.isEnabled("PANDORA_REMOVAL")) {
         logger.info("Pandora is removed, no need for DatastoreUpdate");
         return;
      }
      while (keepRunning) {
         try {
            // A null result just loops back to check keepRunning again.
            DatastoreQueue queueToProcess = updateQueues.getQueueToProcess();
            if (queueToProcess != null) {
               int numProcessed = 0;
               while (keepRunning) {
                  // Uses greater-than, so with a limit of 2 the counts 0, 1 and 2 pass and three
                  // items are handled before the queue is handed back and this task looks for
                  // another.
                  if (numProcessed > datastoreUpdatePolicy.getMaxUpdatesPerIteration()) {
                     parent.requeueDatastoreQueue(queueToProcess);
                     break;
                  }
                  // Peek rather than poll keeps the item at the head while it is processed; it is
                  // removed only in the outer finally.
                  FCDUpdateInfo processFCDUpdateInfo = queueToProcess.peek();

                  // Gauge per datastore URL, refreshed before each item, so the size still
                  // includes the item about to be processed.
                  MetricConstants.datastoreQueueSize.labels(queueToProcess.getDatastoreID().getDatastoreURL())
                        .set(queueToProcess.size());
                  if (processFCDUpdateInfo != null) {
                     // The timer and total_requests cover every peeked item, skipped and failed
                     // ones included, because both end in the outer finally.
                     Summary.Timer requestTimer = MetricConstants.total_duration.labels("vslm.syncFcd").startTimer();
                     try {
                        long currTime = System.currentTimeMillis();
                        long updateCreateTime = processFCDUpdateInfo.getUpdateCreateTime();
                        //XXX This message should probably be logged at debug (or removed)
                        logger.info("Processing " + processFCDUpdateInfo.toString() + " , queued time: "
                              + (currTime - updateCreateTime) + " ms");

                        // If the parent no longer knows this datastore, the item is dropped by the
                        // outer finally without counting toward numProcessed.
                        FCDDatastore updateDatastore = parent.getDatastore(queueToProcess.getDatastoreID());
                        if (updateDatastore != null) {
                           try {
                              try {
                                 if (processFCDUpdateInfo.isRetry()) {
                                    // If this FCD is the source of a relocation we need to ignore it. GCC relocation logic
                                    // will take care of detecting this and adding the new ID to the fcd's id list.
                                    if (processFCDUpdateInfo.getRetryState() == FCDUpdateInfo.RetryState.IGNORE) {
                                       logger.info("Ignore the FCD Retry: " + processFCDUpdateInfo + " since it's occuring "
                                             + "on the source side of a relocating fcd.");
                                       processFCDUpdateInfo.getRetryFuture().complete(processFCDUpdateInfo);
                                       updateDatastore.removeFromRetryPool(processFCDUpdateInfo);
                                       MetricConstants.success_count.labels("vslm.syncFcd").inc();
                                       // The continue still runs both finally blocks, so the item
                                       // is counted and removed from the queue.
                                       continue;
                                    }
                                    // If the fcd id is already in flight, just count it as a success. The retry mechanism is just trying to
                                    // force processing of a change we have chosen to ignore. Any future changes MUST be respected.
                                    if (processFCDUpdateInfo.getRetryState() == FCDUpdateInfo.RetryState.IN_FLIGHT) {
                                       logger.debug("Retry for fcd: " + processFCDUpdateInfo.getId() + " already in progress.");
                                       MetricConstants.success_count.labels("vslm.syncFcd").inc();
                                       // Counted as a success without completing this item's
                                       // future or touching the retry pool; the item is still
                                       // removed by the finally.
                                       continue;
                                    }
                                    // STARTED -> IN_FLIGHT
                                    processFCDUpdateInfo.changeState(FCDUpdateInfo.RetryState.IN_FLIGHT);
                                 }
                                 // Delete items go to removeFCD, all others to updateFCD; only
                                 // when that call returns is the item taken out of the retry pool
                                 // and its retry future completed.
                                 if (!processFCDUpdateInfo.isDelete()) {
                                    parent.updateFCD(updateDatastore, processFCDUpdateInfo);
                                 } else {
                                    parent.removeFCD(updateDatastore, processFCDUpdateInfo);
                                 }
                                 updateDatastore.removeFromRetryPool(processFCDUpdateInfo);
                                 if (processFCDUpdateInfo.isRetry()) {
                                    processFCDUpdateInfo.getRetryFuture().complete(processFCDUpdateInfo);
                                 }
                                 MetricConstants.success_count.labels("vslm.syncFcd").inc();
                              } catch (Exception e) {
                                 // Failures are logged, not rethrown, so the loop goes on to the
                                 // next item; a retry item is set to FAILED and its future
                                 // completed with the exception.
                                 logger.error("Caught Exception processing queue for " + queueToProcess.getDatastoreID(), e);
                                 if (processFCDUpdateInfo.isRetry()) {
                                    processFCDUpdateInfo.changeState(FCDUpdateInfo.RetryState.FAILED);
                                    // FAILED
                                    logger.error("Caught an error processing fcd: " + processFCDUpdateInfo + " on retry queue", e);
                                    processFCDUpdateInfo.getRetryFuture().completeExceptionally(e);
                                 }
                                 // Maybe expose the failure to the client through catalog?
                              }
                           } finally {
                              numProcessed++;
                           }
                        }
                     } finally {
                        MetricConstants.total_requests.labels("vslm.syncFcd").inc();
                        // Runs even when processing threw, so a failing item is dropped from this
                        // queue and cannot block the items behind it.
                        queueToProcess.remove(processFCDUpdateInfo);
                        requestTimer.observeDuration();
                     }
                  } else if (updateQueues.finishProcessingIfEmpty(queueToProcess)) {
                     // Reached only when peek found nothing and finishProcessingIfEmpty returned
                     // true; a false result loops back to peek again.
                     logger.debug("Finished processing queue " + queueToProcess.getDatastoreID().toString() + " (size = " + queueToProcess.size()
                           + ")");
                     break;
                  }
               }

            }
         } catch (Throwable t) {
            // Swallow the exceptions to ensure the thread doesn't die.
            logger.error("Caught an error processing queue", t);
         }
      }
   }

   public String toString() {
      return "DatastoreUpdateTask " + taskNum;
   }

   /**
    * Only clears the flag; the thread exits once run next checks it, after the item in hand
    * finishes.
    */
   public void shutdown() {
      this.keepRunning = false;
   }

}
