/*
 * Deletes a machine's computer account from an Active Directory domain through the inherited
 * adService, synchronously inside execute. The outcome is stored as the action's result rather
 * than thrown. The AD connection spec kept for the machine name is then dropped from Task, and
 * notifyTaskReady signals completion.
 */
package com.vmware.daas.cloneprep.action;

import com.vmware.daas.cloneprep.common.CPException;
import com.vmware.daas.cloneprep.common.callbacks.ActionInParam;
import com.vmware.daas.cloneprep.common.util.Assert;
import com.vmware.daas.cloneprep.dataobject.TaskStateDo;
import com.vmware.daas.cloneprep.service.AdConfig;
import com.vmware.daas.cloneprep.service.AdFault;
import com.vmware.daas.cloneprep.workflowengine.Task;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * Removes computer account from the specified Active Directory domain.
 * 
 */
public class RemoveFromAdDomainAction extends AdAction {
    private static final Logger logger = Logger.getLogger(RemoveFromAdDomainAction.class);

    /**
     * Non-empty account name, passed to the AD delete and used as the key when removing the
     * connection spec.
     */
    private final String machineName;

    public RemoveFromAdDomainAction(Task parentTask, AdConfig.AdConnectionSpec adConnSpec, String machineName) {
        super(parentTask, adConnSpec);
        
        Assert.notNull(adConnSpec, "adConnSpec cannot be null.");
        Assert.that(!StringUtils.isEmpty(machineName), "machineName cannot be null or empty.");
        
        if (logger.isDebugEnabled()) {
            logger.debug(String.format("Creating RemoveFromAdDomainAction for task %s. AD domain:%s, machineName:%s",
                    parentTask, getAdDomain(), machineName));
        }
        
        this.machineName = machineName;
        this.mSharesNum = 20;
    }

    @Override
    public void execute(ActionInParam actionParams) throws CPException {
        // The action takes no input, so any non-null param fails the assertion; running after
        // cancellation fails as well.
        Assert.that(actionParams == null, "ActionInParams must be null");
        Assert.that(getResult() != TaskStateDo.CompletionResult.Canceled, "Executing a canceled action.");

        if (logger.isDebugEnabled()) {
            logger.debug("Executing RemoveFromAdDomainAction for task " + getParentTask());
        }

        try {
            adService.deleteComputerAccount(adSpec, machineName);
            this.setSuccessResult();
        }
        catch (AdFault e) {
            String message = String.format("Error: fail to execute RemoveFromAdDomainAction, AD domain:%s, machineName:%s",
                    getAdDomain(), machineName);
            logger.warn(message);
            if (logger.isDebugEnabled()) {
                logger.debug(message, e);
            }
            // An AdFault is recorded as a failed result wrapped in a CPException instead of
            // propagating, so the steps below still run.
            this.setFailedResult(toCPException(e));
        }

        // Runs after both success and AdFault, so the stored connection spec for this machine is
        // released either way. Any other exception skips this and notifyTaskReady.
        Task.removeAdConnectionSpec(machineName);
        notifyTaskReady();
    }

    @Override
    public String getCleanupFailureMessage(String vmName) {
        // Puts the VM name and AD domain in front of the base class's cleanup message.
        return String.format("Failed to remove VM with name '%s' from AD domain '%s' "
                + "while trying to clean-up. %s",
                vmName, getAdDomain(), super.getCleanupFailureMessage(vmName));
    }

}
