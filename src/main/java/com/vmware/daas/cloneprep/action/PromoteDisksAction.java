/*
 * Promotes the disks of one VM through the VC connection and, on success, reloads the VM and
 * refreshes its cached copy before reporting completion. The callback is installed in the
 * constructor, so execute only starts the operation. handleVcResult requests a fixed-delay retry
 * for every error result.
 */
package com.vmware.daas.cloneprep.action;

import com.vmware.daas.cloneprep.common.CPDiskOperationException;
import com.vmware.daas.cloneprep.common.CPException;
import com.vmware.daas.cloneprep.common.CPLogger;
import com.vmware.daas.cloneprep.common.callbacks.ActionInParam;
import com.vmware.daas.cloneprep.vcsubsystem.IVcConnection;
import com.vmware.daas.cloneprep.vcsubsystem.VcTaskStatus;
import com.vmware.daas.cloneprep.workflowengine.Task;

public class PromoteDisksAction extends VcAction {
    /**
     * Reports Success for a promotion only after both the reload and the cache refresh succeed; a
     * refresh failure reports Error with a plain message string instead of an exception.
     */
    public class PromoteDisksCallback extends VcCompletionCallback {
        public PromoteDisksCallback(final VcAction action) {
            super(action);
        }

        @Override
        public void invoke(final VcTaskStatus result, final Object param) {
            if (result == VcTaskStatus.Success) {
                logger.debug("PromoteDisks action for vm {} finished successfully.", vmMoid);
                // Reload the vm and refresh its cached copy before reporting completion.
                try {
                    logger.debug("Refresh vm {} now after PromoteDisksAction.", vmMoid);
                    vc.reloadVm(vmMoid);
                    vc.getCacheManager().getVmStore().refreshObject(vmMoid, false);
                } catch (Exception ex) {
                    final String msg = String.format("Refresh vm %s failed!", vmMoid);
                    logger.warn(msg);
                    super.invoke(VcTaskStatus.Error, msg);
                    return;
                }
            } else {
                // A failed promotion is wrapped in CPDiskOperationException, with the task's param
                // included in the message text.
                final String msg = String.format("Disk operation failed when archiving vm %s. " +
                        "Failed with error %s. Action is PromoteDisks.", vmMoid, param);
                logger.error(msg);
                super.invoke(VcTaskStatus.Error, new CPDiskOperationException(msg));
                return;
            }
            super.invoke(VcTaskStatus.Success, null);
        }
    }

    private static final CPLogger logger = new CPLogger(PromoteDisksAction.class);

    private final String vmMoid;

    /**
     * Second connection, used for the reload and cache refresh, while promoteDisks goes through
     * the inherited vcConnection; callers may pass the same object for both.
     */
    private final IVcConnection vc;

    public PromoteDisksAction(final IVcConnection vc, final Task parentTask,
                              final IVcConnection vcConnection, final String rpMoid, final String vmMoid) {
        super(parentTask, vcConnection, rpMoid);
        this.vc = vc;
        this.vmMoid = vmMoid;
        this.vcCallback = new PromoteDisksCallback(this);
        if (logger.isDebugEnabled()) {
            logger.debug("Creating a new PromoteDisksAction " + "for Task " + parentTask);
        }
    }

    @Override
    public void execute(ActionInParam actionParams) throws CPException {
        // actionParams is not read; the VM comes from the constructor.
        this.vcConnection.promoteDisks(this.vmMoid, true, this.vcCallback);
    }

    @Override
    protected void handleVcResult(VcTaskStatus result, Object param,
                                  RetryOperation retryOperation) {
        logger.debug("Perf:PromoteDisksAction.Done; vmMoid = {}", vmMoid);
        // Every error is retried, whatever its cause, with fixedDelay set.
        if (result == VcTaskStatus.Error) {
            retryOperation.retry = true;
            retryOperation.fixedDelay = true;
        }
    }
}
