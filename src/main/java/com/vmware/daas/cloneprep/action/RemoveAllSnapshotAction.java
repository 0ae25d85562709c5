/*
 * Removes every snapshot of one VM and, on success, reloads the VM and refreshes its cached copy
 * before reporting completion. The constructor fixes the VM id and installs
 * RemoveAllSnapshotCallback as vcCallback, so execute only starts the VC call. Any failure is
 * reported as an error, and handleVcResult marks errors for a retry with a fixed delay.
 */
package com.vmware.daas.cloneprep.action;

import com.vmware.daas.cloneprep.common.CPDiskOperationException;
import com.vmware.daas.cloneprep.common.CPException;
import com.vmware.daas.cloneprep.common.CPLogger;
import com.vmware.daas.cloneprep.common.callbacks.ActionInParam;
import com.vmware.daas.cloneprep.vcsubsystem.IVcConnection;
import com.vmware.daas.cloneprep.vcsubsystem.VcTaskStatus;
import com.vmware.daas.cloneprep.workflowengine.Task;

public class RemoveAllSnapshotAction extends VcAction {

    private static final CPLogger logger = new CPLogger(RemoveAllSnapshotAction.class);

    private final String vmMoid;
    /**
     * The same connection passed to the base class, kept here so the callback can reload the VM
     * and reach its cache.
     */
    private final IVcConnection vc;

    public class RemoveAllSnapshotCallback extends VcCompletionCallback {
        public RemoveAllSnapshotCallback(VcAction action) {
            super(action);
        }

        @Override
        public void invoke(VcTaskStatus status, Object result) {
            if (status == VcTaskStatus.Success) {
                logger.debug("RemoveAllSnapshot action for vm {} finished successfully.", vmMoid);
                try {
                    // Reload the vm and refresh its cached copy so that local info
                    // (device keys, etc.) matches the vm after the snapshots are gone.
                    logger.debug("Refresh vm {} now after RemoveAllSnapshotAction.", vmMoid);
                    vc.reloadVm(vmMoid);
                    vc.getCacheManager().getVmStore().refreshObject(vmMoid, false);
                } catch (Exception e) {
                    // An exception from the reload or the cache refresh turns a successful removal
                    // into an Error, with a message string as the result.
                    String msg = String.format("Refresh vm %s failed!", vmMoid);
                    logger.warn(msg);
                    super.invoke(VcTaskStatus.Error, msg);
                    return;
                }
                super.invoke(VcTaskStatus.Success, null);
            } else {
                // The original failure result is folded into the message text, and the caller
                // receives a CPDiskOperationException in its place.
                String msg = String.format("Disk operation failed when archiving vm %s. Failed with error %s. Action is RemoveAllSnapshot.",
                        vmMoid, result);
                logger.error(msg);
                result = new CPDiskOperationException(msg);
                super.invoke(VcTaskStatus.Error, result);
            }
        }
    }

    public RemoveAllSnapshotAction(Task parentTask, IVcConnection vcConnection, String rpMoid, String vmMoid) {
        super(parentTask, vcConnection, rpMoid);
        this.vc = vcConnection;
        this.vmMoid = vmMoid;
        // Set at construction, so execute can pass vcCallback straight to removeAllSnapshots.
        this.vcCallback = new RemoveAllSnapshotCallback(this);

        if (logger.isDebugEnabled()) {
            logger.debug("Creating a new RemoveAllSnapshotAction for Task " + parentTask);
        }
    }

    /**
     * The input parameters are not used or validated here.
     */
    @Override
    public void execute(ActionInParam actionParams) throws CPException {
        vcConnection.removeAllSnapshots(vmMoid, vcCallback);
    }

    @Override
    protected void handleVcResult(VcTaskStatus status, Object result, RetryOperation retryOperation) {
        logger.debug("Perf:RemoveAllSnapshotAction.Done; vmMoid = {}", vmMoid);

        // Only an error requests a retry, with a fixed delay; any other status leaves
        // retryOperation unchanged.
        if (status == VcTaskStatus.Error) {
            retryOperation.retry = true;
            retryOperation.fixedDelay = true;
        }
    }
}
