/*
 * Extends CompletableFuture so that each overridden method runs with the thread's operation ID
 * switched to the one this future holds. Each override first saves the caller's current ID and
 * installs this future's ID. It then delegates to the superclass and restores the saved ID in a
 * finally block. That restore happens even when the call throws, times out or is interrupted. Work
 * run synchronously inside the superclass call, such as dependent stages fired by complete, sees
 * this future's ID. Inherited methods that are not overridden run with whatever ID the thread
 * already has.
 */
package com.vmware.vslm.task;

import com.vmware.vim.storage.common.util.OperationIdUtil;

import java.util.Date;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.function.Function;

/**
 * CompletableFuture implementation which makes the operation
 * ID during future creation, available as part of the ThreadLocal
 * context during future invocation.
 *
 */
public class OpIDCompletableFuture <T> extends CompletableFuture<T> {

   /**
    * Fixed for the future's lifetime, and each override installs it on the calling thread only
    * while it delegates.
    */
   private final String operationID;

   /**
    * Creation time in epoch milliseconds, read only by toString.
    */
   private final long startTime;

   public OpIDCompletableFuture() {
      // Takes the ID of the thread that creates the future, so the future carries the ID current
      // at creation.
      this.operationID = OperationIdUtil.getOperationId();
      this.startTime = System.currentTimeMillis();
   }

   /**
    * Lets a caller supply the ID directly instead of reading it from the creating thread.
    */
   public OpIDCompletableFuture(String operationID) {
      this.operationID = operationID;
      this.startTime = System.currentTimeMillis();
   }

   @Override
   public T get() throws InterruptedException, ExecutionException {
      // The saved value is what the finally block puts back, and the blocking wait inside
      // super.get() happens with this future's ID set.
      String originalOpID = OperationIdUtil.getOperationId();
      try {
         /*
          * Set the operation ID for this future in the ThreadLocal context.
          */
         OperationIdUtil.setOperationId(this.operationID);
         return super.get();
      } finally {
         /*
          * Set the operation ID to the original value before the future
          * was invoked.
          */
         OperationIdUtil.setOperationId(originalOpID);
      }
   }

   @Override
   public T get(long timeout, TimeUnit unit) throws InterruptedException,
                    ExecutionException, TimeoutException {
      String originalOpID = OperationIdUtil.getOperationId();
      try {
         OperationIdUtil.setOperationId(this.operationID);
         return super.get(timeout, unit);
      } finally {
         OperationIdUtil.setOperationId(originalOpID);
      }
   }

   @Override
   public T getNow(T valueIfAbsent) {
      String originalOpID = OperationIdUtil.getOperationId();
      try {
         OperationIdUtil.setOperationId(this.operationID);
         return super.getNow(valueIfAbsent);
      } finally {
         OperationIdUtil.setOperationId(originalOpID);
      }
   }

   @Override
   public boolean complete(T value) {
      String originalOpID = OperationIdUtil.getOperationId();
      try {
         OperationIdUtil.setOperationId(this.operationID);
         // Dependent stages run synchronously by this completion see this future's ID rather than
         // the completing thread's own ID.
         return super.complete(value);
      } finally {
         OperationIdUtil.setOperationId(originalOpID);
      }
   }

   @Override
   public boolean completeExceptionally(Throwable ex) {
      String originalOpID = OperationIdUtil.getOperationId();
      try {
         OperationIdUtil.setOperationId(this.operationID);
         return super.completeExceptionally(ex);
      } finally {
         OperationIdUtil.setOperationId(originalOpID);
      }
   }

   @Override
   public CompletableFuture<T> exceptionally(
                               Function<Throwable, ? extends T> fn) {
      String originalOpID = OperationIdUtil.getOperationId();
      try {
         OperationIdUtil.setOperationId(this.operationID);
         return super.exceptionally(fn);
      } finally {
         OperationIdUtil.setOperationId(originalOpID);
      }
   }

   @Override
   public boolean cancel(boolean mayInterruptIfRunning) {
      String originalOpID = OperationIdUtil.getOperationId();
      try {
         OperationIdUtil.setOperationId(this.operationID);
         return super.cancel(mayInterruptIfRunning);
      } finally {
         OperationIdUtil.setOperationId(originalOpID);
      }
   }

   @Override
   public void obtrudeValue(T value) {
      String originalOpID = OperationIdUtil.getOperationId();
      try {
         OperationIdUtil.setOperationId(this.operationID);
         super.obtrudeValue(value);
      } finally {
         OperationIdUtil.setOperationId(originalOpID);
      }
   }

   @Override
   public void obtrudeException(Throwable ex) {
      String originalOpID = OperationIdUtil.getOperationId();
      try {
         OperationIdUtil.setOperationId(this.operationID);
         super.obtrudeException(ex);
      } finally {
         OperationIdUtil.setOperationId(originalOpID);
      }
   }

   @Override
   public String toString() {
      String superInfo = super.toString();
      Date startDate = new Date(startTime);
      // Measured from creation even after the future is done, e.g. created at 1000 and printed at
      // 1250 gives "waiting for 250ms".
      long waiting = System.currentTimeMillis() - startTime;
      return superInfo + " OpID = " + operationID + " Started at " +
                      startDate + " waiting for " + waiting + "ms";
   }

}
