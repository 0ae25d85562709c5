/*
 * Re-runs a Callable until it succeeds or a RetryHandler refuses another attempt, waiting through
 * a Delay between attempts and rethrowing the last exception.
 */
package com.vmware.vim.storage.common.task.retry;

import com.google.common.base.Preconditions;
import com.vmware.vim.storage.common.logging.SPSLoggerFactory;
import com.vmware.vim.storage.common.task.delay.Delay;

import java.util.concurrent.Callable;

import org.slf4j.Logger;

public class CallableRetryDecorator<T> implements Callable<T> {

   private final static Logger logger = SPSLoggerFactory.getLogger(CallableRetryDecorator.class);

   private final Callable<T>  task;
   private final RetryHandler retryHandler;

   private final Delay        delay;

   public CallableRetryDecorator(Callable<T> callable, RetryHandler handler,
         Delay retryDelay) {
      this.task = callable;
      this.retryHandler = handler;
      this.delay = retryDelay;
   }

   /**
    * Builds a new SimpleRetryHandler from the configuration, so the attempt count starts at zero
    * for each decorator, but the Delay object is the configuration's own.
    */
   public CallableRetryDecorator(Callable<T> callable, RetryConfiguration retryConfig) {
      this.task = Preconditions.checkNotNull(callable, "callable");
      Preconditions.checkNotNull(retryConfig, "retryConfig");
      this.retryHandler = new SimpleRetryHandler(retryConfig.getMaxAttempts());
      this.delay = retryConfig.getDelay();
   }

   @Override
   public T call() throws Exception {
      // Every failure is logged first. If canRetry returns true the loop sleeps and runs the task
      // again; if it returns false the original exception is rethrown. With maxAttempts 3 the task
      // runs at most three times.
      while (true) {
         try {
            return task.call();
         } catch (Exception e) {
            logger.error("Caught exception - ", e);
            if (retryHandler.canRetry(e)) {
               delay.includeDelay();
            } else {
               throw e;
            }
         }
      }
   }
}
