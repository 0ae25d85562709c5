package com.vmware.vslm.globalcache.sync.task;

import com.vmware.vim.storage.common.logging.SPSLoggerFactory;
import com.vmware.vslm.globalcache.FCDDatastore;
import com.vmware.vslm.globalcache.FCDDatastoreID;
import com.vmware.vslm.globalcache.GlobalCatalogCache;

import org.slf4j.Logger;

/**
 * Should be used to create tasks specific to global cache.
 * taskManager is not created here as some tasks it may not be present for all tasks.
 */
public class DatastorePeriodicSyncTaskFactory {

   private static final Logger logger = SPSLoggerFactory.getLogger(DatastorePeriodicSyncTaskFactory.class);
   // template type for creating periodic tasks
   public enum Type {QUERY_CATALOG_CHANGE, QUERY_RUNTIME_INFO, PROCESS_RETRY_POOL}
   // reference to the GlobalCatalogCache instance creating tasks
   private GlobalCatalogCache globalCatalogCache;
   // type for the factory (e.g. QUERY_CATALOG_CHANGE or QUERY_RUNTIME_INFO or PROCESS_RETRY_POOL )
   private Type factoryType;

   public DatastorePeriodicSyncTaskFactory(GlobalCatalogCache globalCatalogCache, Type type) {
      this.globalCatalogCache = globalCatalogCache;
      this.factoryType = type;
   }

   /**
    * Builds a new task on every call. Returns null when the datastore ID is not in the global
    * catalog, so callers must check.
    */
   public DatastorePeriodicSyncTask createTask(FCDDatastoreID datastoreID, DatastorePeriodicSyncTaskManager taskManager) {

      // The task keeps the FCDDatastore instance found here, not the ID.
      FCDDatastore ds = globalCatalogCache.getDatastore(datastoreID);
      if (ds != null) {
         // An enum value with no branch here also falls through to the null return.
         if (factoryType.equals(Type.QUERY_CATALOG_CHANGE)) {
            DatastoreCatalogChangeTask qccTask = new DatastoreCatalogChangeTask(globalCatalogCache, ds, taskManager);
            return qccTask;
         } else if (factoryType.equals(Type.QUERY_RUNTIME_INFO)) {
            DatastoreFCDRuntimeInfoTask runtimeInfoTask =
                new DatastoreFCDRuntimeInfoTask(globalCatalogCache, ds, taskManager);
            return runtimeInfoTask;
         } else if (factoryType.equals(Type.PROCESS_RETRY_POOL)) {
            DatastoreFCDRetryPoolTask fcdRetryPoolTask = new DatastoreFCDRetryPoolTask(globalCatalogCache, ds, taskManager);
            return fcdRetryPoolTask;
         }
      } else {
         logger.error("The datastore-id {} was not found in global catalog not creating periodic sync task.", datastoreID);
      }

      return null;
   }
}
