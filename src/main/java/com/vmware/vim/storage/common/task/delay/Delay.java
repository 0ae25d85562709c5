/*
 * Holds a wait period that includeDelay sleeps through and then advances with an
 * IncrementStrategy, so repeated calls can wait longer each time, for example between retries. The
 * duration is mutable state shared by every caller of one instance, the shared NO_DELAY included.
 */
package com.vmware.vim.storage.common.task.delay;

import com.google.common.base.Preconditions;

import java.time.Duration;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Delay {

   public static final Delay NO_DELAY = new Delay(Duration.ZERO);
   private final static Logger logger = LoggerFactory.getLogger(Delay.class);

   protected Duration duration;
   protected final IncrementStrategy delayIncrementer;

   /**
    * @param duration the delay duration.
    */
   public Delay(Duration duration) {
      this.duration = duration;
      this.delayIncrementer = IncrementStrategy.EMPTY_INCREMENT;
   }

   /**
    * @param delayDuration the delay, in the unit given.
    * @param unit its unit.
    */
   public Delay(int delayDuration, java.util.concurrent.TimeUnit unit) {
      // Converts through milliseconds, so 2 MINUTES becomes a Duration of 120000 ms.
      this(Duration.ofMillis(unit.toMillis(delayDuration)));
   }

   /**
    * @param duration the delay duration.
    * @param incrementer delay increment function.
    */
   public Delay(Duration duration, IncrementStrategy incrementer) {
      this.duration = Preconditions.checkNotNull(duration, "delayDuration");
      this.delayIncrementer = Preconditions.checkNotNull(incrementer, "incrementer");
   }

   public Duration includeDelay () throws InterruptedException {
      // Sleeps for the whole seconds of the duration only: 1500 ms sleeps 1000 ms, and a 500 ms
      // duration sleeps 0 ms.
      Thread.sleep(this.duration.getSeconds() * 1000);
      duration = delayIncrementer.incrementTimeDuration(duration);
      logger.trace("New delay value after incrementation is {} seconds.",
            duration.getSeconds());
      return duration;
   }
}
