package com.vmware.vim.storage.common.task.delay;

import java.time.Duration;

/**
 * Computes the next delay from the current one. Delay calls it after every sleep.
 */
public interface IncrementStrategy {

   /**
    * Default empty incrementer.
    */
   IncrementStrategy EMPTY_INCREMENT = new IncrementStrategy() {
      // Identity strategy: the delay stays the same on every retry.
      @Override
      public Duration incrementTimeDuration(Duration duration) {
         return duration;
      }
   };

   /**
    * Increment the time duration.
    *
    * @param duration - base time value.
    *
    * @return the incremented time value.
    */
   Duration incrementTimeDuration(Duration duration);
}
