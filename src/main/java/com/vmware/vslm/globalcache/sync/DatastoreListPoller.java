package com.vmware.vslm.globalcache.sync;

import com.vmware.vim.storage.common.logging.SPSLoggerFactory;
import com.vmware.vslm.globalcache.GlobalCatalogCache;
import com.vmware.vslm.util.Properties;

import org.slf4j.Logger;

/**
 * This class does the periodic poll of the list of accessible datastores.
 */
public class DatastoreListPoller {

   private static final Logger logger = SPSLoggerFactory.getLogger(DatastoreListPoller.class);
   // The default catalog update interval in seconds.
   private static final int DEFAULT_UPDATE_CATALOG_INTERVAL_SECS = 60;
   private GlobalCatalogCache globalCatalogCache = null;

   private Thread datastoreListPollThread;

   // Time in ms when the datastore list was last synced
   private long lastPopulateTime = 0;

   // Interval in ms to update the catalog
   private long updateCatalogInterval = 0;

   // The total number of times the catalog refresh has been run
   // Visible for test to check if the datastoreListPollThread
   // has finished its last run. Test in case usage must ensure that the
   // value is stable by waiting until two subsequent calls give the same
   // value to ensure a datastoreListPollLoop iteration has finished between those
   // calls.
   private int datastoreListRuns = 0;

   // Whether threads should keep running
   private volatile boolean keepRunning = false;

   // Flag to tell whether our thread is still running, so we can try to figure out if a
   // run has been completed between two calls. Visible for test
   private volatile boolean datastoreListPollLoopRunning = false;

   /**
    * The interval is in ms. -1 selects vslm.periodicSyncIntervalSecs in seconds, e.g. the default
    * 60 * 1000L = 60000 ms. The long literal keeps the product from overflowing int.
    */
   public DatastoreListPoller(GlobalCatalogCache globalCatalogCache, long updateCatalogInterval) {
      this.globalCatalogCache = globalCatalogCache;
      // We pass in the poller interval in ms
      if (updateCatalogInterval != -1L) {
         this.updateCatalogInterval = updateCatalogInterval;
      } else {
         this.updateCatalogInterval =
                  Properties.getInstance().getIntProperty("vslm.periodicSyncIntervalSecs",
                           DEFAULT_UPDATE_CATALOG_INTERVAL_SECS) * 1000L;
      }
      // Created but not started here. A Thread can be started only once, so a second start()
      // throws IllegalThreadStateException.
      datastoreListPollThread = new Thread(this::datastoreListPollLoop, "DatastoreListPoller");
      // Daemon, so it does not keep the JVM alive on exit.
      datastoreListPollThread.setDaemon(true);
   }

   // Datastore poll loop
   public void datastoreListPollLoop() {

      logger.info("Starting datastoreListPollLoop");
      try {
         datastoreListPollLoopRunning = true;
         while (keepRunning) {
            // With lastPopulateTime 0 the first pass always syncs. Because a full interval is
            // slept after each sync, later passes normally sync too.
            if (System.currentTimeMillis() >= lastPopulateTime + updateCatalogInterval) {
               logger.debug("Calling updateDatastoreTasks");
               updateDatastoreList();
               incrementDatastoreListRuns();
            }
            try {
               // A negative interval other than -1 makes sleep throw IllegalArgumentException,
               // ending the loop.
               Thread.sleep(updateCatalogInterval);
            } catch (InterruptedException e) {
               // An interrupt is only logged; the loop keeps going until keepRunning is false.
               logger.error("interrupted when sleeping for next datastore poll");
            }
         }
      } finally {
         // Cleared even when a sync throws, which also ends the thread.
         datastoreListPollLoopRunning = false;
      }
   }

   /*
    * Sync the datastore list in the global catalog cache and record the time of the sync.
    */
   private void updateDatastoreList() {
      globalCatalogCache.syncDatastoreList();
      lastPopulateTime = System.currentTimeMillis();
   }

   public synchronized int getDatastoreListRuns() {
      return datastoreListRuns;
   }

   private synchronized void incrementDatastoreListRuns() {
      datastoreListRuns++;
   }

   /* Check if the Datastore Poller thread is running or not. */
   public boolean isRunning() {
      return datastoreListPollLoopRunning;
   }

   /* Start the Datastore Poller thread*/
   public void start() {
      logger.info("Datastore Poller Thread start called");
      keepRunning = true;
      datastoreListPollThread.start();
   }

   /* Shutdown the Datastore Poller thread*/
   public void shutdown()  {
      logger.debug("Datastore Poller Thread end called");
      // Only clears the flag. The thread exits after its current sleep, so a following wait can
      // block for up to one interval.
      this.keepRunning = false;
   }

   public void waitForShutdownComplete() throws InterruptedException {
      // join(0, 0) waits with no time limit.
      this.waitForShutdownComplete(0, 0);
   }

   public void waitForShutdownComplete(long millis) throws InterruptedException {
      this.waitForShutdownComplete(millis, 0);
   }

   public void waitForShutdownComplete(long millis, int nano) throws InterruptedException {
      this.datastoreListPollThread.join(millis, nano);
   }
}
