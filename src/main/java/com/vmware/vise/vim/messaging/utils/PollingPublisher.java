package com.vmware.vise.vim.messaging.utils;

import com.vmware.vise.util.concurrent.WorkerThreadFactory;

import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;

import reactor.core.processor.CancelException;

/**
 * An implementation of Publisher<T> than only emits signals via a polling task when a subscriber to it has been set,
 given a frequency of polling performed. Polling mechanism can by stopped, started and the task rescheduled at runtime.
 *
 */
public class PollingPublisher implements Publisher<Object> {
   private static final Log _logger = LogFactory.getLog(PollingPublisher.class);

   //We do not really need any value carried by the polling objects emitted.
   private static final Object DUMMY_OBJECT = new Object();

   /**
    * One worker thread serves every PollingPublisher instance, so a slow onNext in one subscriber
    * delays the polls of all the others.
    */
   private static final ScheduledThreadPoolExecutor _pollingExecutor = new ScheduledThreadPoolExecutor(1, new WorkerThreadFactory("LiveUpdates-polling"));

   private PollingTask _pollingTask = null;

   private volatile boolean _canRescheduleTask;
   private final long _interval;
   private final TimeUnit _unit;
   private volatile boolean pollingStopped;

   public PollingPublisher(final long interval, final TimeUnit unit) {
      _interval = interval;
      _unit = unit;
      pollingStopped = false;
   }

   @Override
   public synchronized void subscribe(Subscriber<Object> subscriber) {
      // Only the first subscriber is kept. Later calls do not replace it, but they still allow a
      // reschedule.
      if (_pollingTask == null) {
         _pollingTask = new PollingTask(subscriber);
      }
      _canRescheduleTask = true;
      scheduleTaskIfNotScheduled();
   }

   /**
    * Stops the polling mechanism. If already started, polling task won't serve the subscriber
    * unless startPolling() is called.
    * Note, however, that an already scheduled polling task won't be canceled automatically.
    */
   public void stopPolling() {
      pollingStopped = true;
   }

   /**
    * Starts the polling task by allowing it to be created and rescheduled, and immediately triggers
    * a reschedule in case all is set so this is needed.
    */
   public void startPolling() {
      pollingStopped = false;
      _canRescheduleTask = true;
      scheduleTaskIfNotScheduled();
   }

   /**
    *
    * Schedules the polling task if there is one already created, if the
    * polling mechanism is not stopped and the task is in condition of being
    * executed again to be rescheduled.
    */
   public synchronized void scheduleTaskIfNotScheduled() {
      if (_pollingTask != null && !pollingStopped && _canRescheduleTask) {
         // Cleared so that repeated calls before the task runs do not queue duplicate polls.
         _canRescheduleTask = false;
         // This is a one-shot schedule, not a periodic one. Another poll happens only if
         // scheduleTaskIfNotScheduled is called again after the task has run.
         _pollingExecutor.schedule(_pollingTask, _interval, _unit);
      }
   }

   /**
    * A Runnable task representing the actual polling iteration action to serve the subscriber
    * for this publisher
    */
   private class PollingTask implements Runnable {

      private final Subscriber<Object> subscriber;

      PollingTask(Subscriber<Object> subscriber) {
         this.subscriber = subscriber;
      }

      @Override
      public void run() {
         // A stopped task leaves the flag unset. startPolling sets it again itself.
         if (pollingStopped) {
            return;
         }
         try {
            // Set before onNext so the subscriber can queue the next poll from inside onNext. It
            // also stays set if onNext throws.
            _canRescheduleTask = true;
            subscriber.onNext(DUMMY_OBJECT);
         } catch (CancelException ex) {
            if (_logger.isTraceEnabled()) {
               _logger.trace("CancelException in polling task:", ex);
            }
         } catch (Exception ex) {
            // Caught here so the failure is logged rather than kept unseen in the scheduled
            // future.
            _logger.error("Error in polling task:", ex);
         }
      }
   }
}
