/*
 * Creates a snapshot of a VM through the VC connection and reports the new snapshot's moid. The
 * constructor fixes the snapshot name and description and installs CreateSnapshotCallback as the
 * completion callback. execute takes the VM moid from an ExecuteParam, stores it and issues
 * createSnapshot. On completion the callback records the new snapshot as the VM's root snapshot
 * before handing off to the base completion, and handleVcResult keeps the moid for
 * getResultSnapshotMoId without retrying. execute must run before completion, because the callback
 * reads the sourceVmMoId that execute sets.
 */
package com.vmware.daas.cloneprep.action;

import com.vmware.daas.cloneprep.common.CPException;
import com.vmware.daas.cloneprep.common.CPLogger;
import com.vmware.daas.cloneprep.common.callbacks.ActionInParam;
import com.vmware.daas.cloneprep.common.util.Assert;
import com.vmware.daas.cloneprep.dataobject.TaskStateDo;
import com.vmware.daas.cloneprep.vcsubsystem.IVcConnection;
import com.vmware.daas.cloneprep.vcsubsystem.VcTaskStatus;
import com.vmware.daas.cloneprep.workflowengine.Task;

import org.apache.commons.lang3.StringUtils;

public class CreateSnapshotAction extends VcAction {
    private static final CPLogger logger = new CPLogger(CreateSnapshotAction.class);

    /**
     * Declared as an inner, non-static class so invoke can read the outer action's vcConnection
     * and sourceVmMoId.
     */
    public class CreateSnapshotCallback extends VcCompletionCallback {
        private CreateSnapshotCallback(VcAction action) {
            super(action);
        }

        @Override
        public void invoke(VcTaskStatus status, Object result) {
            // The finally block runs super.invoke for every status, even when the root-snapshot
            // update throws, so an error here never skips the base completion.
            try {
                if (status == VcTaskStatus.Success) {
                    // On success the result must be the snapshot moid as a String before it is
                    // recorded as the root snapshot.
                    Assert.notNull(result, "Snapshot MoId is null on success");
                    Assert.that(result instanceof String,
                            "Unexpected VC result object, expecting String, " + "got: "
                                    + result.getClass().getName());

                    // Record the new snapshot as the source VM's root snapshot
                    vcConnection.updateVmRootSnapshot(sourceVmMoId, (String) result);
                }
            } catch (Exception e) {
                // We are in a callback, so just log
                logger.warn("Exception encountered during callback handling", e);
            } finally {
                // Always let the base callback complete
                super.invoke(status, result);
            }
        }
    }

    /**
     * Rejects a null or empty vmMoId at construction, because StringUtils.isEmpty treats null as
     * empty; the null check in execute is a second guard.
     */
    public static class ExecuteParam implements ActionInParam {
        private String vmMoId;

        public ExecuteParam(String vmMoId) {
            Assert.that(!StringUtils.isEmpty(vmMoId), "vmMoId cannot be empty");
            this.vmMoId = vmMoId;
        }

        public String getVmMoId() {
            return vmMoId;
        }
    }

    // In params
    private String sourceVmMoId;
    private String snapshotName;
    private String description;

    // Out params
    private String resultSsMoId;

    public CreateSnapshotAction(Task parentTask, IVcConnection vcConnection, String snapshotName,
            String snapshotDescription, String rpMoid) {
        super(parentTask, vcConnection, rpMoid);

        // Null fails these checks as well as the empty string, for both the name and the
        // description.
        Assert.that(!StringUtils.isEmpty(snapshotName), "Must provide snapshotName");
        Assert.that(!StringUtils.isEmpty(snapshotDescription),
                "Must provide snapshotDescription");

        if (logger.isDebugEnabled()) {
            logger.debug("Creating a new CreateSnapshotAction for task " + parentTask);
        }

        this.snapshotName = snapshotName;
        this.description = snapshotDescription;
        // mSharesNum is inherited from VcAction. This action sets it to 40, against 5 for
        // CustomizeVmAction and 10 for CreateLinkedCloneAction.
        mSharesNum = 40;
        this.vcCallback = new CreateSnapshotCallback(this);
    }

    /**
     * Returns null until handleVcResult has seen a successful result.
     */
    public String getResultSnapshotMoId() {
        return resultSsMoId;
    }

    @Override
    public void execute(ActionInParam actionParams) throws CPException {
        Assert.notNull(actionParams, "Null parameter passed.");
        Assert.that(actionParams instanceof ExecuteParam,
                "ActionInParam is of the wrong type: " + actionParams.getClass().getName());

        ExecuteParam param = (ExecuteParam) actionParams;
        Assert.notNull(param.getVmMoId(), "Vm MoId is null");
        this.sourceVmMoId = param.getVmMoId();

        // Refuses to start a snapshot for an action already marked Canceled.
        Assert.that(getResult() != TaskStateDo.CompletionResult.Canceled, "Executing a canceled action.");

        if (logger.isDebugEnabled()) {
            logger.debug("Execute CreateSnapshotAction on VM: " + sourceVmMoId);
        }

        // The outcome is delivered through vcCallback, which is the CreateSnapshotCallback
        // installed by the constructor.
        vcConnection.createSnapshot(sourceVmMoId, snapshotName, description, vcCallback,
                false);
    }

    @Override
    protected void handleVcResult(VcTaskStatus status, Object result,
            RetryOperation retryOperation) {
        // A snapshot request is never retried, whatever the status. On a non-success status,
        // resultSsMoId stays unset.
        retryOperation.retry = false;
        if (status == VcTaskStatus.Success) {
            Assert.notNull(result, "Snapshot MoId is null on success");
            Assert.that(result instanceof String, "Unexpected VC result object, expecting String, "
                    + "got: " + result.getClass().getName());

            resultSsMoId = (String) result;
            // An empty moid is rejected even though it passed the String type check.
            Assert.that(!StringUtils.isEmpty(resultSsMoId), "Empty snapshot moid");

            logger.info("Snapshot created for vm moid: " + sourceVmMoId
                    + ". Snapshot moid:" + resultSsMoId);
        }
    }

}
