/*
 * Base for log-collection tasks that run as Callables: each task carries its task id, a queue hint
 * naming the remote operation, and the broker's NETBIOS name read from the config singleton at
 * construction. Subclasses build a request PropertyBag and pass it to sendMsg, which turns
 * queue-level failures into a LogCollectorException and otherwise converts the response's error
 * value into a DCTResponseCode. processDCTResponseCode then maps that code, together with the
 * subclass's getTaskAction, onto tracker attributes. All instances share one tracker helper and
 * two static queue references.
 */
package com.vmware.vdi.logcollector.core.task;

import com.vmware.vdi.logcollector.LogCollectorTrackerHelper;
import com.vmware.vdi.logcollector.constants.LogCollectorEnums;
import com.vmware.vdi.logcollector.constants.LogCollectorEnums.DCTResponseCode;
import com.vmware.vdi.logcollector.constants.LogCollectorEnums.LogCollectorResponseCodeEnum;
import com.vmware.vdi.logcollector.constants.LogCollectorEnums.LogCollectorTaskAction;
import com.vmware.vdi.logcollector.constants.LogCollectorEnums.LogCollectorTaskStateEnum;
import com.vmware.vdi.logcollector.constants.LogCollectorEnums.LogCollectorTaskTrackerAttr;
import com.vmware.vdi.logcollector.exception.LogCollectorException;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.mfwj.FrameworkQueueRef;
import com.vmware.vdi.mfwj.PropertyBag;

import java.util.Map;
import java.util.concurrent.Callable;

/**
 * Abstract LogCollectorTask with task unique and common values and attributes
 * from {@link LogCollectorConfigAttributes}
 */

public abstract class AbstractLogCollectorTask implements Callable<AbstractLogCollectorTask> {
    private static final Logger logger = Logger.getLogger(AbstractLogCollectorTask.class);
    protected String taskId;
    /**
     * Read by subclasses after the send returns to decide whether to stop early and to skip
     * marking the task as failed.
     */
    protected boolean isCancelled = false;
    protected String wsQueueHint;
    /**
     * A single tracker helper shared by every task, through which each task pushes its attribute
     * map by task id.
     */
    protected final static LogCollectorTrackerHelper trackerHelper = LogCollectorTrackerHelper.getInstance();
    protected String brokerCN;
    protected static final FrameworkQueueRef WS_DCT_QUEUE = new FrameworkQueueRef("ws_dct", 2000L);
    protected static final FrameworkQueueRef WS_ADMIN_QUEUE = new FrameworkQueueRef("ws_admin", 2000L);

    public AbstractLogCollectorTask(String taskId, String wsQueueHint) {
        // The broker name is read from the config singleton once, here, so later config changes do
        // not reach an existing task.
        this.brokerCN = LogCollectorConfigAttributes.getInstance().getNETBIOSName();
        this.taskId = taskId;
        this.wsQueueHint = wsQueueHint;
    }

    /**
     * Returned action is passed to toServerTaskStateCode, so the same DCT code can map to
     * different task states per task type.
     */
    protected abstract LogCollectorTaskAction getTaskAction();

    public String getTaskId() {
        return taskId;
    }

    protected LogCollectorEnums.DCTResponseCode sendMsg(String wsQueueHint, PropertyBag request, PropertyBag response)
            throws LogCollectorException {

        int retMsgStatus = WS_DCT_QUEUE.SendMsg(wsQueueHint, request, response);

        // A non-zero status throws only when it is one of the codes listed in
        // checkForMsgQueueError; any other non-zero status falls through, and the result then
        // depends only on the response's error value.
        if (retMsgStatus != 0 && checkForMsgQueueError(retMsgStatus)) {
            throw new LogCollectorException(
                    "Message queue handler has encountered an error. ".concat(response.formatError(retMsgStatus)));
        }

        return getDCTResponseCode(response.getError());
    }

    protected LogCollectorEnums.DCTResponseCode getDCTResponseCode(int responseCodeValue) {
        DCTResponseCode dctResponseCode = null;
        // Negative values, and values getEnum rejects by throwing NullPointerException or
        // IllegalArgumentException, both give null; for example -1 returns null without logging,
        // while an unknown positive value is logged first.
        if (responseCodeValue >= 0) {
            try {
                dctResponseCode = DCTResponseCode.getEnum(responseCodeValue);
            } catch (NullPointerException | IllegalArgumentException e) {
                logger.error("Matching response code not available for DCTResponseCode: {}", responseCodeValue);
            }
        }
        return dctResponseCode;

    }

    protected void processDCTResponseCode(LogCollectorEnums.DCTResponseCode dctResponseCode,
            Map<LogCollectorTaskTrackerAttr, Object> logTaskValuesMap) {
        if (null == logTaskValuesMap) {
            return;
        }

        // TASK_STATE and TASK_RESPONSE_CODE are overwritten only when the mapping yields a value,
        // so a state set earlier by the caller survives a null mapping.
        LogCollectorTaskStateEnum taskState = LogCollectorEnums.toServerTaskStateCode(dctResponseCode, this.getTaskAction());
        if (taskState != null) {
            logTaskValuesMap.put(LogCollectorTaskTrackerAttr.TASK_STATE, taskState.toString());
        }

        LogCollectorResponseCodeEnum responseCode = LogCollectorEnums.toServerResponseCode(dctResponseCode);
        if (responseCode != null) {
            logTaskValuesMap.put(LogCollectorTaskTrackerAttr.TASK_RESPONSE_CODE, responseCode.toString());
            
        }

        // DCT_RESPONSE_CODE is always written, even as null, so an earlier value in the map never
        // survives.
        logTaskValuesMap.put(LogCollectorTaskTrackerAttr.DCT_RESPONSE_CODE,
                dctResponseCode == null ? null : dctResponseCode.getResponseCode());
    }

    protected boolean checkForMsgQueueError(final int MsgHandlerErrorCode) {

        // True only for 2 through 10 and 120; 0, 1 and every other value give false.
        switch (MsgHandlerErrorCode) {

        case 2:
        case 3:
        case 4:
        case 5:
        case 6:
        case 7:
        case 8:
        case 9:
        case 10:
        case 120:
            return true;

        }

        return false;
    }

    protected String getCNWithServerPropertiesPrefix() {
        // For a broker name BRK1 this yields "CN=BRK1,OU=Server,OU=Properties".
        return String.format("CN=%s,OU=Server,OU=Properties", this.brokerCN);
    }
}
