/*
 * Asks the DCT process to abort log collection and clean the log storage root, then records the
 * outcome in the task tracker. The tracker is first marked RUN with task state ABORT so the abort
 * is visible while the request is pending. The response code then selects ABORT_COMPLETE or
 * PROCESS_NON_RESPONSIVE. A null code, any other code or an exception ends in ERROR with
 * INTERNAL_SERVER_ERROR. The finally block sets the broker state back to IDLE, writes the map and
 * removes the task from the manager's submitted tasks.
 */
package com.vmware.vdi.logcollector.core.task;

import com.vmware.vdi.logcollector.constants.LogCollectorEnums.BrokerTaskExecState;
import com.vmware.vdi.logcollector.constants.LogCollectorEnums.DCTResponseCode;
import com.vmware.vdi.logcollector.constants.LogCollectorEnums.LogCollectorResponseCodeEnum;
import com.vmware.vdi.logcollector.constants.LogCollectorEnums.LogCollectorTaskAction;
import com.vmware.vdi.logcollector.constants.LogCollectorEnums.LogCollectorTaskStateEnum;
import com.vmware.vdi.logcollector.constants.LogCollectorEnums.LogCollectorTaskTrackerAttr;
import com.vmware.vdi.logcollector.exception.LogCollectorException;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.mfwj.PropertyBag;

import java.util.HashMap;
import java.util.Map;

public class LogCollectorAbortTask extends AbstractLogCollectorTask {

   private static final Logger log = Logger.getLogger(LogCollectorAbortTask.class);

   public LogCollectorAbortTask(String taskId) {
      super(taskId, "AbortDCT");
   }

   @Override
   public AbstractLogCollectorTask call() {
      // One map is reused. The first write publishes RUN/ABORT, and the final write in finally
      // carries the outcome keys added by the switch or the failure path, plus IDLE.
      Map taskInfoToUpdate = new HashMap<>();
      boolean isTaskFailed = false;

      try {

         taskInfoToUpdate.put(LogCollectorTaskTrackerAttr.BROKER_TASK_STATE, BrokerTaskExecState.RUN.toString());
         taskInfoToUpdate.put(LogCollectorTaskTrackerAttr.TASK_STATE, LogCollectorTaskStateEnum.ABORT.toString());
         // Written before contacting DCT. Any exception thrown here is handled by the catch blocks
         // below, which mark the task failed.
         trackerHelper.updateLogCollectorTaskInfoTrackerObject(getTaskId(), taskInfoToUpdate);

         String logStorageLocation = LogCollectorConfigAttributes.getInstance().getLogStorageLocation();

         PropertyBag req = new PropertyBag();
         // The folder comes from the config singleton, so a location set through
         // setLogStorageLocation applies to the next abort.
         req.add("DCTRoot", logStorageLocation);

         PropertyBag resp = new PropertyBag();

         log.debug("Executing abort logs task {}", getTaskId());
         DCTResponseCode responseCode = sendMsg(wsQueueHint, req, resp);

         // A null code is handled like an unrecognised one, and the task ends in ERROR.
         if (responseCode != null) {

            log.info("Received {} from ws_dct for taskId {}", responseCode, taskId);

            switch (responseCode) {
            case MSG_OK:
            // ABORT_INVALID_PROCESS falls through to the MSG_OK branch, so both codes end the task
            // as ABORT_COMPLETE.
            case ABORT_INVALID_PROCESS:
               log.info("Abort process is complete and DCT root \"{}\" is cleaned successfully.", logStorageLocation);
               taskInfoToUpdate.put(LogCollectorTaskTrackerAttr.TASK_STATE, LogCollectorTaskStateEnum.ABORT_COMPLETE.toString());
               break;

            // Reports the DCT process as non-responsive instead of a generic failure.
            case ABORT_PROCESS_FAILURE:
               taskInfoToUpdate.put(LogCollectorTaskTrackerAttr.TASK_RESPONSE_CODE, LogCollectorResponseCodeEnum.LOG_COLLECT_PROCESS_NON_RESPONSIVE.toString());
               taskInfoToUpdate.put(LogCollectorTaskTrackerAttr.TASK_STATE, LogCollectorTaskStateEnum.PROCESS_NON_RESPONSIVE.toString());
               break;

            default:
               isTaskFailed = true;
               break;
            }
         }
         else {
            isTaskFailed = true;
         }
      }
      catch (LogCollectorException e) {
         log.error("Failed to abort DCT logs {}. Reason: {} ", brokerCN, e.getMessage());
         isTaskFailed = true;
      }
      catch (Exception e) {
         log.debug("Failed to abort DCT logs for broker {} ", e);
         isTaskFailed = true;
      }
      finally {

         // Failure overwrites any TASK_STATE put earlier in the map with ERROR and adds
         // INTERNAL_SERVER_ERROR.
         if (isTaskFailed) {
            taskInfoToUpdate.put(LogCollectorTaskTrackerAttr.TASK_RESPONSE_CODE, LogCollectorResponseCodeEnum.INTERNAL_SERVER_ERROR.toString());
            taskInfoToUpdate.put(LogCollectorTaskTrackerAttr.TASK_STATE, LogCollectorTaskStateEnum.ERROR.toString());
         }
         else if (trackerHelper.getLogBundleRelativePath(taskId) == null) {
            LogCollectorTaskManager logCollectorTaskManager = LogCollectorTaskManager.getInstance();
            logCollectorTaskManager.executePreValidationTask();
         }

         // IDLE is added on every outcome, so one tracker write stores both the outcome and the
         // idle broker state.
         taskInfoToUpdate.put(LogCollectorTaskTrackerAttr.BROKER_TASK_STATE, BrokerTaskExecState.IDLE.toString());
         trackerHelper.updateLogCollectorTaskInfoTrackerObject(getTaskId(), taskInfoToUpdate);

         // The task stays registered as submitted until its final state has been written.
         LogCollectorTaskManager.getInstance().removeSubmittedTask(taskId);

      }
      return this;
   }

   @Override
   protected LogCollectorTaskAction getTaskAction() {
      return LogCollectorTaskAction.ABORT;
   }
}
