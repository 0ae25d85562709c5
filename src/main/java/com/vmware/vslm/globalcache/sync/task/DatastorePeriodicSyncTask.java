package com.vmware.vslm.globalcache.sync.task;

import com.vmware.vim.storage.common.logging.SPSLoggerFactory;
import com.vmware.vslm.globalcache.FCDDatastore;
import com.vmware.vslm.globalcache.FCDDatastoreID;
import com.vmware.vslm.globalcache.GlobalCatalogCache;

import org.slf4j.Logger;

/**
 * A synchronization task to be run periodically for a given datatstore. The task is ready to run once its run time
 * has been reached and will process synchronization of the datastore contents into the global catalog cache.
 */
public abstract class DatastorePeriodicSyncTask implements PeriodicSyncTask {

   private static final Logger logger = SPSLoggerFactory.getLogger(DatastorePeriodicSyncTask.class);
   // the global catalog cache that is running this cache instance
   GlobalCatalogCache globalCatalogCache;
   /**
    * The datastore is fixed for the task's lifetime. Equality and hashing depend on it.
    */
   final FCDDatastore datastore;
   // Time at which which the task should run
   long runAtTime;
   // Keeps track of how many times the task has been executed
   long executeCount = 0;

   DatastorePeriodicSyncTask(GlobalCatalogCache globalCatalogCache, FCDDatastore datastore) {
      this.datastore = datastore;
      this.globalCatalogCache = globalCatalogCache;
      // A new task's run time is its creation time, so it is ready on its first check.
      this.runAtTime = System.currentTimeMillis();
   }

   public FCDDatastoreID getId() {
      return datastore.getID();
   }

   @Override
   public long getRunAtTime() {
      return runAtTime;
   }

   @Override
   public boolean isReady() {
      // Ready once the run time is reached or passed; exactly zero counts as ready.
      return (timeTillReady() <= 0);
   }

   @Override
   public long timeTillReady() {
      return runAtTime - System.currentTimeMillis();
   }

   @Override
   public long getExecuteCount() {
      return executeCount;
   }

   /**
    * Compares this task to the given task based on their run times.
    */
   @Override
   public int compareTo(PeriodicSyncTask task) {
      // Orders tasks by run time, earliest first. Tasks for different datastores with the same run
      // time compare as equal.
      return Long.compare(runAtTime, task.getRunAtTime());
   }

   /**
    * The runnable definition for how this task will actually be run
    * the sync method (called from the runnable run method) should be run synchronously
    * and return the results or throw an exception.
    */
   @Override
   public void run() {
      sync();
   }

   /**
    * Two tasks are equal only while their datastores and scheduled run times match, so equality
    * changes each time a run updates runAtTime. hashCode uses only the datastore, which keeps
    * equal tasks on the same hash.
    */
   @Override
   public boolean equals(Object o) {
      if (this == o)
         return true;
      if (o == null || getClass() != o.getClass())
         return false;

      DatastorePeriodicSyncTask that = (DatastorePeriodicSyncTask) o;

      if (datastore != null ? !datastore.equals(that.datastore) : that.datastore != null)
         return false;
      return runAtTime == that.runAtTime;
   }

   @Override
   public int hashCode() {
      final int prime = 31;
      int result = 1;
      result = prime * result + ((datastore == null) ? 0 : datastore.hashCode());
      return result;
   }
}
