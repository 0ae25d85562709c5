package com.vmware.vim.license.service.impl;

import com.vmware.vim.license.service.Task;
import com.vmware.vim.license.util.DateUtil;

import java.util.Calendar;
import java.util.Date;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * This class implements the logic for keeping track of next task run time when each new task run cycle must preserve
 * the renewal period of Xh.
 * 
 * One additional 5 seconds delay is appended at the end of this renewal period to allow key value instances' random
 * jittering to take place.
 */
class FixedRateTaskRunnable implements Runnable {

   /**
    * This margin is added after each period boundary so that a run lands just after the boundary,
    * not on it.
    */
   private final static long DELAY_PERIOD = 5 * 1000; // Five seconds - as soon as possible

   private static final Log _log = LogFactory.getLog(FixedRateTaskRunnable.class.getName());

   private Task _task;

   private long _cyclesPeriod;

   private long _retryOncePeriod;

   /**
    * Set while the single allowed retry is pending. The retry reuses the failed cycle's
    * _executionTimestamp.
    */
   private boolean _isRetryOnce = false; // If the first tried invocation of the task fails

   private Date _executionTimestamp;

   private Calendar _calendar = DateUtil.createGMTCalendar();

   public FixedRateTaskRunnable(Task task, long cyclesPeriod, long retryOncePeriod) {
      _task = task;
      _cyclesPeriod = cyclesPeriod;
      _retryOncePeriod = retryOncePeriod;
   }

   @Override
   public void run() {
      if (_log.isInfoEnabled()) {
         _log.info(_task.getId() + " started");
      }

      // The first run never starts at once. It waits for the next period boundary plus
      // DELAY_PERIOD.
      long timeToSleep = computeDelayTillNextCycleExecution();

      while (!_task.isCanceled()) {

         if (timeToSleep > 0) {

            if (_log.isInfoEnabled()) {
               _log.info(_task.getId() + " sleeping for " + timeToSleep + " ms");
            }

            sleepAtLeast(timeToSleep);
         }

         // Task was canceled in the mean time
         if (_task.isCanceled()) {
            // Exiting
            break;
         }

         // Only a fresh cycle gets a new timestamp, so a retry reports the same slot as the run
         // that failed.
         if (_isRetryOnce == false) {
            _executionTimestamp = computeExecutionTimestamp();
         } else {
            if (_log.isInfoEnabled()) {
               _log.info(_task.getId() + " is retrying");
            }
         }

         if (_log.isInfoEnabled()) {
            _log.info(_task.getId() + " running one cycle at: " + DateUtil.formatISODate(new Date()) + " with timestamp: "
                  + DateUtil.formatISODate(_executionTimestamp));
         }

         boolean isSuccessfulCycle = true;
         try {

            isSuccessfulCycle = _task.execute(_executionTimestamp);

            if (_log.isInfoEnabled()) {
               _log.info(_task.getId() + " performed one cycle at: " + DateUtil.formatISODate(new Date())
                     + ". Cycle successful: " + isSuccessfulCycle);
            }
         }
         catch (Exception e) {
            if (_log.isWarnEnabled()) {
               _log.warn(_task.getId() + " encountered unexpected exception: ", e);
            }
            // An exception counts as success, so it never triggers a retry. The next run follows
            // the regular boundaries.
            isSuccessfulCycle = true;
         }

         // After a retry, whatever its outcome, scheduling returns to period boundaries. This
         // allows at most one retry per cycle.
         if (_isRetryOnce == true) {
            _isRetryOnce = false;
            timeToSleep = computeDelayTillNextCycleExecution();

         } else if (isSuccessfulCycle == true) { // Running one cycle succeeded: Schedule another run acc. to
            // renewal window .
            timeToSleep = computeDelayTillNextCycleExecution();

         } else if (_retryOncePeriod == 0) { // Retry timeout logic not implemented: Schedule another run acc. to
            // renewal window .
            timeToSleep = computeDelayTillNextCycleExecution();

         } else { // Running one cycle failed: Schedule another run but in 'timeToSleep' time instead 
           // (i.e. do not comply with the renewal window)
            _isRetryOnce = true;
            // The retry delay is fixed and ignores the period boundaries.
            timeToSleep = _retryOncePeriod;
         }
      }

      if (_log.isInfoEnabled()) {
         _log.info(_task.getId() + " stopped");
      }

   }

   /**
    * Interrupts are logged and swallowed. Sleeping continues until the full time has passed by
    * wall clock, so cancel() is seen only after the sleep ends.
    */
   private void sleepAtLeast(long millis) {

      long t0 = System.currentTimeMillis();

      long millisLeft = millis;

      while (millisLeft > 0) {

         try {
            Thread.sleep(millisLeft);
         }
         catch (InterruptedException e) {
            if (_log.isWarnEnabled()) {
               _log.warn(_task.getId() + " received InterruptedException: ", e);
            }
         }

         long t1 = System.currentTimeMillis();

         millisLeft = millis - (t1 - t0);
      }
   }

   /**
    * Example: with an 8h period at 13:27:45 GMT, the elapsed remainder is 5h27m45s, which gives
    * the timestamp 08:00.
    */
   private Date computeExecutionTimestamp() {

      // Using a GMT calendar instance as in GMT time there are no DST changes
      Date nowTimestamp = new Date();

      long timeEllapsedSinceLastReachedExecutionTimestamp =
            computeTimeEllapsedSinceLastReachedExecutionTimestamp(nowTimestamp);

      Date executionTimestamp =
            DateUtil.getDateWithMinutePrecision(new Date(nowTimestamp.getTime()
                  - timeEllapsedSinceLastReachedExecutionTimestamp), _calendar); // Clearing the milliseconds and
                                                                                 // seconds portion is just to make the
                                                                                 // timestamp more readable

      return executionTimestamp;
   }

   /**
    * Boundaries are counted from the GMT day start. A period that does not divide 24h restarts at
    * each midnight, and a zero _cyclesPeriod throws ArithmeticException.
    */
   private long computeTimeEllapsedSinceLastReachedExecutionTimestamp(Date nowTimestamp) {

      Date dayStartTimestamp = DateUtil.getDayStart(nowTimestamp, _calendar);

      long timeEllapsed = nowTimestamp.getTime() - dayStartTimestamp.getTime();

      // Shifting execution time at the closest endOfRenewalPeriod preceding now
      long timeEllapsedSinceLastReachedExecutionTimestamp = timeEllapsed % _cyclesPeriod;

      return timeEllapsedSinceLastReachedExecutionTimestamp;
   }

   /**
    * Example: with an 8h period at 13:27:45, the delay is 8h - 5h27m45s + 5s = 2h32m20s, so the
    * thread wakes at 16:00:05.
    */
   private long computeDelayTillNextCycleExecution() {

      // Using a GMT calendar instance as in GMT time there are no DST changes
      Date nowTimestamp = new Date();

      long timeEllapsedSincePreviousExecution =
            computeTimeEllapsedSinceLastReachedExecutionTimestamp(nowTimestamp);

      // Adding DELAY_PERIOD ms to allow for key value instance jittering to take effect first
      return _cyclesPeriod - timeEllapsedSincePreviousExecution + DELAY_PERIOD;
   }
}
