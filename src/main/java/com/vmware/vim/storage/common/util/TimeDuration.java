package com.vmware.vim.storage.common.util;

import java.util.concurrent.TimeUnit;

/**
 * Represents a duration of time
 */
public class TimeDuration {
   
   protected long duration;
   protected final TimeUnit durationUnit;
   
   public TimeDuration(long duration, TimeUnit unit) {
      this.duration = duration;
      this.durationUnit = unit;
   }
   
   /**
    * @param unit TimeUnit to which the duration is converted to
    * @return duration in the requested resolution
    */
   public long getDuration(TimeUnit unit) {
      // Conversion truncates, so 1500 ms requested in SECONDS returns 1.
      return unit.convert(duration, durationUnit);
   }

   /**
    * Increment the current duration by the given value.
    *    
    * @return new duration
    */
   public long incrementDurationBy(long delta, TimeUnit unit) {
      assert(delta > 0) : "Negative increment value";

      // Delta is converted into the stored unit with truncation. For example, 999 microseconds
      // added to a duration kept in milliseconds adds 0.
      duration += durationUnit.convert(delta, unit);
      return duration;
   }

   /**
    * Increment the current duration to the given value.
    */
   public void incrementDurationTo(long newDuration, TimeUnit unit) {
      // Asserts run only with -ea. This method replaces the duration rather than adding to it.
      assert(durationUnit.convert(newDuration, unit) > duration) : "Negative increment value";

      duration = durationUnit.convert(newDuration, unit);
   }

   
   /**
    * Sleep for the time duration 
    */
   public void sleep() throws InterruptedException {
      durationUnit.sleep(duration);
   }
}
