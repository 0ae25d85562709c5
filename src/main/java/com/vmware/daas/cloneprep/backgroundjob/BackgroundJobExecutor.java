/*
 * Runs a fixed pair of background jobs on a scheduled thread pool, with one thread per job.
 * initialize and shutdown are synchronized on the class and do nothing when repeated. After
 * shutdown, initialize builds a new pool and schedules the same job instances again.
 */
package com.vmware.daas.cloneprep.backgroundjob;

import com.vmware.daas.cloneprep.internalvm.InternalVmSweeper;
import com.vmware.daas.cloneprep.internalvm.ParentVmRecoverer;
import com.vmware.vdi.logger.Logger;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

public class BackgroundJobExecutor {
   private static final Logger logger = Logger.getLogger(BackgroundJobExecutor.class);
   private static ScheduledExecutorService EXECUTOR = null;
   private static final BackgroundJob[] BACKGROUND_JOBS = { new InternalVmSweeper(), new ParentVmRecoverer() };

   public synchronized static void initialize() {
      if (EXECUTOR != null) { // singleton check
         logger.info("BackgroundJobExecutor is already initialized");
         return;
      }
      logger.info("Initializing BackgroundJobExecutor");
      // The pool size equals the job count, so each job can run without waiting for the others.
      EXECUTOR = Executors.newScheduledThreadPool(BACKGROUND_JOBS.length, new BackgroundThreadFactory());
      for (BackgroundJob job : BACKGROUND_JOBS) {
         // With fixed delay, each wait starts when the previous run ends, so a job never overlaps
         // itself. For example, a 300-second interval gives a first run 300 seconds after
         // initialize and each later run 300 seconds after the previous one finishes.
         EXECUTOR.scheduleWithFixedDelay(job, job.getWakeupInterval().getSeconds(), job.getWakeupInterval()
               .getSeconds(), TimeUnit.SECONDS);
      }
      logger.info("Initialized BackgroundJobExecutor");
   }

   /**
    * Stops the jobs if they run (disableBackgroundTasks may have stopped them before a teardown).
    * shutdownNow interrupts jobs that are running.
    */
   public synchronized static void shutdown() {
      if (EXECUTOR == null) {
         return;
      }
      EXECUTOR.shutdownNow();
      // Cleared so that a later initialize passes the singleton check and creates a new executor.
      EXECUTOR = null;
   }

   private static final class BackgroundThreadFactory implements ThreadFactory {
      private static final String prefix = "BackgroundJob";

      /**
       * Static, so thread numbering (BackgroundJob-1, BackgroundJob-2, ...) continues across
       * re-initialization rather than starting again at 1.
       */
      private static int counter = 1;

      @Override
      public Thread newThread(Runnable r) {
         return new Thread(r, String.format("%s-%d", prefix, counter++));
      }
   }
}
