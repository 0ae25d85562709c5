/*
 * Deletes a previously generated log bundle through the ws_dct queue and records the outcome in
 * the tracker. call() first marks the task as running and purging, then delegates to sendPurgeMsg,
 * which finds the bundle path from this task's tracker entry, sends it, and turns the reply into a
 * failure flag and tracker attributes. In the finally block the task is deregistered. A failure
 * writes ERROR, INTERNAL_SERVER_ERROR and the end time, while success starts the task manager's
 * pre-validation task. The broker state is always set back to IDLE.
 */
package com.vmware.vdi.logcollector.core.task;

import com.vmware.vdi.logcollector.constants.LogCollectorEnums;
import com.vmware.vdi.logcollector.constants.LogCollectorEnums.BrokerTaskExecState;
import com.vmware.vdi.logcollector.constants.LogCollectorEnums.DCTResponseCode;
import com.vmware.vdi.logcollector.constants.LogCollectorEnums.LogCollectorResponseCodeEnum;
import com.vmware.vdi.logcollector.constants.LogCollectorEnums.LogCollectorTaskAction;
import com.vmware.vdi.logcollector.constants.LogCollectorEnums.LogCollectorTaskStateEnum;
import com.vmware.vdi.logcollector.constants.LogCollectorEnums.LogCollectorTaskTrackerAttr;
import com.vmware.vdi.logcollector.exception.LogCollectorException;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.mfwj.PropertyBag;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

/**
 * Purges the DCT log bundle file. Once completed marks
 * the status as PURGE_COMPLETE in LogCollectorTaskTrackerObject.
 */

public class LogBundlePurgeTask extends AbstractLogCollectorTask {

	private static final Logger logger = Logger.getLogger(LogBundlePurgeTask.class);

	public LogBundlePurgeTask(String taskId) {
		super(taskId, "PurgeDCT");
	}

	@Override
	public AbstractLogCollectorTask call() {
		// The same map collects every attribute for this run and is sent to the tracker twice, at
		// start and at the end.
		Map<LogCollectorTaskTrackerAttr, Object> logTaskValuesMap = new HashMap<>();
		logTaskValuesMap.put(LogCollectorTaskTrackerAttr.BROKER_TASK_STATE, BrokerTaskExecState.RUN.toString());
		logTaskValuesMap.put(LogCollectorTaskTrackerAttr.TASK_STATE, LogCollectorTaskStateEnum.PURGE.toString());
		trackerHelper.updateLogCollectorTaskInfoTrackerObject(this.getTaskId(),
				logTaskValuesMap);
		boolean isFailedJob = false;
		PropertyBag response = new PropertyBag();
		try {
			// sendPurgeMsg catches every Exception itself, so the flag normally reflects the
			// outcome; the finally block still deregisters the task if an Error escapes.
			isFailedJob = sendPurgeMsg(logTaskValuesMap, response);
		} finally {
			LogCollectorTaskManager.getInstance().removeSubmittedTask(this.taskId);
			// END_TIME is written only on this failure branch.
			if (isFailedJob) {
				logger.error("Failed to purge DCT logs for broker {}. Reason: {} ", this.brokerCN,
						response.getErrorText());
				logTaskValuesMap.put(LogCollectorTaskTrackerAttr.TASK_RESPONSE_CODE,
						LogCollectorResponseCodeEnum.INTERNAL_SERVER_ERROR.toString());
				logTaskValuesMap.put(LogCollectorTaskTrackerAttr.TASK_STATE, LogCollectorTaskStateEnum.ERROR.toString());
				logTaskValuesMap.put(LogCollectorTaskTrackerAttr.END_TIME, Calendar.getInstance().getTimeInMillis());
			} else {
                // Pre-validation starts only after a purge not flagged as failed, including one
                // treated as success because of a queue error.
                LogCollectorTaskManager.getInstance().executePreValidationTask();
			}
			logTaskValuesMap.put(LogCollectorTaskTrackerAttr.BROKER_TASK_STATE, BrokerTaskExecState.IDLE.toString());
			trackerHelper.updateLogCollectorTaskInfoTrackerObject(this.getTaskId(),
					logTaskValuesMap);
		}
		return this;
	}

	/**
	 * Returns true when the purge failed: a null code, any code other than MSG_OK unless the
	 * response error is a queue error, or a caught exception. The bundle path comes from this
	 * task's tracker entry.
	 */
	protected boolean sendPurgeMsg(Map<LogCollectorTaskTrackerAttr, Object> logTaskValuesMap, PropertyBag response) {
        boolean isFailedJob = false;
        PropertyBag request = new PropertyBag();
        DCTResponseCode dctResponseCode = null;
        try {
            // The absolute file path is built from the relative path recorded for this task by the
            // generate step.
            String logBundleRelativePath = trackerHelper.getLogBundleRelativePath(taskId);
            String dctFileAbsolutePath = LogCollectorConfigAttributes.getInstance()
                    .getAbsDCTFileLocation(logBundleRelativePath);
            logger.trace("DCT location {} is being purged", dctFileAbsolutePath);
            request.set("DCTFile", dctFileAbsolutePath);

            dctResponseCode = sendMsg(wsQueueHint, request, response);
            
            // A null code, from a negative or unmapped error value, marks failure and skips the
            // switch and the mapping.
            isFailedJob = (dctResponseCode == null);
            
            if (null != dctResponseCode) {
                logger.info("Received {} from ws_dct for taskId {}", dctResponseCode, taskId);
                // Only MSG_OK sets PURGE_COMPLETE; PURGE_ERROR and every other code set the
                // failure flag.
                switch (dctResponseCode) {
                    case MSG_OK:
                        logTaskValuesMap.put(LogCollectorTaskTrackerAttr.TASK_STATE,
    	                        LogCollectorEnums.LogCollectorTaskStateEnum.PURGE_COMPLETE.toString());
    	                break;
                    case PURGE_ERROR:
                        isFailedJob = true;
                        break;
                    default:
                        isFailedJob = true;
                }

                // When the response error value is one of the queue error codes, TASK_STATE is set
                // to PURGE_COMPLETE and the returned failure flag is cleared.
                // processDCTResponseCode runs next and can overwrite the state again.
                if (checkForMsgQueueError(response.getError())) {
                    logger.warn("Bailing out purge task as message handler has encountered an issue. Pretending purge operation as success.");
                    isFailedJob = false;
                    logTaskValuesMap.put(LogCollectorTaskTrackerAttr.TASK_STATE,
                            LogCollectorEnums.LogCollectorTaskStateEnum.PURGE_COMPLETE.toString());
                }

                // Runs with the PURGE action and can replace the TASK_STATE written above when the
                // code maps to a state.
                processDCTResponseCode(dctResponseCode, logTaskValuesMap);
            }
            
        }  catch (LogCollectorException logEx) {
            logger.error("Failed to purge DCT logs {}. Reason: {} ", this.brokerCN, logEx.getMessage());
            isFailedJob = true;
        } catch (Exception e) {
            logger.debug("Failed to purge DCT logs for broker {}. Cause: ", this.brokerCN, e);
            // Unexpected exceptions are logged only at debug level, with their stack trace, and
            // still mark the purge as failed.
            isFailedJob = true;
        }
        return isFailedJob;
    }
	
	@Override
	protected LogCollectorTaskAction getTaskAction() {
	    // PURGE selects the purge mapping in processDCTResponseCode.
	    return LogCollectorTaskAction.PURGE;
	}
}
