package com.vmware.daas.cloneprep.dataobject;

import com.vmware.daas.cloneprep.common.CPException;
import com.vmware.daas.cloneprep.common.CPLogger;
import com.vmware.daas.cloneprep.common.util.Assert;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

/**
 * This class encapsulates the state of a Task.
 */
@SuppressWarnings("serial")
public abstract class TaskStateDo extends DataObject implements Cloneable {
   /**
    * Enum Defines the state of task completion.
    */
   public static enum CompletionResult {
      Incomplete, Success, Canceled, Failed, CleanupFailed, CleanupSucceeded,
   }

   private static final CPLogger logger = new CPLogger(TaskStateDo.class);

   public static final int MAX_ACTION_INDEX = Integer.MAX_VALUE;
   public static final int MAX_SHARES = Integer.MAX_VALUE;
   public static final int MIN_SHARES = 0;

   private final String taskId;
   private String taskName;
   private int nextActionIndex = 0;
   /**
    * volatile so a read from another thread sees the latest total. mSharesDone has no such
    * guarantee.
    */
   private volatile int totalShares = 0;
   private int mSharesDone = 0;
   private CompletionResult completionResult = CompletionResult.Incomplete;
   /**
    * A Date holds an absolute instant, so the UTC calendar only picks the current time and does
    * not shift it.
    */
   private Date lastUpdateTime = Calendar.getInstance(TimeZone.getTimeZone("UTC")).getTime();
   private static final int MAX_FAULT_MESSAGE_LENGTH = 2048;

   protected int failedActionIndex;
   private CPException fault;

   protected TaskStateDo(final String taskId) {
      this.taskId = taskId;
      // With totalShares still 0, the only value this call accepts is 0. So setTotalShares must
      // run before any nonzero progress is recorded.
      setSharesDone(0);
   }

   protected TaskStateDo(final String taskId, final String taskName) {
      this.taskId = taskId;
      this.taskName = taskName;
      setSharesDone(0);
   }

   @Override
   public DataObjectLockOrdinal getLockOrdinal() {
      return DataObjectLockOrdinal.TaskStateDo;
   }

   /**
    * @return the taskId
    */
   public String getTaskId() {
      return taskId;
   }

   public String getTaskName() {
      return taskName;
   }

   /**
    * Gets the index of the next action to execute.
    *
    * @return the index of the next action to execute.
    */
   public int getNextActionIndex() {
      return nextActionIndex;
   }


   /**
    * Sets the index of the next action to execute.
    *
    * @param index the index of the next action to execute.
    */
   public void setNextActionIndex(final int index) {
      nextActionIndex = index;
   }

   /**
    * Increment the index of the next action to execute.
    */
   public void incrementActionIndex() {
      ++nextActionIndex;
   }

   /**
    * Gets the total number of shares (i.e. resources) that must be completed for this task to complete.
    *
    * @return The total shares that need to complete before task completion.
    */
   public int getTotalShares() {
      return totalShares;
   }

   /**
    * Sets the total number of shares that must be completed for this task to complete.
    *
    * @param value the total number of shares that must be completed for this task to complete.
    */
   public void setTotalShares(final int value) {
      Assert.that(value >= 0, "Invalid shares specified.");
      Assert.that(value <= Integer.MAX_VALUE, "Invalid total shares value.");
      this.totalShares = value;
   }


   /**
    * @return the number of shares processed so far
    */
   public int getSharesDone() {
      return mSharesDone;
   }

   /**
    * @param value the number of shares completed.
    */
   public void setSharesDone(final int value) {
      // Progress may only move forward, and it can never pass the current total. Lowering the
      // total below sharesDone is not checked here.
      Assert.that(value >= mSharesDone, "Invalid shares specified.");
      Assert.that(value <= getTotalShares(), "SharesDone cannot be more than the TotalShares");

      Assert.that(value >= 0, "Invalid shares specified.");
      Assert.that(value <= Integer.MAX_VALUE, "Invalid shares specified.");

      if (logger.isDebugEnabled()) {
         String msg = String.format("Completed %d shares for task %s. Total completed: %d, Total Shares: %d",
                 (value - mSharesDone), taskId, value, totalShares);
         logger.debug(msg);
      }

      mSharesDone = value;
   }

   /**
    * @return If all shares represented by this SO are completed, this returns true; otherwise, returns false.
    */
   public boolean getAllSharesCompleted() {
      // A task whose total is 0 counts as fully completed from construction.
      return getSharesDone() == getTotalShares();
   }

   /**
    * Gets the wall clock time of the last update to this Task state, accurate to millisecond.
    *
    * @return The wall clock time of the last update to this Task state, accurate to millisecond.
    */
   public Date getLastUpdateTime() {
      return lastUpdateTime;
   }

   /**
    * Sets the last update time for the task state.
    *
    * @param value The last update time for the task state.
    */
   public void setLastUpdateTime(final Date value) {
      lastUpdateTime = value;
   }

   /**
    * Gets the CompletionResult of this task state.
    *
    * @return the CompletionResult of this task state.
    */
   public CompletionResult getResult() {
      return completionResult;
   }


   /**
    * Sets the CompletionResult to the desired value.
    *
    * @param value the CompletionResult to the desired value.
    */
   public void setResult(final CompletionResult value) {
      // Allowed changes: Incomplete to any value; Failed to CleanupFailed or CleanupSucceeded;
      // CleanupFailed to CleanupFailed or CleanupSucceeded. Success, Canceled and CleanupSucceeded
      // are final, and setting Failed twice is rejected.
      Assert.that(
         this.getIncomplete()
         || (this.getFailed() && (value == CompletionResult.CleanupFailed || value == CompletionResult.CleanupSucceeded))
         || (this.getCleanupFailed() && value == CompletionResult.CleanupSucceeded)
         || (this.getCleanupFailed() && value == CompletionResult.CleanupFailed),
         "Invalid task state change attempted.");

      completionResult = value;
      // The failure point is taken from nextActionIndex at this moment, so the index must be
      // current before Failed is set.
      if (this.getFailed()) {
         // remember the action index at which the task failed
         this.setFailedActionIndex(this.getNextActionIndex());
      }

   }

   /**
    * check if task failed i.e. cleanup not attempted/failed.
    *
    * @return true if the result is failed.
    */
   public boolean getFailed() {
      return getResult() == CompletionResult.Failed;
   }

   /**
    * Check to see if the task was canceled.
    *
    * @return true if the result is canceled.
    */
   public boolean getCanceled() {
      return getResult() == CompletionResult.Canceled;
   }

   /**
    * Check to see if the task got completed.
    *
    * @return true if the result is success.
    */
   public boolean getCompleted() {
      return getResult() == CompletionResult.Success;
   }

   /**
    * Check to see if the task cleanup failed.
    *
    * @return true if the result is cleanup failed.
    */
   public boolean getCleanupFailed() {
      return getResult() == CompletionResult.CleanupFailed;
   }

   /**
    * check if task is still executing.
    *
    * @return true if the result is incomplete.
    */
   public boolean getIncomplete() {
      return getResult() == CompletionResult.Incomplete;
   }
   /**
    * @return the failedActionIndex
    */
   public int getFailedActionIndex() {
      return failedActionIndex;
   }

   /**
    * @param value the failedActionIndex to set
    */
   public void setFailedActionIndex(final int value) {
      this.failedActionIndex = value;
   }

   /**
    * Covariant return so callers get a TaskStateDo without a cast; each concrete subclass must
    * supply the copy.
    */
   @Override
   public abstract TaskStateDo clone();


   /**
    * @return  the thrown exception faulted the task.
    */
   public CPException getFault() {
      return fault;
   }

   /**
    * Sets the fault object.
    *
    * @param faultpram Fault object param.
    */
   public void setFault(final CPException faultpram) {
      // The state change is checked before the fault is stored. A call on an already finished or
      // failed task is rejected by the assertion and leaves the old fault in place.
      setResult(CompletionResult.Failed);
      this.fault = faultpram;
   }

   @Override
   public boolean equals(final Object obj) {
      // Identity equality: two task states are equal only when they are the same instance.
      return obj == this;
   }

   @Override
   public int getHashCode() {
      return hashCode();
   }
}
