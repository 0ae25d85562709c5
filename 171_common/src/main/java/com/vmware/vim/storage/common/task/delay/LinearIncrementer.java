/*
 * Grows a delay by a fixed number of seconds on each call, never past a cap given in any time
 * unit.
 */
package com.vmware.vim.storage.common.task.delay;

import com.vmware.vim.storage.common.util.TimeDuration;

import java.util.concurrent.TimeUnit;

public class LinearIncrementer implements IncrementStrategy {
   private final int delta;
   private final int maxDelayInSec;

   public LinearIncrementer(int delta, int maxDelay, TimeUnit unit) {
      assert(delta > 0) : "Not positive value for delta";
      assert(unit.toSeconds(maxDelay) < Integer.MAX_VALUE) : "Too large value for maxDelay";
      this.delta = delta;
      // The cap is converted to whole seconds, so any sub-second part of maxDelay is dropped.
      this.maxDelayInSec = (int)unit.toSeconds(maxDelay);
   }

   @Override
   public void incrementTimeDuration(TimeDuration duration) {
      long durationInSecs = duration.getDuration(TimeUnit.SECONDS);
      // Don't increment duration more than allowed if its at max already
      if (durationInSecs < maxDelayInSec) {
         // Example with delta 3 and a cap of 10: 4 s becomes 7 s, while 8 s is set to 10 s rather
         // than 11. A duration already at or above the cap is left unchanged.
         if ((durationInSecs + this.delta) > maxDelayInSec) {
            duration.incrementDurationTo(maxDelayInSec, TimeUnit.SECONDS);
         } else {
            duration.incrementDurationBy(delta, TimeUnit.SECONDS);
         }
      }
   }
}
