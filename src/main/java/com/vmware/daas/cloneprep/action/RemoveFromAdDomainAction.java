/*
 * Deletes a machine's computer account from Active Directory synchronously, using the connection
 * spec given at construction. execute calls adService.deleteComputerAccount and then marks
 * success, or turns an AdFault into a failed result. In either case it next drops the machine's
 * stored AD connection spec from Task and notifies the task, in that order.
 * getCleanupFailureMessage adds the VM name and AD domain to the base class's message.
 */
package com.vmware.daas.cloneprep.action;

import com.vmware.daas.cloneprep.common.CPException;
import com.vmware.daas.cloneprep.common.callbacks.ActionInParam;
import com.vmware.daas.cloneprep.common.util.Assert;
import com.vmware.daas.cloneprep.dataobject.TaskStateDo;
import com.vmware.daas.cloneprep.service.AdConfig;
import com.vmware.daas.cloneprep.service.AdFault;
import com.vmware.daas.cloneprep.workflowengine.Task;
import com.vmware.vdi.logger.Logger;

import org.apache.commons.lang.StringUtils;

/**
 * RemoveFromAdDomainAction removes a machine account from active directory.
 *
 */
public class RemoveFromAdDomainAction extends AdAction {

    private static final Logger logger = Logger.getLogger(RemoveFromAdDomainAction.class);

    /**
     * Computer account to delete; it is also the key under which Task's stored AD connection spec
     * is removed.
     */
    private final String  machineName;

    /**
     * Passed through unchanged to deleteComputerAccount.
     */
    private final boolean isLinuxVm;

    /**
     * Constructor.
     *
     * @param parentTask
     *            The task this action belongs to.
     * @param adConnSpec
     *            specifies connection parameters to a AD
     * @param machineName
     *            The name of the machine account to delete.
     */
    public RemoveFromAdDomainAction(final Task parentTask,
                                    AdConfig.AdConnectionSpec adConnSpec,
                                    final String machineName,
                                    final boolean isLinuxVm) {
        super(parentTask, adConnSpec);
        Assert.notNull(adConnSpec, "adConnSpec cannot be null.");

        Assert.that(!StringUtils.isEmpty(machineName), "machineName cannot be null or empty.");

        if (logger.isDebugEnabled()) {
            logger.debug(String.format("Creating RemoveFromAdDomainAction for task %s. AD domain:%s, machineName:%s",
                    parentTask, getAdDomain(), machineName));
        }

        this.machineName = machineName;
        this.isLinuxVm = isLinuxVm;
        mSharesNum = 20;
    }

    @Override
    public void execute(final ActionInParam actionParams) throws CPException {

        // The action takes no input; everything it needs is fixed at construction.
        Assert.that(actionParams == null, "ActionInParams must be null");
        // An action already marked Canceled must not run.
        Assert.that(getResult() != TaskStateDo.CompletionResult.Canceled, "Executing a canceled action.");

        if (logger.isDebugEnabled()) {
            logger.debug("Executing RemoveFromAdDomainAction for task " + getParentTask());
        }

        try {
            // A blocking AD call, not a vCenter task, so the result is set here before the task is
            // notified.
            adService.deleteComputerAccount(adSpec, machineName, isLinuxVm);
            setSuccessResult();
        } catch (AdFault e) {
            String message = String.format("Error: fail to execute RemoveFromAdDomainAction, AD domain:%s, machineName:%s",
                    getAdDomain(), machineName);
            // The warning omits the stack trace; the full exception is logged only at debug level.
            logger.warn(message);
            if (logger.isDebugEnabled()) {
                logger.debug(message, e);
            }
            // The AdFault is converted with toCPException and recorded as this action's failure.
            setFailedResult(toCPException(e));
        }

        // Reached after both success and AdFault, so the stored spec is dropped either way; any
        // other exception skips this cleanup.
        Task.removeAdConnectionSpec(machineName);
        // Called last, so the task sees the final result when it is notified.
        notifyTaskReady();
    }

    @Override
    public String getCleanupFailureMessage(String vmName) {
        // For example, vmName "vm-7" and domain "ad.local" give "Failed to remove VM with name
        // 'vm-7' from AD domain 'ad.local' while trying to clean-up. ", followed by the base
        // message.
        return String.format("Failed to remove VM with name '%s' from AD domain '%s' "
                + "while trying to clean-up. %s", vmName, getAdDomain(), super.getCleanupFailureMessage(vmName));
    }
}
