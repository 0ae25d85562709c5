package com.vmware.vslm.globalcache.sync;

import com.vmware.vim.storage.common.logging.SPSLoggerFactory;
import com.vmware.vslm.globalcache.DatastoreAddRemoveListener;
import com.vmware.vslm.globalcache.FCDDatastore;
import com.vmware.vslm.globalcache.FCDDatastoreID;
import com.vmware.vslm.globalcache.GlobalCatalogCache;
import com.vmware.vslm.globalcache.sync.task.DatastorePeriodicSyncTaskFactory;
import com.vmware.vslm.globalcache.sync.task.DatastorePeriodicSyncTaskManager;
import com.vmware.vslm.globalcache.sync.task.SyncTaskProperties;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.slf4j.Logger;

/**
 * This class launches various task managers for various periodic tasks for checking Global Catalog
 * consistency. Currently, it launches following task managers:
 * 1. QueryCatalogChangeTaskManager
 * 2. QueryRuntimeInfoTaskManager
 * 3. RetryPoolTaskManager
 *
 * This class listens to datastore add/remove operations from the {@link GlobalCatalogCache}
 * and forwards them to each enabled task manager, whose tasks are created by a
 * {@link DatastorePeriodicSyncTaskFactory} of the matching type.
 */
public class DatastoreTasksLaunchManager implements DatastoreAddRemoveListener {

   private static final Logger logger = SPSLoggerFactory.getLogger(DatastoreTasksLaunchManager.class);

   private GlobalCatalogCache globalCatalogCache;

   private SyncTaskProperties queryCatalogChangeTaskProperties;
   private SyncTaskProperties queryRuntimeInfoTaskProperties;
   private SyncTaskProperties retryPoolTaskProperties;

   private List<DatastorePeriodicSyncTaskManager> taskManagerList = new ArrayList<>();

   private DatastorePeriodicSyncTaskManager queryCatalogChangeTaskManager;
   private DatastorePeriodicSyncTaskManager queryRuntimeInfoTaskManager;
   private DatastorePeriodicSyncTaskManager retryPoolTaskManager;

   /**
    * Constructor creates the {@link SyncTaskProperties} for each type of task
    * from the given intervals
    */
   public DatastoreTasksLaunchManager(GlobalCatalogCache globalCatalogCache,
                                      long queryCatalogInterval,
                                      long queryRunTimeInfoInterval,
                                      long retryPoolInterval) {
      this.globalCatalogCache = globalCatalogCache;
      queryCatalogChangeTaskProperties = SyncTaskProperties.getQueryCatalogChangeTaskProperties(
              queryCatalogInterval);
      queryRuntimeInfoTaskProperties = SyncTaskProperties.getQueryRuntimeInfoTaskProperties(
              queryRunTimeInfoInterval,-1,-1,-1, -1
      );
      retryPoolTaskProperties = SyncTaskProperties.getRetryPoolTaskProperties(
              retryPoolInterval
      );
      // Registered before init() builds the managers, so a callback arriving meanwhile reaches
      // only managers already in taskManagerList.
      globalCatalogCache.addDatastoreAddRemoveListener(this);
      init();
   }

   /**
    * For each of the three task types that is enabled in its {@link SyncTaskProperties},
    * creates an instance of the respective {@link DatastorePeriodicSyncTaskManager}
    * that launches the task, then adds tasks for all currently known datastores
    */
   private void init() {
      // A disabled type leaves its manager field null, and its getter then returns null. With all
      // three disabled the list is empty, so callbacks, start and shutdown do nothing.
      if (queryCatalogChangeTaskProperties.isEnabled()) {
         DatastorePeriodicSyncTaskFactory taskFactory =  new DatastorePeriodicSyncTaskFactory(globalCatalogCache,
                 DatastorePeriodicSyncTaskFactory.Type.QUERY_CATALOG_CHANGE);
         queryCatalogChangeTaskManager = new DatastorePeriodicSyncTaskManager("QueryCatalogChangeTaskManager",
                 taskFactory, queryCatalogChangeTaskProperties);
         // List order (catalog change, runtime info, retry pool) is the order in which add,
         // remove, start and shutdown reach the managers.
         taskManagerList.add(queryCatalogChangeTaskManager);
         logger.debug("QueryCatalogChangeTaskManager enabled");
      }
      if (queryRuntimeInfoTaskProperties.isEnabled()) {
         DatastorePeriodicSyncTaskFactory taskFactory =  new DatastorePeriodicSyncTaskFactory(globalCatalogCache,
                 DatastorePeriodicSyncTaskFactory.Type.QUERY_RUNTIME_INFO);
         queryRuntimeInfoTaskManager = new DatastorePeriodicSyncTaskManager("QueryRuntimeInfoTaskManager",
                 taskFactory, queryRuntimeInfoTaskProperties);
         taskManagerList.add(queryRuntimeInfoTaskManager);
         logger.debug("QueryRuntimeInfoTaskManager enabled");
      }
      if (retryPoolTaskProperties.isEnabled()) {
         DatastorePeriodicSyncTaskFactory taskFactory =  new DatastorePeriodicSyncTaskFactory(globalCatalogCache,
                 DatastorePeriodicSyncTaskFactory.Type.PROCESS_RETRY_POOL);
         retryPoolTaskManager = new DatastorePeriodicSyncTaskManager("FCDRetryPoolTaskManager",
                 taskFactory, retryPoolTaskProperties);
         taskManagerList.add(retryPoolTaskManager);
         logger.debug("FCDRetryPoolTaskManager enabled");
      }
      // Tasks for known datastores are added here before start(); no manager is started by the
      // constructor.
      try {
         FCDDatastore[] allDatastores = globalCatalogCache.getAllDatastores();
         // Reuses the listener path, so each existing datastore is passed once to every enabled
         // manager.
         Arrays.stream(allDatastores).forEach(ds -> datastoreAdded(ds.getID()));
      } catch (Throwable e) {
         logger.error(" Failed to retrieve datastore in DatastoreTasksLaunchManager, relying on background initial datastore list syncing or DatastoreListPoller to start syncing: ", e);
      }
   }

   /**
    * This method implements the interface listener for adding a datastore
    * and iterates over the previously created task launch managers
    * and calls {@link DatastorePeriodicSyncTaskManager#addDatastoreTask(FCDDatastoreID)}
    * to add the task of syncing the info for the added datastore
    * @param addedDatastoreID Identifier of added FCDDatastore
    */
   @Override
   public void datastoreAdded(FCDDatastoreID addedDatastoreID) {
      logger.debug("datastoreAdded called for datastore {}", addedDatastoreID);
      // adds datastore periodic sync task for a new datastore in the underlying task launch managers
      for (DatastorePeriodicSyncTaskManager datastorePeriodicSyncTaskManager: taskManagerList) {
         datastorePeriodicSyncTaskManager.addDatastoreTask(addedDatastoreID);
      }
   }

   /**
    * This method implements the interface listener for removing a datastore
    * and iterates over the previously created task launch managers
    * and calls {@link DatastorePeriodicSyncTaskManager#removeDatastoreTask(FCDDatastoreID)}
    * to remove the task of syncing the info for the removed datastore
    * @param removedDatastore Identifier of removed FCDDatastore
    */
   @Override
   public void datastoreRemoved(FCDDatastoreID removedDatastore) {
      logger.debug("datastoreRemoved called for datastore {}", removedDatastore);
      // removes datastore periodic sync task for a removed datastore in the underlying task launch managers
      for (DatastorePeriodicSyncTaskManager datastorePeriodicSyncTaskManager: taskManagerList) {
         datastorePeriodicSyncTaskManager.removeDatastoreTask(removedDatastore);
      }
   }

   /**
    * starts the DatastorePeriodicSyncTaskManager instances for each type of task
    */
   public void start() {
      for (DatastorePeriodicSyncTaskManager datastorePeriodicSyncTaskManager: taskManagerList) {
         datastorePeriodicSyncTaskManager.start();
      }
   }

   /**
    * shuts down the DatastorePeriodicSyncTaskManager instances for each type of task
    */
   public void shutdown()  {
      // Each manager is only told to shut down; nothing here waits for its tasks to finish.
      for (DatastorePeriodicSyncTaskManager datastorePeriodicSyncTaskManager: taskManagerList) {
         datastorePeriodicSyncTaskManager.shutdown();
      }
   }

   /**
    * Null when the runtime info task type is disabled.
    */
   public DatastorePeriodicSyncTaskManager getQueryRuntimeInfoTaskManager() {
      return queryRuntimeInfoTaskManager;
   }

   /**
    * Null when the catalog change task type is disabled.
    */
   public DatastorePeriodicSyncTaskManager getQueryCatalogChangeTaskManager() {
      return queryCatalogChangeTaskManager;
   }

   /**
    * Null when the retry pool task type is disabled.
    */
   public DatastorePeriodicSyncTaskManager getRetryPoolTaskManager() {
      return retryPoolTaskManager;
   }
}
