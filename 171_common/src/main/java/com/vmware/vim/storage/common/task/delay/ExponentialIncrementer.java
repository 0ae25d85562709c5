package com.vmware.vim.storage.common.task.delay;

import com.vmware.vim.storage.common.util.TimeDuration;

import java.util.concurrent.TimeUnit;

public class ExponentialIncrementer implements IncrementStrategy {
   private final double incrementFactor;
   private final int maxDelayInSec;

   public ExponentialIncrementer(double incrementFactor, int maxDelay, TimeUnit unit) {
      assert(incrementFactor > 0) : "Not positive value for incrementFactor";
      assert(unit.toSeconds(maxDelay) < Integer.MAX_VALUE) : "Too large value for maxDelay";
      this.incrementFactor = incrementFactor;
      // toSeconds truncates, so a maximum below one second becomes 0 and blocks every increment.
      // The asserts only run when assertions are enabled.
      this.maxDelayInSec = (int)unit.toSeconds(maxDelay);
   }

   @Override
   public void incrementTimeDuration(TimeDuration duration) {
      long durationInSecs = duration.getDuration(TimeUnit.SECONDS);
      // Don't increment duration more than allowed if its at max already
      if (durationInSecs < maxDelayInSec) {
         // Example: factor 0.5 at 3 s gives ceil(1.5) = 2, so 5 s; with a maximum of 4 the delay
         // is set to 4. A zero duration stays zero; a sub-second one grows by at least 1 s.
         double baseInSecs = durationInSecs > 0 ? durationInSecs
               : duration.getDuration(TimeUnit.MILLISECONDS) / 1000.0;
         long delta = (long)Math.ceil(baseInSecs * this.incrementFactor);
         if ((durationInSecs + delta) > maxDelayInSec) {
            // If adding delta is greater than the limit, set the delay to the max
            duration.incrementDurationTo(maxDelayInSec, TimeUnit.SECONDS);
         } else {
            // Otherwise increment normally
            duration.incrementDurationBy(delta, TimeUnit.SECONDS);
         }
      }
   }
}
