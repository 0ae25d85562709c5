package com.vmware.aurora.composition.concurrent;

/**
 * The end of one stored procedure: whether it finished, or what it threw.
 */
public class ExecutionResult {
   public final boolean finished;
   public final Throwable throwable;

   public ExecutionResult(boolean finished, Throwable throwable) {
      this.finished = finished;
      this.throwable = throwable;
   }
}
