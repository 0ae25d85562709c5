/*
 * Keeps one process-wide collector task in the task framework; its local runner builds a
 * BaseCollector from a HostCollector and a PerfCollector and pumps it in a loop until cancelled.
 * runTask keeps a task that is already on the executor, otherwise removes any leftover task, then
 * creates and submits a fresh runner and task. deleteTask cancels a running task, polls for the
 * CANCELLED state for up to ten seconds, and then force-deletes it. Both methods share the
 * singleton's runner and task fields. The runner's volatile flags let a cancel call be seen by the
 * loop in run.
 */
package com.vmware.vdi.ceip.collector;

import com.vmware.vdi.common.taskframework.InvalidTaskStateException;
import com.vmware.vdi.common.taskframework.LocalTaskImpl;
import com.vmware.vdi.common.taskframework.Task;
import com.vmware.vdi.common.taskframework.Task.State;
import com.vmware.vdi.common.taskframework.TaskCreationException;
import com.vmware.vdi.common.taskframework.TaskManager;
import com.vmware.vdi.common.taskframework.TaskNotFoundException;
import com.vmware.vdi.common.taskframework.TaskSpecifier;
import com.vmware.vdi.common.taskframework.TaskValueNotSetException;
import com.vmware.vdi.common.taskmanager.TaskAccess;

import java.util.Map;

import org.apache.log4j.Logger;

public class LocalCollectorTask {
   private static Logger logger = Logger.getLogger(LocalCollectorTask.class);
   private static LocalCollectorTask instance = new LocalCollectorTask();

   private LocalCollectorRunner runner = null;
   private Task task = null;

   /**
    * initialize must come before run, because run calls collector.pump and the collector stays
    * null until initialize builds it. setTaskManager must come before cancel or before run
    * returns, since both report through hasCancelled.
    */
   private static class LocalCollectorRunner implements LocalTaskImpl {
      private volatile boolean cancelRequested = false;
      private volatile boolean running = false;
      private BaseCollector collector = null;
      private TaskManager taskManager = null;

      @Override
      public Map<String, String> initialize(Map<String, String> data) throws TaskCreationException {
         this.collector = new BaseCollector(new HostCollector(), new PerfCollector());
         return null;
      }

      @Override
      public void setTaskManager(TaskManager taskManager) {
         this.taskManager = taskManager;
      }

      @Override
      public void run() {
         running = true;
         // The only way out of this loop is cancelRequested, so run keeps calling pump until
         // cancel sets the flag.
         while (!cancelRequested) {
            collector.pump();
         }

         // The flag is cleared after reporting so that a later run of the same runner is not
         // stopped at once.
         if (cancelRequested) {
            taskManager.hasCancelled();
            cancelRequested = false;
         }
         running = false;
      }

      @Override
      public void requestFinish() {
      }

      public void cancel() {
         // When run is not looping, no loop will ever read the flag, so cancellation is reported
         // here directly. Otherwise the loop sees the flag and reports when it exits.
         if (!running) {
            taskManager.hasCancelled();
         } else {
            cancelRequested = true;
         }
      }

      @Override
      public int getTaskLoad() {
         return 0;
      }
   }

   private LocalCollectorTask() {
   }

   public static LocalCollectorTask getInstance() {
      return instance;
   }

   /**
    * Creates a task and attempts to submit it to the executor.
    * @return true on creation and submission of collector task successful or if it is already running,
    *    false on task creation failure or on submission failure.
    */
   public boolean runTask() {
      try {
         // A task already on the executor is kept, and true is returned without creating a second
         // one.
         if (task != null && task.getState() == State.ON_EXECUTOR) {
            return true;
         }
      } catch (TaskValueNotSetException e) {
         //assume task is deleted if state is not set
         task = null;
      } catch (TaskNotFoundException e) {
         //no runner for task
      }
      // A leftover task in any other state, or one whose state lookup threw TaskNotFoundException,
      // is removed before a new one is made.
      if (task != null) {
         deleteTask();
      }
      String param = "Immediate";
      long timeout = 60000;
      long retriesLeft = -1;
      TaskSpecifier ts = new TaskSpecifier(timeout, retriesLeft);
      // A new runner for each task means the cancel and running flags never carry over from an
      // earlier task.
      runner = new LocalCollectorRunner();
      try {
         task = TaskAccess.getTaskController().create(runner, ts);
      } catch (TaskCreationException e) {
         return false;
      }
      
      try {
         task.submit(param);
      } catch (Exception e) {
         // If submission fails, the task just created is deleted so it does not linger. A failure
         // during that delete is swallowed, and false is still returned.
         try {
            TaskAccess.getTaskController().delete(task);
         } catch (Exception ex) {
            //ignore
         }
         return false;
      }
      return true;
   }

   /**
    * Deletes the collector task if it exists in the task manager
    * @return true; a failed forced delete is only logged
    */
   public boolean deleteTask() {
      // With a 10000 limit and steps of 100, the loop polls the state at most 100 times.
      long maxWaitTime = 10000;
      long incrementSleepTime = 100;
      long waitedTime = 0;

      try {
         if (task != null) {
            if (task.getState() == State.ON_EXECUTOR) {
               task.cancel();
               //Wait for task to finish
               while (!(task.getState() == State.CANCELLED) && waitedTime < maxWaitTime) {
                  try {
                     Thread.sleep(incrementSleepTime);
                  } catch (InterruptedException e) {
                     // Restores the interrupt status and stops waiting; the forced delete in
                     // finally still runs.
                     Thread.currentThread().interrupt();
                     break;
                  }
                  waitedTime += incrementSleepTime;
               }
               // A timeout is only logged, and the forced delete below goes ahead anyway.
               if (!(task.getState() == State.CANCELLED)) {
                  logger.debug("Failed to cancel task.");
               }
            }
         } else {
            logger.debug("Could not find task.");
            // Nothing to delete still counts as success. The finally block then does nothing,
            // because task is null.
            return true;
         }
      } catch (TaskNotFoundException e) {
         //Delete if task has been killed by other means or no task running
      } catch (InvalidTaskStateException e) {
         logger.debug("Task has a state that cannot be determined, delete will proceed");
      } catch (TaskValueNotSetException e) {
         logger.debug("Task has a state that cannot be determined, delete will proceed");
      }
      finally {
         try {
            // This runs on every path, including after the caught exceptions, and nulls the field
            // so runTask creates a new task. If deleteForce throws TaskNotFoundException, the
            // field keeps its old value.
            if (task != null) {
               TaskAccess.getTaskController().deleteForce(task);
               task = null;
            }
         } catch (TaskNotFoundException e) {
            logger.error("Failed to delete task.");
         }
      }
      return true;
   }
}
