package com.vmware.vim.sms.provider.vasa;

import com.vmware.vim.sms.client.VasaClient;
import com.vmware.vim.sms.domain.TaskInfo;
import com.vmware.vim.sms.domain.enums.TaskState;
import com.vmware.vim.sms.fault.TaskFailedException;
import com.vmware.vim.sms.util.ServiceConfig;

import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Polls a VASA task until it reaches Success or Error, or until the configured timeout passes.
 */
public class VasaTaskManager {

   private static final Log log = LogFactory.getLog(VasaTaskManager.class);

   /**
    * Check current task status and waits for it to finish if task is currently running.
    * @param task task to check or wait for
    * @return task result or null if task has not been completed
    * @throws TaskFailedException if task there is an error at task level
    */
   public static Object waitForTask(VasaClient vasaClient, TaskInfo task) throws TaskFailedException {

      if (log.isDebugEnabled()) {
         log.debug("Check task status: " + task.getName());
      }

      if (isTaskCompleted(task)) {
         return getTaskResult(task);
      }

      // The config value is in seconds, so 300 becomes 300000 ms. The deadline is fixed here, so
      // the initial sleep below counts against it.
      long POLLING_TIMEOUT = ServiceConfig.getVasaTaskPollingTimeout() * 1000;
      Date expireTime = new Date(new Date().getTime() + POLLING_TIMEOUT);

      // if task is running for sometime, let's check the status at the approximate time of task completion
      long waitingTime = getWaitingTime(task);
      // Sleep up front only when the estimate fits inside the timeout; otherwise go straight to
      // polling.
      if (waitingTime > 0 && waitingTime <= POLLING_TIMEOUT) {
         if (log.isDebugEnabled()) {
            log.debug("Waiting for " + waitingTime + " milliseconds...");
         }
         try {
            TimeUnit.MILLISECONDS.sleep(waitingTime);
         } catch (InterruptedException e) {
            log.warn("Error during waiting task", e);
            Thread.currentThread().interrupt();
         }
      }

      // Each pass refreshes the task before checking the deadline, so at least one update is
      // always fetched after the deadline is set.
      while (true) {
         // Queries the current state of the task
         try {
            task = vasaClient.getTaskUpdate(task.getTaskId());
         } catch (Exception e) {
            log.error("Task polling failed: ", e);
            throw new TaskFailedException("Task polling failed: ", e);
         }

         // If task is finished get the result and exit retry loop
         if (isTaskCompleted(task)) {
            return getTaskResult(task);
         }

         // If task is not finished check to see if we timed out
         if (expireTime.before(new Date())) {
            if (task.getProgressUpdateAvailable()) {
               log.error("Task didn't finish in time: progress = " + task.getProgress());
            }
            log.error("Task polling timed out: " + task.getName());
            throw new TaskFailedException("Task polling timed out: " + task.getName());
         }

         try {
            TimeUnit.SECONDS.sleep(ServiceConfig.getVasaTaskPollingInterval());
         } catch (InterruptedException e) {
            log.warn("Error while waiting for tasks", e);
            Thread.currentThread().interrupt();
            throw new TaskFailedException("Task polling interrupted: " + task.getName(), e);
         }
      }
   }

   /**
    * A null task throws. Only Success and Error count as completed; any other state keeps polling.
    */
   private static boolean isTaskCompleted(TaskInfo task) throws TaskFailedException {
      if (task == null) {
          throw new TaskFailedException("Invalid task: null");
       }

       if (log.isDebugEnabled()) {
          log.debug("Task status: " + task.getTaskState());
       }

       return  TaskState.Success.toString().equals(task.getTaskState()) ||
               TaskState.Error.toString().equals(task.getTaskState());
   }

   /**
    * Success returns the task result, which may itself be null. Error throws, and any other state
    * returns null.
    */
   private static Object getTaskResult(TaskInfo task) throws TaskFailedException {
      if (TaskState.Success.toString().equals(task.getTaskState())) {
         if (log.isDebugEnabled()) {
            log.debug("Task succeeded: " + task.getName());
         }
         return task.getResult();
      } else if (TaskState.Error.toString().equals(task.getTaskState())) {
         if (task.getError() == null) {
            log.error("Task failed: unknown error!");
         } else {
            log.error("Task failed: [" + task.getError().toString() + "]");
         }
         throw new TaskFailedException("Task execution failed: " + task.getName());
      }
      return null;
   }

   /**
    * Returns the number of milliseconds to wait before task completes.
    * @param task current task
    * @return the number of milliseconds to wait before task completes
    */
   private static long getWaitingTime(TaskInfo task) {

      // This is the span from start time to estimated completion: 1000 ms and 31000 ms give 30000.
      // A missing value gives 0, which skips the initial wait.
      Calendar startTime = task.getStartTime();
      Calendar estimatedTimeToComplete = task.getEstimatedTimeToComplete();

      if (log.isDebugEnabled()) {
         log.debug("Task start time: " + startTime);
         log.debug("Task estimated end time: " + estimatedTimeToComplete);
      }

      if (startTime == null || estimatedTimeToComplete == null) {
         return 0;
      }

      return estimatedTimeToComplete.getTimeInMillis() - startTime.getTimeInMillis();
   }
}
