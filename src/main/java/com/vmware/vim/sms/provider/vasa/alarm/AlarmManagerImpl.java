/*
 * Runs an AlarmDispatcher on the shared scheduler at a fixed period in seconds, and also lets
 * callers drain pending alarms on demand. start schedules an AlarmPollerTask, and stop cancels it
 * and records STOPPED or DESTROYED. fetch polls repeatedly until a poll returns nothing or ten
 * polls have run. The lifecycle methods and fetch are synchronized on the manager, while the
 * scheduled task calls the dispatcher directly.
 */
package com.vmware.vim.sms.provider.vasa.alarm;

import com.vmware.vim.sms.domain.VasaAlarm;
import com.vmware.vim.sms.provider.ProviderFactory;
import com.vmware.vim.sms.provider.vasa.PollingState;
import com.vmware.vim.sms.provider.vasa.VasaProviderInt;
import com.vmware.vim.sms.provider.vasa.event.VpxdEventPoster;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AlarmManagerImpl implements AlarmManager {

   private static final Logger log = LoggerFactory
         .getLogger(AlarmManagerImpl.class);
   /**
    * Seconds between polls when the constructor is given no period.
    */
   private static final long DEFAULT_POLLING_PERIOD = 10;
   private long pollingPeriod = DEFAULT_POLLING_PERIOD;
   private ScheduledExecutorService scheduler = null;
   private ScheduledFuture<?> sf = null;
   private AlarmDispatcher dispatcher = null;
   private PollingState pollingState = PollingState.STOPPED;

   public AlarmManagerImpl(VasaProviderInt provider,
         long pollingPeriod, VpxdEventPoster vcPoster) {
      this.pollingPeriod = pollingPeriod;
      this.dispatcher = new AlarmDispatcher(provider,
            vcPoster);
      this.scheduler = ProviderFactory.getSharedScheduler();
   }

   public AlarmManagerImpl(VasaProviderInt provider,
         VpxdEventPoster vcPoster) {
      this(provider, DEFAULT_POLLING_PERIOD, vcPoster);
   }

   @Override
   public synchronized void start() {
      // The first poll happens one full period after start, not immediately.
      this.sf = scheduler.scheduleAtFixedRate(
               new AlarmPollerTask(this.dispatcher), this.pollingPeriod,
               this.pollingPeriod, TimeUnit.SECONDS);
      this.pollingState = PollingState.STARTED;
   }

   @Override
   public synchronized void stop(boolean destroy) {
      if (this.sf != null) {
         // destroy is also passed as mayInterruptIfRunning, so only a destroy interrupts a poll
         // that is in progress.
         this.sf.cancel(destroy);
      }
      if (destroy) {
         this.pollingState = PollingState.DESTROYED;
      } else {
         this.pollingState = PollingState.STOPPED;
      }
   }

   // Fetches a batch of alarms from the provider in a synchronized manner
   @Override
   public synchronized void fetch() {
      // Use a maximum iteration count of 10, to not keep the fetch blocked
      // if an unsuspecting provider floods us with alarms.
      int numIterations = 10;
      // Example: a provider that keeps returning alarms is polled ten times; an empty or failed
      // poll ends the loop early, since pollAlarms returns null for both.
      while (numIterations > 0) {
         VasaAlarm[] alarm = null;
         try {
            alarm = this.dispatcher.pollAlarms();
            if (alarm == null || alarm.length == 0) {
               break;
            }
         } catch (Throwable t) {
            // Log the error and try the next iteration.
            log.error("Error while fetching alarms from provider!", t);
         } finally {
            // Decremented in finally, so a thrown error still uses up one of the ten attempts.
            --numIterations;
         }
      }
   }

   @Override
   public synchronized PollingState getState() {
      return this.pollingState;
   }

   /**
    * The scheduled body; it polls once per run through the dispatcher it holds.
    */
   static class AlarmPollerTask implements Runnable {

      private static final Logger log = LoggerFactory
            .getLogger(AlarmPollerTask.class);
      private final AlarmDispatcher dispatcher;

      AlarmPollerTask(AlarmDispatcher dispatcher) {
         this.dispatcher = dispatcher;
      }

      @Override
      public void run() {
         try {
            this.dispatcher.pollAlarms();
         } catch (Throwable t) {
            /*
             * Errors are only logged, so the scheduled task keeps
             * running on later periods.
             */
            log.error("AlarmPollerTask error.", t);
            // The cause is logged separately so the underlying error shows up in the log.
            Throwable chainedException = t.getCause();
            if (chainedException != null) {
               log.error("Chained exception:", chainedException);
            }
         }
      }
   }
}
