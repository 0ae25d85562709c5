/*
 * Deletes one machine's computer account from an AD domain as a step of a parent task. The
 * constructor validates the connection spec and machine name and sets the share count to 5.
 * `execute` first checks that the action was not cancelled. It then compares `adSpec` by reference
 * against two sentinel specs from `AdUtil`: both sentinels skip the AD service, and any other spec
 * calls `deleteComputerAccount`. An `AdFault` is recorded as a failed result instead of being
 * thrown. After that, the machine's cached connection spec is dropped from `Task` and the task is
 * notified.
 */
package com.vmware.daas.cloneprep.action;

import com.vmware.daas.cloneprep.ad.AdUtil;
import com.vmware.daas.cloneprep.common.CPException;
import com.vmware.daas.cloneprep.common.CPLogger;
import com.vmware.daas.cloneprep.common.callbacks.ActionInParam;
import com.vmware.daas.cloneprep.common.util.Assert;
import com.vmware.daas.cloneprep.dataobject.TaskStateDo;
import com.vmware.daas.cloneprep.service.AdConfig;
import com.vmware.daas.cloneprep.service.AdFault;
import com.vmware.daas.cloneprep.workflowengine.Task;

import org.apache.commons.lang3.StringUtils;

public class RemoveFromAdDomainAction extends AdAction {
    private final static CPLogger logger = new CPLogger(RemoveFromAdDomainAction.class);
    private final String machineName;
    private final boolean isLinuxVm;

    public RemoveFromAdDomainAction(Task parentTask, AdConfig.AdConnectionSpec adConnSpec, String machineName,
                                    boolean isLinuxVm) {
        super(parentTask, adConnSpec);

        Assert.notNull(adConnSpec, "adConnSpec cannot be null.");
        Assert.that(!StringUtils.isEmpty(machineName), "machineName cannot be null or empty.");

        logger.debug("Creating RemoveFromAdDomainAction for task {}. machineName:{}, AD {}.",
                parentTask, machineName, getAdConnParamStr());

        this.machineName = machineName;
        this.isLinuxVm = isLinuxVm;
        // Set the default shares
        mSharesNum = 5;
    }

    @Override
    public void execute(ActionInParam actionParams) throws CPException {
        // All inputs come from the constructor, so `execute` requires a null parameter and fails
        // the assertion for any other value.
        Assert.that(actionParams == null, "ActionInParams must be null");

        // Check if the action was cancelled
        Assert.that(getResult() != TaskStateDo.CompletionResult.Canceled, "Executing a canceled action.");
        if (logger.isDebugEnabled()) {
            logger.debug("Executing RemoveFromAdDomainAction for task " + getParentTask());
        }
        // Both sentinel checks use reference equality (`==`), so only the exact `AdUtil` instances
        // are caught. An equal-valued copy of a sentinel falls through to the real delete call.
        try {
            // If the ad info is unknown, do not call the AD Service.
            if (adSpec == AdUtil.UNKNOWN_AD_ACCT_SPEC) {
                logger.warn("Unable to remove AD account for machine " + machineName +
                        ". AD information unavailable");
            } else if (adSpec == AdUtil.UNMANAGED_AD_ACCT_SPEC) {
                if (logger.isDebugEnabled()) {
                    logger.debug("Skip removal of unmanaged AD account for machine " + machineName);
                }
            } else {
                adService.deleteComputerAccount(adSpec, machineName, isLinuxVm);
            }
            // Also reached by the two skip branches, so missing AD information or an unmanaged
            // account still ends as success, with only a log line.
            setSuccessResult();
        } catch (AdFault e) {
            String message = String.format("Error: fail to execute RemoveFromAdDomainAction, " +
                    "AD domain:%s, machineName:%s", getAdDomain(), machineName);
            logger.warn(message);
            if (logger.isDebugEnabled()) {
                logger.debug(message, e);
            }
            // Only `AdFault` is turned into a failed result. Any other exception escapes `execute`
            // and skips the cleanup and notification below.
            setFailedResult(toCPException(e));
        }
        // Runs on both the success path and the `AdFault` path, so the machine's cached connection
        // spec is dropped whether or not the delete worked.
        Task.removeAdConnectionSpec(machineName);
        notifyTaskReady();
    }

    @Override
    public String getCleanupFailureMessage(String vmName) {
        // Prefixes the VM name and AD domain to the superclass's cleanup message, which is
        // appended as the final `%s`.
        return String.format(
                "Failed to remove VM with name '%s' from AD domain '%s'" +
                        " while trying to clean-up. %s", vmName, getAdDomain(),
                super.getCleanupFailureMessage(vmName));
    }
}
