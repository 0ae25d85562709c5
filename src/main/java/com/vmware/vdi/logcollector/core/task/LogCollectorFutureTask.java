/*
 * Wraps a log collector task in a FutureTask so that its completion or cancellation is logged and
 * recorded on the task itself. The done method runs once the task finishes, fails or is cancelled.
 * It reads the task's last state from the tracker for the log line and, on cancellation, sets the
 * task's isCancelled flag. getTaskId and getTaskAction delegate to the wrapped task.
 */
package com.vmware.vdi.logcollector.core.task;

import com.vmware.vdi.logcollector.constants.LogCollectorEnums.LogCollectorTaskAction;
import com.vmware.vdi.logcollector.constants.LogCollectorEnums.LogCollectorTaskStateEnum;
import com.vmware.vdi.logger.Logger;

import java.util.concurrent.FutureTask;

public class LogCollectorFutureTask extends FutureTask<AbstractLogCollectorTask> {

   private AbstractLogCollectorTask task;
   private static final Logger log = Logger.getLogger(LogCollectorFutureTask.class);
   
   public LogCollectorFutureTask(AbstractLogCollectorTask callable) {
      super(callable);
      this.task = callable;
   }

   @Override
   protected void done() {

      // Exceptions are logged and swallowed, so a failed tracker lookup cannot escape done.
      try {

         LogCollectorTaskStateEnum taskRunState = AbstractLogCollectorTask.trackerHelper.getLogCollectorTaskState(getTaskId());

         if (isCancelled()) {
            task.isCancelled = true;
            log.debug("LOG_COLLECTOR: {} task has been canceled. Last Execution State: {} ", task.getTaskId(),
                     taskRunState);
         } else {
            log.debug("LOG_COLLECTOR: {} task has completed execution. Last Execution State: {} for task action {}",
                     task.getTaskId(), taskRunState, getTaskAction());
         }

      } catch (Exception e) {
         log.error("Unexpected error occurred while invoking done().");
         log.debug("Detailed error: ", e);
      }
   }

   public String getTaskId() {
      return task.getTaskId();
   }

   public LogCollectorTaskAction getTaskAction() {
      return task.getTaskAction();
   }
}
