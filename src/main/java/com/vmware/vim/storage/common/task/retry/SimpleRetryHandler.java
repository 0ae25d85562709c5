/*
 * Counts retries and allows another one until the attempt number reaches maxAttempts, whatever the
 * exception. The count never resets, so one instance covers a single retry sequence.
 */
package com.vmware.vim.storage.common.task.retry;

import com.vmware.vim.storage.common.logging.SPSLoggerFactory;

import org.slf4j.Logger;

/**
 * Simple, stateful retry handler implementation.
 */
public class SimpleRetryHandler implements RetryHandler {

   private final static Logger logger = SPSLoggerFactory.getLogger(SimpleRetryHandler.class);

   private final int           maxAttempts;
   private int                 retryCount;

   public SimpleRetryHandler(int maxAttempts) {
      this.maxAttempts = maxAttempts;
   }

   @Override
   public boolean canRetry(Exception ex) {
      // retryCount + 1 is the number of the attempt that just failed. For example, maxAttempts 3
      // allows retries only after attempts one and two.
      if (retryCount + 1 != maxAttempts) {
         this.retryCount++;
         logger.debug("Retry count = {}", retryCount);
         return true;
      }
      return false;
   }
}
