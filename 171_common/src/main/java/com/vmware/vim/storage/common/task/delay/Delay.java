package com.vmware.vim.storage.common.task.delay;

import com.vmware.vim.storage.common.util.TimeDuration;

import java.util.concurrent.TimeUnit;

/**
* Class that is used to provide functionality to wait for a duration.
*
* Optionally a {@link IncrementStrategy} can be passed in the constructor.
* After waiting for delayDuration, if incrementer is non-null
* will get passed the delay TimeDuration to let the incrementer update it
*/
public class Delay {
   protected final TimeDuration delayDuration;
   protected final IncrementStrategy delayIncrementer;

   /**
    * Create a Delay with the delay duration specified
    * @param delayDuration
    * @param unit TimeUnit of the delay duration
    */
   public Delay(int delayDuration, TimeUnit unit) {
      // Without an incrementer the duration never changes between waits.
      this.delayDuration = new TimeDuration(delayDuration, unit);
      this.delayIncrementer = null;
   }

   /**
    * Create a Delay with an incrementer passed
    * @param delayDuration
    * @param incrementer
    */
   public Delay(TimeDuration delayDuration, IncrementStrategy incrementer) {
      this.delayDuration = delayDuration;
      this.delayIncrementer = incrementer;
   }

   /**
    * Waits for the delay duration then if incrementer is not null
    * calls incrementTimeDuration on it with the delayDuration
    * @throws InterruptedException
    */
   public void includeDelay() throws InterruptedException  {
      // The wait comes before the increment, so the first wait always uses the initial duration.
      // The TimeDuration object is changed in place, so this instance keeps its growth for every
      // later call.
      this.delayDuration.sleep();
      if (this.delayIncrementer != null) {
         this.delayIncrementer.incrementTimeDuration(this.delayDuration);
      }
   }
}
