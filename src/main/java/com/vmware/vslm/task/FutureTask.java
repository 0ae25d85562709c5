package com.vmware.vslm.task;

import com.vmware.vim.binding.vim.Task;
import com.vmware.vim.binding.vim.TaskInfo;
import com.vmware.vim.storage.common.fault.InvalidArgument;

import java.util.Date;
import java.util.concurrent.CompletableFuture;

/**
 * Abstraction over a task that is being monitored for completion.
 *
 */
public class FutureTask {
   /**
    * Handle to the vpxd task being monitored.
    */
   private final Task monitoredTask;

   /**
    * Future which holds the result of waiting for vpxd task to
    * be completed.
    */
   private final CompletableFuture<TaskInfo> completableFuture;

   /**
    * Implementation of local task.
    */
   private final TaskImpl localTask;

   /**
    * Time after which the vpxd task should be checked for completion.
    */
   private long checkAfterTime;

   /**
    * Only monitoredTask is checked for null. localTask is stored as given.
    */
   public FutureTask(Task monitoredTask, TaskImpl localTask)
                     throws InvalidArgument {
      if (monitoredTask == null) {
         throw new InvalidArgument("monitoredTask should not be null");
      }
      this.monitoredTask = monitoredTask;
      this.localTask = localTask;
      // This future captures the operation ID of the constructing thread, so later completion runs
      // under that ID.
      this.completableFuture = new OpIDCompletableFuture<>();
      // Starts at the current time, so the first check is due immediately.
      checkAfterTime = System.currentTimeMillis();
   }

   /**
    * @return Handle to the vpxd task being monitored.
    */
   public Task getMonitoredTask() {
      return monitoredTask;
   }

   /**
    * @return Implementation of local task corresponding to this
    *    task.
    */
   public TaskImpl getLocalTask() {
      return localTask;
   }

   /**
    * @return a CompletableFuture which can be used to block
    *    and wait for task completion.
    */
   public CompletableFuture<TaskInfo> getCompletableFuture() {
      return completableFuture;
   }

   /**
    * @return Time after which the vpxd task should be checked
    *    for completion.
    */
   public long getCheckAfterTime() {
      return checkAfterTime;
   }

   /**
    *  Set the time after which the vpxd task should be checked
    *    for completion.
    */
   public void setCheckAfterTime(long nextRunTime) {
      this.checkAfterTime = nextRunTime;
   }


   @Override
   public String toString() {
      return super.toString() +
               " monitoredTask = " + this.monitoredTask._getRef().getValue() +
               " future = " + this.completableFuture +
               " checkAfterTime = " + new Date(this.checkAfterTime);
   }

}
