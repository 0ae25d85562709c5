package com.vmware.vim.storage.common.task.retry;

import com.vmware.vim.storage.common.task.delay.Delay;

import java.time.Duration;

/**
 * Encapsulates policies regarding retries in SPBM.
 */
public class RetryConfiguration {

   /**
    * One attempt and no wait. With SimpleRetryHandler(1), the first failure is not retried.
    */
   public static final RetryConfiguration NO_RETRY = new RetryConfiguration(1, 0);
   private final int                      maxAttempts;
   private final Delay                      delay;

   /**
    * @param maxAttempts
    *           -- maximum number of attempts.
    * @param interval
    *           -- number of seconds to sleep between retries.
    */
   public RetryConfiguration(int maxAttempts, int interval) {
      this.maxAttempts = maxAttempts;
      // The Delay uses EMPTY_INCREMENT, so the interval stays fixed across retries. All decorators
      // built from this configuration share this one instance.
      this.delay = new Delay(Duration.ofSeconds(interval));
   }

   /**
    * @return -- maximum number of retry attempts to be considered.
    */
   public int getMaxAttempts() {
      return maxAttempts;
   }

   /**
    * @return the delay defined by this retry configuration.
    */
   public Delay getDelay() {
      return delay;
   }

   @Override
   public String toString() {
      return "RetryConfiguration [maxAttempts=" + maxAttempts + ", delay=" + delay
            + "]";
   }

}
