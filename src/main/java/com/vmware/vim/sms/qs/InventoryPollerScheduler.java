package com.vmware.vim.sms.qs;

import com.vmware.vim.sms.qs.poller.ISInfoPoller;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Scheduler for feed polling task.
 */
public class InventoryPollerScheduler implements Runnable {
   private static final Log log = LogFactory.getLog(InventoryPollerScheduler.class);

   private static final int FEED_DELAY = 12;

   private final long DEFAULT_POLLING_PERIOD = 5; // polling happens at this period

   private final long INITIAL_DELAY = 0; // initial delay in seconds

   /**
    * run() reads this reference on every pass, so setPollers takes effect from the next pass.
    */
   private List<ISInfoPoller> pollers = new ArrayList<ISInfoPoller>();

   private ScheduledExecutorService scheduler = null;


   /**
    * Creates the scheduler with the given thread pool size.
    */
   public InventoryPollerScheduler(int threadPoolSize) {
      scheduler = Executors.newScheduledThreadPool(threadPoolSize);
   }

   /**
    * set the list of pollers that needs to be executed
    * by the scheduler.
    *
    * @param pollers
    */
   public void setPollers(List<ISInfoPoller> pollers) {
      this.pollers = pollers;
   }

   /**
    * Thread's run method.
    */
   @Override
   public void run() {
         for (ISInfoPoller poller: pollers) {
            // Each poller is caught separately. One failure does not stop the others, and no
            // exception escapes run(), which would cancel all later scheduled runs.
            try {
               poller.getFeed();
            } catch (Exception ex) {
               log.error("Poll AtomFeed task error.", ex);
            }
         }
   }

   /**
    * Start the inventory poller thread
    */
   public void start() {
      // The first pass starts immediately. Each later pass starts 5 seconds after the previous one
      // ends. Calling start() twice schedules two tasks.
      scheduler.scheduleWithFixedDelay(this,
            INITIAL_DELAY,
            DEFAULT_POLLING_PERIOD,
            TimeUnit.SECONDS);
   }

   /**
    * stop it
    */
   public void stop() {
      // No new passes start after this; a pass already running completes.
      scheduler.shutdown();
   }
}
