package com.vmware.vslm.globalcache.sync.task;

import com.vmware.vim.binding.vim.TaskInfo;
import com.vmware.vim.binding.vim.fault.InaccessibleDatastore;
import com.vmware.vim.storage.common.logging.SPSLoggerFactory;
import com.vmware.vslm.catalog.sync.CatalogSyncException;
import com.vmware.vslm.globalcache.FCDDatastore;
import com.vmware.vslm.globalcache.FCDDatastoreID;
import com.vmware.vslm.globalcache.GlobalCatalogCache;

import org.slf4j.Logger;

/**
 * Task that represents the periodic synchronization of a particular datastore's FCDs.
 */
public class DatastoreCatalogChangeTask extends DatastorePeriodicSyncTask {

   private static final Logger logger = SPSLoggerFactory.getLogger(DatastoreCatalogChangeTask.class);
   private final DatastorePeriodicSyncTaskManager taskManager;

   public DatastoreCatalogChangeTask(GlobalCatalogCache globalCatalogCache, FCDDatastore datastore,
       DatastorePeriodicSyncTaskManager taskManager) {
      super(globalCatalogCache, datastore);
      this.taskManager = taskManager;
   }

   /**
    * Whether or not the task was ready, and whether or not the sync failed, it always re-adds
    * itself to the task manager, so it keeps recurring. Sync errors are caught and logged rather
    * than thrown, so the re-add at the end is always reached.
    */
   @Override
   public void sync() {
      // Check to see if the task is ready for processing. If not then just skip
      // the sync and re-add the task to the task manager to here another day
      if (isReady()) {
         FCDDatastoreID fcdDatastoreID = datastore.getID();
         try {
            logger.debug("Starting to sync datastore from QueryCatalogChangeTaskManager: {}", fcdDatastoreID);
            // runs the locally synchronously..
            globalCatalogCache.syncDatastore(fcdDatastoreID, false);
            logger.debug("Successfully synced datastore from QueryCatalogChangeTaskManager: {}", fcdDatastoreID);
         } catch (CatalogSyncException cse) {
            TaskInfo taskInfo = cse.getTaskInfo();
            // A missing TaskInfo falls through to the generic error log. Only an
            // InaccessibleDatastore error gets the short message.
            if ((taskInfo != null) && (taskInfo.getError() instanceof InaccessibleDatastore)) {
               logger.error("Datastore {}  is inaccessible", fcdDatastoreID);
            } else {
               logger.error("Exception from fcdDatastore= {} error: {} exception: {}", fcdDatastoreID, cse.getMessage(),
                   cse);
            }
         } catch (Exception e) {
            logger.error("Exception from: fcdDatastore= {} error: {}", fcdDatastoreID, e.getMessage(), e);
         }

         //set the next run time from the datastore's retry time
         runAtTime = datastore.getNextRetryTime(taskManager.getSyncTaskProperties().getInterval());
         ++executeCount;
         taskManager.incrementDatastoreSyncRuns();
      } else {
         logger.debug("Datastore {} DatastoreCatalogChangeTask task not ready, re-queuing, timeTilReady = {}ms",
             datastore.getID(), timeTillReady());
      }
      // finally re-add the task back to the queue
      taskManager.addTask(this);
   }
}
