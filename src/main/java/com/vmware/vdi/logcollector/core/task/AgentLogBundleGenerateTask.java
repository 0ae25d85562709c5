/*
 * Collects a log bundle from a desktop agent machine in one call. It first resolves the machine in
 * the desktop tracker and asks JAdmin for an agent ticket, then copies the ticket, IP, algorithm
 * and thumbprint into a version 2 request together with a local zip path named by a fresh UUID,
 * the filter string, the dump sub-filter, optional features, and timeout and free-space limits.
 * The request goes to the ws_admin queue instead of ws_dct. Progress is written to the tracker at
 * start (COLLECT, RUN) and, in the finally block, with the end time, any error state and IDLE,
 * after the task is removed from the task manager.
 */
package com.vmware.vdi.logcollector.core.task;

import com.vmware.vdi.desktoptracker.DesktopTracker;
import com.vmware.vdi.desktoptracker.MachineInformation;
import com.vmware.vdi.events.Event;
import com.vmware.vdi.events.client.EventLogger;
import com.vmware.vdi.events.enums.EventType;
import com.vmware.vdi.logcollector.constants.LogCollectorEnums;
import com.vmware.vdi.logcollector.constants.LogCollectorEnums.BrokerTaskExecState;
import com.vmware.vdi.logcollector.constants.LogCollectorEnums.DCTResponseCode;
import com.vmware.vdi.logcollector.constants.LogCollectorEnums.LogCollectorFilterType;
import com.vmware.vdi.logcollector.constants.LogCollectorEnums.LogCollectorResponseCodeEnum;
import com.vmware.vdi.logcollector.constants.LogCollectorEnums.LogCollectorTaskAction;
import com.vmware.vdi.logcollector.constants.LogCollectorEnums.LogCollectorTaskStateEnum;
import com.vmware.vdi.logcollector.constants.LogCollectorEnums.LogCollectorTaskTrackerAttr;
import com.vmware.vdi.logcollector.exception.LogCollectorException;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.logger.NDC;
import com.vmware.vdi.logger.util.StringUtils;
import com.vmware.vdi.mfwj.MessageHandler;
import com.vmware.vdi.mfwj.PropertyBag;
import com.vmware.vdi.mfwj.PropertyItem;

import java.io.File;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Send MSG to ws_admin to start agent DCT execution and assign relative path
 * for the DCT file location.
 * After getting the msg return code update the status {@LogCollectorTaskTrackerObject}.
 */
public class AgentLogBundleGenerateTask extends AbstractLogCollectorTask {
    protected final EventLogger events = new EventLogger();

    protected String logComponentId;

    private static final Logger logger = Logger.getLogger(AgentLogBundleGenerateTask.class);

    public AgentLogBundleGenerateTask(String taskId, String logComponentId) {
        super(taskId, "CreateAgentDCT");
        this.logComponentId = logComponentId;
    }

    private PropertyBag requestAgentTicket()
            throws LogCollectorException {

        PropertyBag response;
        PropertyBag request = new PropertyBag();
        // Blocks until the desktop tracker is ready, because the machine lookup below depends on
        // its data.
        if (!DesktopTracker.getInstance().isInitialized) {
            DesktopTracker.getInstance().waitTillReady();
        }

        MachineInformation machineInfo = DesktopTracker.getInstance().getMachineInfoByCn(logComponentId);

        // An unknown component id ends the task here; call() catches the exception and marks the
        // job failed.
        if (machineInfo == null) {
            logger.error("Machine Info not found in desktop tracker. id: {}", logComponentId);
            throw new LogCollectorException("Machine Info not found in desktop tracker");
        }

        String serverDn = machineInfo.getNormalizedItemDn();
        String poolDn = machineInfo.getPoolInformation().getNormalizedItemDn();

        request.set("serverdn", serverDn);
        request.set("pooldn", poolDn);

        response = new PropertyBag();

        // The JAdmin call returns a status, and the response bag holds the ticket fields read by
        // call().
        int msgResponse = MessageHandler.SendMsg("JAdmin", "getAgentTicket", request, response);

        StringBuilder msg = new StringBuilder("GetAgentTicket response :");
        if (response.size() == 0) {
            msg.append(" empty");
        }

        // Every response item is logged at debug level except the ticket value, which is replaced
        // before logging.
        for (PropertyItem item : (List<PropertyItem>) (List<?>) response.getElements()) {
            String val;
            if (item.isName("ticket")) {
                val = "REDACTED";
            } else {
                val = item.getText();
            }
            msg.append(String.format(" Item: '%s'='%s'", item.getName(),val));
        }
        logger.debug(msg.toString());

        // A non-zero send status is only logged; the task fails here only when the response itself
        // carries an error value.
        if (msgResponse != 0) {
            logger.error("Could not get ticket for machine - {}", logComponentId);
        }

        if (response.getError() != 0) {
            logger.error(response.getErrorText());
            throw new LogCollectorException(response.getErrorText());
        }
        return response;
    }

    @Override
    public AbstractLogCollectorTask call() {
        // The NDC tag marks every log line of this run; it is popped after the finally block.
        NDC.push("LOG_COLLECTOR");
        DCTResponseCode dctResponseCode = null;
        Map<LogCollectorTaskTrackerAttr, Object> logTaskValuesMap = new HashMap<>();
        boolean isJobFailed = Boolean.FALSE;
        PropertyBag response = new PropertyBag();
        PropertyBag request = new PropertyBag();
        try {
            logger.debug("Started execution of Agent logs collection {}", taskId);
            logTaskValuesMap.put(LogCollectorTaskTrackerAttr.START_TIME, Calendar.getInstance().getTimeInMillis());
            logTaskValuesMap.put(LogCollectorTaskTrackerAttr.TASK_STATE, LogCollectorTaskStateEnum.COLLECT.toString());
            logTaskValuesMap.put(LogCollectorTaskTrackerAttr.BROKER_TASK_STATE, BrokerTaskExecState.RUN.toString());
            // The first tracker update marks the task as collecting and running before any remote
            // call, so observers see progress even if the ticket request fails.
            trackerHelper.updateLogCollectorTaskInfoTrackerObject(this.getTaskId(),
                    logTaskValuesMap);

            String dctFileRelativePath = LogCollectorConfigAttributes.getInstance().getLogStorageLocation();
            logger.trace("Logs will be stored in the location {}", dctFileRelativePath);

            // Missing ticket fields default to empty strings rather than failing the request.
            PropertyBag agentTicketResponse = requestAgentTicket();
            String ticket = agentTicketResponse.get("ticket", "");
            String ipAddress = agentTicketResponse.get("ip", "");
            String algorithm = agentTicketResponse.get("algorithm", "");
            String thumbprint = agentTicketResponse.get("thumbprint", "");

            request.set("ticket", ticket);
            request.set("ipAddress", ipAddress);
            request.set("algorithm", algorithm);
            request.set("thumbprint", thumbprint);

            String downloadFileUUID = UUID.randomUUID().toString();
            // The agent writes to this local path; for a storage location /logs and UUID abc on
            // Unix it is /logs/abc.zip, and only the UUID is recorded later as the relative path.
            String localFile = LogCollectorConfigAttributes.getInstance().getLogStorageLocation() + File.separatorChar
                    + downloadFileUUID + ".zip";
            request.set("localFileName", localFile);

            List<LogCollectorFilterType> logCollectorFilters = trackerHelper.getLogCollectorFilter(taskId);
            String dctFiltersAndSubFilters = LogCollectorFilterType.getVdmSupportVarArgs(logCollectorFilters);
            String dctDumpsSubFilter = LogCollectorFilterType.getDumpFilterV2(logCollectorFilters);

            request.set("Version", "2");
            request.set("DCTFilterType", dctFiltersAndSubFilters);
            request.set("Dumps", dctDumpsSubFilter);

            String featureDecryptionFilesOfDefaultAgentLogs = trackerHelper.getFeatures(taskId);
            // Features are sent only when the tracker holds a non-empty value for this task.
            if (featureDecryptionFilesOfDefaultAgentLogs != null && !featureDecryptionFilesOfDefaultAgentLogs.isEmpty()) {
                logger.debug("Invoking log collection for component: {} for features: {}", logComponentId,
                        featureDecryptionFilesOfDefaultAgentLogs);
                request.set("Features", featureDecryptionFilesOfDefaultAgentLogs);
            }

            // Dumps are skipped only when DEFAULT is the sole filter: [DEFAULT] gives false,
            // [DEFAULT, X] gives true, and an empty list also gives true because it does not
            // contain DEFAULT. The flag also selects the abort timeout and minimum free space.
            boolean collectDumps = !(logCollectorFilters.contains(LogCollectorFilterType.DEFAULT) && logCollectorFilters.size() <= 1);
            request.setBool("CollectDumps", collectDumps);
            request.setInt("AbortTimeout", LogCollectorConfigAttributes.getInstance().selectTimeOutInMins(collectDumps));
            request.setInt("MinFreeSpace", LogCollectorConfigAttributes.getInstance().selectMinFreeSpace(collectDumps));

            dctResponseCode = sendMsg(wsQueueHint, request, response);
            // When the task was cancelled during the send, any code other than MSG_OK returns at
            // once; the finally block still runs but skips error marking. A cancelled task that
            // still got MSG_OK goes on to record its bundle.
            if (isCancelled) {
                logger.debug(
                        "Collect task {} is cancelled for performing abortDCT task. Actual DCT response: {}",
                        taskId, dctResponseCode);
                if (!DCTResponseCode.MSG_OK.equals(dctResponseCode)) {
                    return this;
                }
            }

            // A null code, from a negative or unmapped response error, counts as failure; a
            // non-null but non-OK code is left to processDCTResponseCode.
            isJobFailed = (dctResponseCode == null);

            if (null != dctResponseCode) {
                if (dctResponseCode.equals(DCTResponseCode.MSG_OK)) {
                    String fileName = response.get("FileName", StringUtils.EMPTY);
                    // The UUID is stored as the relative path whenever the agent reports MSG_OK,
                    // whatever FileName it returns.
                    logTaskValuesMap.put(LogCollectorTaskTrackerAttr.DCT_RELATIVE_PATH, downloadFileUUID);
                    if (fileName.isEmpty() || fileName.contains(downloadFileUUID)) {
                        logTaskValuesMap.put(LogCollectorTaskTrackerAttr.DCT_RELATIVE_PATH, downloadFileUUID);
                    }

                    logTaskValuesMap.put(LogCollectorTaskTrackerAttr.TASK_STATE, LogCollectorTaskStateEnum.COLLECT_COMPLETE.toString());
                }

                // This can replace the COLLECT_COMPLETE state set above when the code maps to a
                // task state.
                processDCTResponseCode(dctResponseCode, logTaskValuesMap);
            }
        } catch (LogCollectorException logEx) {
            logger.error("Failed to collect DCT logs {}. Reason: {} ", this.logComponentId, logEx.getMessage());
            isJobFailed = true;
        } catch (Exception e) {
            // Other exceptions log the response's error text, which may predate the failure, and
            // keep the stack trace at debug level.
            logger.error("Failed to collect DCT logs {}. Reason: {} ", this.logComponentId, response.getErrorText());
            logger.debug("Failed to collect DCT logs ", e);
            isJobFailed = true;
        } finally {
            // The low-disk event is sent whether or not the task otherwise failed or was
            // cancelled.
            if (dctResponseCode == DCTResponseCode.INSUFFICIENT_DISK_SPACE) {
                Event e = events.create(EventType.LOG_COLLECTION_LOW_DISK_SPACE);
                events.send(e);
            }
            // Failure overrides any state written earlier with ERROR and INTERNAL_SERVER_ERROR,
            // unless the task was cancelled.
            if (!isCancelled && isJobFailed) {
                logTaskValuesMap.put(LogCollectorTaskTrackerAttr.TASK_RESPONSE_CODE,
                        LogCollectorResponseCodeEnum.INTERNAL_SERVER_ERROR.toString());
                logTaskValuesMap.put(LogCollectorTaskTrackerAttr.TASK_STATE, LogCollectorTaskStateEnum.ERROR.toString());
            }
            logTaskValuesMap.put(LogCollectorTaskTrackerAttr.END_TIME, Calendar.getInstance().getTimeInMillis());
            // The task is deregistered before the final tracker update.
            LogCollectorTaskManager.getInstance().removeSubmittedTask(this.taskId);
            logTaskValuesMap.put(LogCollectorTaskTrackerAttr.BROKER_TASK_STATE, BrokerTaskExecState.IDLE.toString());
            trackerHelper.updateLogCollectorTaskInfoTrackerObject(this.getTaskId(),
                    logTaskValuesMap);
        }
        NDC.pop();
        return this;
    }

    @Override
    protected LogCollectorEnums.DCTResponseCode sendMsg(String wsQueueHint, PropertyBag request, PropertyBag response)
            throws LogCollectorException {
        this.wsQueueHint = "CreateAgentDCT";

        // Same error handling as the base sendMsg, but sent on the ws_admin queue.
        int retMsgStatus = WS_ADMIN_QUEUE.SendMsg(wsQueueHint, request, response);

        if (retMsgStatus != 0 && checkForMsgQueueError(retMsgStatus)) {
            throw new LogCollectorException(
                    "Message queue handler has encountered an error. ".concat(response.formatError(retMsgStatus)));
        }

        return getDCTResponseCode(response.getError());
    }

    @Override
    protected LogCollectorTaskAction getTaskAction() {
        // REQUEST selects the collection mapping in processDCTResponseCode.
        return LogCollectorTaskAction.REQUEST;
    }
}
