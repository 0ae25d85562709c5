package com.vmware.vim.storage.common.task.delay;

import java.time.Duration;
import java.util.concurrent.TimeUnit;

/**
 * Grows the delay by a fixed fraction of itself on each call and never lets it pass maxDelayInSec.
 */
public class ExponentialIncrementer implements IncrementStrategy {

   private final double incrementFactor;
   private final int maxDelayInSec;

   /**
    * Constructor.
    *
    * @param incrementFactor
    *           - the amount by which the delay time duration should be increased each time.
    * @param maxDelay
    *           - the maximum value which the delay can reach when increased upon each retry attempt.
    * @param unit
    *           - time unit.
    */
   public ExponentialIncrementer(double incrementFactor, int maxDelay, TimeUnit unit) {
      // These asserts only run when the JVM has assertions enabled (-ea).
      assert incrementFactor > 0 : "Not positive value for incrementFactor";
      assert (unit.toSeconds(maxDelay) < Integer.MAX_VALUE) : "Too large value for maxDelay";
      this.incrementFactor = incrementFactor;
      this.maxDelayInSec = (int) unit.toSeconds(maxDelay);
   }

   @Override
   public Duration incrementTimeDuration(Duration duration) {
      long durationInSecs = duration.getSeconds();
      // Once the delay reaches the cap, it is returned unchanged.
      if (durationInSecs < maxDelayInSec) {
         // Delta rounds up: 3 s with factor 1.5 gives ceil(4.5) = 5, so the next delay is 8 s. A
         // zero duration never grows.
         double baseInSecs = durationInSecs > 0 ? durationInSecs : duration.toMillis() / 1000.0;
         long delta = (long) Math.ceil(baseInSecs * incrementFactor);
          // Clamp to the cap: 8 s with factor 1.0 and a 10 s cap would give 16 s, so 10 s is
          // returned.
          if (durationInSecs + delta > maxDelayInSec) {
             return Duration.ofSeconds(maxDelayInSec);
          }
         return duration.plusSeconds(delta);
      }
      return duration;
   }
}
