/*
 * Immutable, null-checked description of a scheduled task: how it is submitted, its name, and its
 * initial delay and repeat interval, which TaskScheduler reads in whole seconds.
 */
package com.vmware.vim.storage.common.task;

import com.google.common.base.Preconditions;
import com.vmware.vim.storage.common.task.opctx.TaskSubmitType;

import java.time.Duration;

public class TaskDetails {

   private final TaskSubmitType taskSubmitType;

   private final String taskName;

   private final Duration initialDelay;

   private final Duration interval;

   public TaskDetails(
            TaskSubmitType taskType,
            String taskName,
            Duration initialDelay,
            Duration interval) {
      this.taskSubmitType = Preconditions.checkNotNull(taskType, "taskType");
      this.taskName = Preconditions.checkNotNull(taskName, "taskName");
      this.initialDelay = Preconditions.checkNotNull(initialDelay, "initialDelay");
      this.interval = Preconditions.checkNotNull(interval, "interval");
   }

   public TaskSubmitType getTaskSubmitType() {
      return this.taskSubmitType;
   }

   public String getTaskName() {
      return this.taskName;
   }

   /**
    * Duration.getSeconds drops any fraction, so 1500 ms gives 1 and 900 ms gives 0.
    */
   public long getInitialDelay() {
      return this.initialDelay.getSeconds();
   }

   /**
    * TaskScheduler treats a result of 0 as a one-shot task, so an interval under one second also
    * runs only once.
    */
   public long getInterval() {
      return this.interval.getSeconds();
   }

   @Override
   public String toString() {
      return "[" + "taskSubmitType=" + this.taskSubmitType + ", taskName=" + this.taskName + ", initialDelay="
               + this.initialDelay.getSeconds() + " secs" + ", interval=" + this.interval.getSeconds() + " secs]";
   }
}
