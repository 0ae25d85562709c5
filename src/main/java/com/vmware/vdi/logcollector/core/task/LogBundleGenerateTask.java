/*
 * Asks the ws_dct service to generate a log bundle on this broker and records the outcome in the
 * task tracker. The request names the storage folder, a fresh UUID for the bundle file, the filter
 * string, whether to collect dumps, and the timeout and free-space limits chosen from that flag.
 * After sending, a cancelled task returns at once; otherwise the response code is mapped to
 * tracker attributes. The bundle's relative path is recorded only when the returned path contains
 * the UUID. The finally block sends a low-disk event when needed, marks failure, deregisters the
 * task and writes the end time and IDLE state.
 */
package com.vmware.vdi.logcollector.core.task;

import com.vmware.vdi.events.Event;
import com.vmware.vdi.events.client.EventLogger;
import com.vmware.vdi.events.enums.EventType;
import com.vmware.vdi.logcollector.constants.LogCollectorEnums.BrokerTaskExecState;
import com.vmware.vdi.logcollector.constants.LogCollectorEnums.DCTResponseCode;
import com.vmware.vdi.logcollector.constants.LogCollectorEnums.LogCollectorFilterType;
import com.vmware.vdi.logcollector.constants.LogCollectorEnums.LogCollectorResponseCodeEnum;
import com.vmware.vdi.logcollector.constants.LogCollectorEnums.LogCollectorTaskAction;
import com.vmware.vdi.logcollector.constants.LogCollectorEnums.LogCollectorTaskStateEnum;
import com.vmware.vdi.logcollector.constants.LogCollectorEnums.LogCollectorTaskTrackerAttr;
import com.vmware.vdi.logcollector.exception.LogCollectorException;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.logger.util.StringUtils;
import com.vmware.vdi.mfwj.PropertyBag;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Send MSG to {@WS_DCT} to start DCT execution, define action
 * (proceed/abort) and assign relative path for the DCT file location.
 * After getting the msg return code update the status {@LogCollectorTaskTrackerObject}.
 */
public class LogBundleGenerateTask extends AbstractLogCollectorTask {

	protected final EventLogger events = new EventLogger();
	
	private static final Logger logger = Logger.getLogger(LogBundleGenerateTask.class);

	/**
	 * Defaults the queue hint to CreateDCT; the second constructor lets a caller choose another
	 * hint.
	 */
	public LogBundleGenerateTask(String taskId) {
		super(taskId, "CreateDCT");
	}

	public LogBundleGenerateTask(String taskId, String wsQueueHint) {
		super(taskId, wsQueueHint);
	}

	@Override
	public AbstractLogCollectorTask call() {
		DCTResponseCode dctResponseCode = null;
		Map<LogCollectorTaskTrackerAttr, Object> logTaskValuesMap = new HashMap<>();
		boolean isJobFailed = false;
		PropertyBag response = new PropertyBag();
		PropertyBag request = new PropertyBag();
        try {
            logTaskValuesMap.put(LogCollectorTaskTrackerAttr.START_TIME, Calendar.getInstance().getTimeInMillis());
            logTaskValuesMap.put(LogCollectorTaskTrackerAttr.TASK_STATE, LogCollectorTaskStateEnum.COLLECT.toString());
            logTaskValuesMap.put(LogCollectorTaskTrackerAttr.BROKER_TASK_STATE, BrokerTaskExecState.RUN.toString());
            trackerHelper.updateLogCollectorTaskInfoTrackerObject(this.getTaskId(),
                    logTaskValuesMap);

            String dctFileRelativePath = LogCollectorConfigAttributes.getInstance().getLogStorageLocation();
            logger.trace("Logs will be stored in the location {}", dctFileRelativePath);
            // The remote side receives the configured storage folder, and the UUID below names the
            // file within it.
            request.set("RemoteFolderPath", dctFileRelativePath);
            
            String downloadFileUUID = UUID.randomUUID().toString();
            request.set("UUIDFileName", downloadFileUUID);

            List<LogCollectorFilterType> logCollectorFilters = trackerHelper.getLogCollectorFilter(taskId);
            String dctFiltersAndSubFilters = LogCollectorFilterType.getVdmSupportVarArgs(logCollectorFilters);
            
            request.set("DCTFilterType", dctFiltersAndSubFilters);
            
            // False only when DEFAULT is the sole filter, for example [DEFAULT]; [DEFAULT, X] or
            // an empty list give true.
            boolean collectDumps = !(logCollectorFilters.contains(LogCollectorFilterType.DEFAULT) && logCollectorFilters.size() <= 1);
            request.setBool("CollectDumps", collectDumps);
            request.setInt("AbortTimeout", LogCollectorConfigAttributes.getInstance().selectTimeOutInMins(collectDumps));
            request.setInt("MinFreeSpace", LogCollectorConfigAttributes.getInstance().selectMinFreeSpace(collectDumps));
            
            dctResponseCode = sendMsg(wsQueueHint, request, response);
            // A cancelled task always returns here, whatever code came back; a code other than
            // SCRIPT_EXECUTION_ABORTED is only warned about. The finally block still runs but
            // skips error marking.
            if (isCancelled) {
                logger.debug(
                        "LOG_COLLECTOR: Collect task {} is cancelled for performing abortDCT task.",
                        taskId);
                if(!DCTResponseCode.SCRIPT_EXECUTION_ABORTED.equals(dctResponseCode)) {
                    logger.warn("DCT Response code is expected to be SCRIPT_EXECUTION_ABORTED, as abort is initiated for {}. actual DCT response: {}",
                            this.getTaskId(), dctResponseCode);
                }
                return this;
            }

            // A null code, from a negative or unmapped response error, counts as failure.
            isJobFailed = (dctResponseCode == null);
            
            if (null != dctResponseCode) {
            	logger.info("Received {} from ws_dct for taskId {}", dctResponseCode, taskId);
                if (dctResponseCode.equals(DCTResponseCode.MSG_OK)) {
                    String msgResponseCode = response.get("DCTFileBundleAbsPath", StringUtils.EMPTY);
                    // The path is recorded only if the returned absolute path contains this UUID;
                    // an empty or different path leaves DCT_RELATIVE_PATH unset even on MSG_OK.
                    if (msgResponseCode.contains(downloadFileUUID)) {
                        logTaskValuesMap.put(LogCollectorTaskTrackerAttr.DCT_RELATIVE_PATH, downloadFileUUID);
                    }
                }
                
                // Maps the code to task state and response code with the REQUEST action, for
                // success and for failure codes alike.
                processDCTResponseCode(dctResponseCode, logTaskValuesMap);
            }
        } catch (LogCollectorException logEx) {
            logger.error("Failed to collect DCT logs {}. Reason: {} ", this.brokerCN, logEx.getMessage());
            isJobFailed = true;
        } catch (Exception e) {
            // Logs the response's error text for an unexpected exception, with the stack trace
            // only at debug level.
            logger.error("Failed to collect DCT logs {}. Reason: {} ", this.brokerCN, response.getErrorText());
            logger.debug("Failed to collect DCT logs ", e);
            isJobFailed = true;
        } finally {
            if (dctResponseCode == DCTResponseCode.INSUFFICIENT_DISK_SPACE) {
                Event e = events.create(EventType.LOG_COLLECTION_LOW_DISK_SPACE);
                events.send(e);
            }
            // Failure replaces any earlier state with ERROR and INTERNAL_SERVER_ERROR unless the
            // task was cancelled.
            if (!isCancelled && isJobFailed) {
            	logTaskValuesMap.put(LogCollectorTaskTrackerAttr.TASK_RESPONSE_CODE,
                        LogCollectorResponseCodeEnum.INTERNAL_SERVER_ERROR.toString());
            	logTaskValuesMap.put(LogCollectorTaskTrackerAttr.TASK_STATE, LogCollectorTaskStateEnum.ERROR.toString());
            }
            // Deregistration happens before the last tracker update, so the task leaves the
            // manager whatever the outcome.
            LogCollectorTaskManager.getInstance().removeSubmittedTask(this.taskId);
            logTaskValuesMap.put(LogCollectorTaskTrackerAttr.END_TIME, Calendar.getInstance().getTimeInMillis());
            logTaskValuesMap.put(LogCollectorTaskTrackerAttr.BROKER_TASK_STATE, BrokerTaskExecState.IDLE.toString());
            trackerHelper.updateLogCollectorTaskInfoTrackerObject(this.getTaskId(),
                    logTaskValuesMap);
        }
        return this;
    }
	
	@Override
	protected LogCollectorTaskAction getTaskAction() {
	    // REQUEST selects the collection mapping in processDCTResponseCode.
	    return LogCollectorTaskAction.REQUEST;
	}
}
