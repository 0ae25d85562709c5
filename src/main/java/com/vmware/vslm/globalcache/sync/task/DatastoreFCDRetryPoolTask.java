package com.vmware.vslm.globalcache.sync.task;

import com.vmware.vim.storage.common.logging.SPSLoggerFactory;
import com.vmware.vslm.globalcache.FCDDatastore;
import com.vmware.vslm.globalcache.FCDUpdateInfo;
import com.vmware.vslm.globalcache.GlobalCatalogCache;

import java.util.List;

import org.slf4j.Logger;

/**
 * Runs the scheduled task of processing fcd retry pool queues responsible for scheduling queuing FCD updates for retries.
 * If an exception occurs of any type then the error is just logged to the services logs and
 * the task rescheduled to run again at the next interval.
 */
public class DatastoreFCDRetryPoolTask extends DatastorePeriodicSyncTask {

   private static final Logger logger = SPSLoggerFactory.getLogger(DatastoreFCDRetryPoolTask.class);
   private final DatastorePeriodicSyncTaskManager taskManager;

   public DatastoreFCDRetryPoolTask(GlobalCatalogCache globalCatalogCache, FCDDatastore datastore,
       DatastorePeriodicSyncTaskManager taskManager) {
      super(globalCatalogCache, datastore);
      this.taskManager = taskManager;
   }

   @Override
   public void sync() {
      // Check to see if the task is ready for processing. If not then just skip
      // the sync and re-add the task to the task manager to here another day
      if (isReady()) {
         logger.debug("Running datastoreFCDretryPoolTask for datastore: " + datastore.getID());
         // get list of fcdUpdates in retry pool
         List<FCDUpdateInfo> fcdUpdateInfos = datastore.getRetryFcdUpdates();
         // An empty retry pool queues nothing but still counts as an executed run below.
         for (FCDUpdateInfo fcdUpdateInfo : fcdUpdateInfos) {
            // queue the fcdUpdate for retry
            logger.info("Queuing FCD " + fcdUpdateInfo.getId() + " for retry.");
            // Each FCD has its own try, so one failed retry does not stop the rest of the pool
            // from being queued.
            try {
               globalCatalogCache.queueRetryForFCD(datastore, fcdUpdateInfo);
            } catch (Exception e) {
               logger.error("GlobalCatalogCache queueRetryForFCD failed for FCD: " + fcdUpdateInfo.getId()
                   + " with error: ", e);
            }
         }
         // reset run time
         runAtTime = System.currentTimeMillis() + taskManager.getSyncTaskProperties().getInterval();
         ++executeCount;
         taskManager.incrementDatastoreSyncRuns();
      } else {
         logger.debug("DatastoreFCDRetryPoolTask : Datastore {} sync task not ready, re-queuing, timeTilReady = {}",
             datastore.getID(), timeTillReady());
      }
      // finally re-add the task back to the queue
      taskManager.addTask(this);
   }
}
