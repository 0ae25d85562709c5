/*
 * Schedules runnables on a supplied scheduled executor after wrapping each in the operation
 * context named by its TaskDetails. Tasks either carry their own details or receive them
 * separately. The interval decides between a single delayed run and a fixed-rate repetition, both
 * in seconds.
 */
package com.vmware.vim.storage.common.task;

import com.google.common.base.Preconditions;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Scheduler to submit scheduled tasks to a {@link ScheduledExecutorService}. It provides the following features:
 * <ul>
 * <li>Decorate tasks to propagate the operation context
 * </ul>
 */

public class TaskScheduler {

   private static final Logger logger = LoggerFactory.getLogger(TaskScheduler.class);

   private final ScheduledExecutorService scheduler;

   /**
    * Lets a task supply its own scheduling details to the one-argument scheduleTask.
    */
   public static interface ScheduledRunnable extends Runnable {
      TaskDetails getTaskDetails();

   }

   public TaskScheduler(ScheduledExecutorService threadPoolExecutor) {
      this.scheduler = Preconditions.checkNotNull(threadPoolExecutor, "scheduler");
   }

   public void scheduleTask(ScheduledRunnable scheduledTask) {
      Preconditions.checkNotNull(scheduledTask, "scheduledTask");
      scheduleTask(scheduledTask, scheduledTask.getTaskDetails());
   }

   public void scheduleTask(Runnable scheduledTask, TaskDetails taskDetails) {
      Preconditions.checkNotNull(scheduledTask, "scheduledTask");
      Preconditions.checkNotNull(taskDetails, "taskDetails");
      // The task name becomes the OperationName entry of the wrapped context.
      Runnable decoratedTask =
               TaskDecoratorUtil.wrapOpContext(scheduledTask, taskDetails.getTaskSubmitType(),
                        taskDetails.getTaskName());
      logger.trace("Job class={}, task details={}", scheduledTask.getClass().getName(), taskDetails);
      // A zero interval means one run after the initial delay. A negative interval goes to
      // scheduleAtFixedRate, which rejects non-positive periods with IllegalArgumentException.
      if (taskDetails.getInterval() == 0) {
         scheduler.schedule(decoratedTask, taskDetails.getInitialDelay(), TimeUnit.SECONDS);
      } else {
         scheduler.scheduleAtFixedRate(decoratedTask, taskDetails.getInitialDelay(), taskDetails.getInterval(),
                  TimeUnit.SECONDS);
      }
   }

   public void shutdown() {
      logger.info("Shutting down task scheduler");
      scheduler.shutdown();
   }
}
