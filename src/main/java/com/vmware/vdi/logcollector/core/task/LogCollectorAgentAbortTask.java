/*
 * Waits for a running log collection task to leave the RUN state, then marks it as aborting. It
 * polls the tracker every 30 seconds, up to the default log collector timeout. The purge through
 * LogBundlePurgeTask runs only when the tracker's stored DCT response code is MSG_OK or
 * ABORT_INVALID_PROCESS. In that case it also resets the broker state to IDLE, unregisters the
 * task and requests pre-validation again. For any other stored code the task is left with broker
 * state RUN and task state ABORT.
 */
package com.vmware.vdi.logcollector.core.task;

import com.vmware.vdi.logcollector.constants.LogCollectorEnums.BrokerTaskExecState;
import com.vmware.vdi.logcollector.constants.LogCollectorEnums.DCTResponseCode;
import com.vmware.vdi.logcollector.constants.LogCollectorEnums.LogCollectorResponseCodeEnum;
import com.vmware.vdi.logcollector.constants.LogCollectorEnums.LogCollectorTaskAction;
import com.vmware.vdi.logcollector.constants.LogCollectorEnums.LogCollectorTaskStateEnum;
import com.vmware.vdi.logcollector.constants.LogCollectorEnums.LogCollectorTaskTrackerAttr;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.mfwj.PropertyBag;

import java.util.HashMap;
import java.util.Map;

public class LogCollectorAgentAbortTask extends AbstractLogCollectorTask {

   private static final Logger log = Logger.getLogger(LogCollectorAgentAbortTask.class);

   public LogCollectorAgentAbortTask(String taskId) {
      super(taskId, "AbortDCT");
   }

   @Override
   public AbstractLogCollectorTask call() {

      log.debug("Starting execution of log collector abort task {}", taskId);

      // Poll interval in milliseconds.
      final int WAIT_TIME_INTERVAL = 30 * 1000;
      // Minutes converted to milliseconds. With the default of 30 minutes this is 1,800,000 ms, so
      // the loop sleeps at most 60 times. The default timeout is read here whether or not dumps
      // were requested.
      final int LOG_COLLECT_TIMEOUT = LogCollectorConfigAttributes.getInstance().getLogCollectorTimeOutDefaultInMins() * 60 * 1000;
      boolean isTimeoutReached = false;

      int timeElapsed = 0;

      // The loop ends when the task state leaves RUN, the timeout is reached or the thread is
      // interrupted.
      while (BrokerTaskExecState.RUN.equals(trackerHelper.getBrokerTaskExecState(taskId)) && !isTimeoutReached) {
         try {
            // Wait until the running task finishes or the timeout is reached
            Thread.sleep(WAIT_TIME_INTERVAL);
            // Only sleep time is counted, in whole 30-second steps. Time spent reading the tracker
            // is not added.
            timeElapsed = timeElapsed + WAIT_TIME_INTERVAL;

            isTimeoutReached = timeElapsed >= LOG_COLLECT_TIMEOUT ? true : false;

         }
         catch (InterruptedException e) {
            // Restores the interrupt flag and leaves the loop early. The abort then continues as
            // if the wait had ended.
            Thread.currentThread().interrupt();
            break;
         }
      }

      Map taskInfoMap = new HashMap<>();

      taskInfoMap.put(LogCollectorTaskTrackerAttr.BROKER_TASK_STATE, BrokerTaskExecState.RUN.toString());
      taskInfoMap.put(LogCollectorTaskTrackerAttr.TASK_STATE, LogCollectorTaskStateEnum.ABORT.toString());
      trackerHelper.updateLogCollectorTaskInfoTrackerObject(getTaskId(), taskInfoMap);

      // The tracker's last stored code for this task decides whether the purge and cleanup below
      // run at all.
      DCTResponseCode dctResp = trackerHelper.getDCTResponseCode(taskId);
      PropertyBag resp = new PropertyBag();
      if (dctResp != null &&
               (DCTResponseCode.ABORT_INVALID_PROCESS.equals(dctResp) || DCTResponseCode.MSG_OK.equals(dctResp))) {

         LogBundlePurgeTask logBundlePurgeTask = new LogBundlePurgeTask(taskId);
         
         //If message send fails to DCT process, we need to set the task state to ERROR and broker task execution state to IDLE.
         if(logBundlePurgeTask.sendPurgeMsg(taskInfoMap, resp)) {
            taskInfoMap.put(LogCollectorTaskTrackerAttr.TASK_RESPONSE_CODE, LogCollectorResponseCodeEnum.INTERNAL_SERVER_ERROR.toString());
            taskInfoMap.put(LogCollectorTaskTrackerAttr.TASK_STATE, LogCollectorTaskStateEnum.ERROR.toString());
         }
         
         // IDLE is set whatever sendPurgeMsg returned.
         taskInfoMap.put(LogCollectorTaskTrackerAttr.BROKER_TASK_STATE, BrokerTaskExecState.IDLE.toString());
         trackerHelper.updateLogCollectorTaskInfoTrackerObject(getTaskId(), taskInfoMap);

         // The task is unregistered before pre-validation is requested.
         LogCollectorTaskManager.getInstance().removeSubmittedTask(taskId);
         LogCollectorTaskManager logCollectorTaskManager = LogCollectorTaskManager.getInstance();
         logCollectorTaskManager.executePreValidationTask();

      }

      return this;
   }

   @Override
   protected LogCollectorTaskAction getTaskAction() {
      return LogCollectorTaskAction.ABORT;
   }

}
