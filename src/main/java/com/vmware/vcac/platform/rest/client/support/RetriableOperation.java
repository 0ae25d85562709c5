package com.vmware.vcac.platform.rest.client.support;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Calls an operation again, after a wait, while it fails with one of the given exceptions, up to a
 * number of times; the last failure is thrown.
 */
public class RetriableOperation<T> {
   private final Callable<T> operation;
   private final List<Class<? extends Exception>> retriable;
   private long waitMillis = 1000;
   private int maxTimes = 3;

   @SafeVarargs
   public RetriableOperation(Callable<T> operation, Class<? extends Exception>... retriable) {
      this.operation = operation;
      this.retriable = Arrays.asList(retriable);
   }

   public RetriableOperation<T> waitInSecondsFor(int seconds) {
      this.waitMillis = seconds * 1000L;
      return this;
   }

   public RetriableOperation<T> retryForMaxNumberOfTimes(int times) {
      this.maxTimes = times;
      return this;
   }

   /** Runs the operation; an exception that is not retriable is thrown at once. */
   public T call() {
      for (int attempt = 1;; attempt++) {
         try {
            return operation.call();
         } catch (Exception e) {
            if (attempt >= maxTimes || !isRetriable(e)) {
               throw e instanceof RuntimeException ? (RuntimeException) e : new IllegalStateException(e);
            }
         }
         try {
            Thread.sleep(waitMillis);
         } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
         }
      }
   }

   private boolean isRetriable(Exception e) {
      for (Class<? extends Exception> type : retriable) {
         if (type.isInstance(e)) {
            return true;
         }
      }
      return false;
   }
}
