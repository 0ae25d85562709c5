/*
 * Keeps one static scheduler that runs each job in BACKGROUND_JOBS repeatedly. Each job waits its
 * wakeup interval before the first run, and the same interval after one run finishes before the
 * next starts. initialize does nothing when a scheduler already exists. shutdown interrupts
 * running jobs and clears the field, so a later initialize can build a new scheduler.
 */
package com.vmware.daas.cloneprep.backgroundjob;

import com.vmware.daas.cloneprep.internalvm.InternalVmSweeper;
import com.vmware.daas.cloneprep.internalvm.ParentVmRecoverer;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.apache.log4j.Logger;

/**
 * Responsible for initializing and starting background job executor.
 */
public class BackgroundJobExecutor {
   private static final Logger logger = Logger.getLogger(BackgroundJobExecutor.class);
   private static ScheduledExecutorService EXECUTOR = null;
   private static final BackgroundJob[] BACKGROUND_JOBS = {
      new InternalVmSweeper(),
      new ParentVmRecoverer()
   };

   public static synchronized void initialize() {
      if (EXECUTOR != null) {
         logger.info("BackgroundJobExecutor is already initialized");
         return;
      }
      logger.info("Initializing BackgroundJobExecutor");
      // One thread per job, so a long run of one job does not hold back the others.
      EXECUTOR = Executors.newScheduledThreadPool(BACKGROUND_JOBS.length);
      for (BackgroundJob job : BACKGROUND_JOBS) {
         // The interval is passed in whole seconds, both as the initial delay and as the delay
         // between runs.
         EXECUTOR.scheduleWithFixedDelay(job,
                 job.getWakeupInterval().getSeconds(),
                 job.getWakeupInterval().getSeconds(), TimeUnit.SECONDS);
      }
      logger.info("Initialized BackgroundJobExecutor");
   }

   public static synchronized void shutdown() {
      // Calling this before initialize, or twice in a row, throws NullPointerException because
      // EXECUTOR is null.
      EXECUTOR.shutdownNow();
      EXECUTOR = null;
   }
}
