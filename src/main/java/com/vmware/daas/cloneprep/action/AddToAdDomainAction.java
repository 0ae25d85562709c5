/*
 * Creates a computer account in an Active Directory container through the AD service and records
 * which domain controller handled the request. The constructor checks and stores the account
 * details and sets fixed shares. execute makes one synchronous service call, sets a success or
 * failure result, and then notifies the task. Completion therefore does not wait on any callback.
 */
package com.vmware.daas.cloneprep.action;

import com.vmware.daas.cloneprep.common.CPException;
import com.vmware.daas.cloneprep.common.callbacks.ActionInParam;
import com.vmware.daas.cloneprep.common.util.Assert;
import com.vmware.daas.cloneprep.common.util.StringUtil;
import com.vmware.daas.cloneprep.dataobject.TaskStateDo;
import com.vmware.daas.cloneprep.service.AdConfig;
import com.vmware.daas.cloneprep.service.AdFault;
import com.vmware.daas.cloneprep.workflowengine.Task;
import com.vmware.vdi.logger.Logger;

import org.apache.commons.lang.StringUtils;

/**
 * Represents an action to add a new computer account to an
 * Active Directory domain.
 */
public class AddToAdDomainAction extends AdAction {

    private static final Logger logger = Logger.getLogger(AddToAdDomainAction.class);

    private final String containerDn;
    private final String machineName;
    private final String machineDescription;
    private final String machinePassword;
    /**
     * Set by a successful execute; it stays null before execute runs and after a failed execute.
     */
    private String connectedAdController;

    public AddToAdDomainAction(Task parentTask, AdConfig.AdConnectionSpec adConnSpec,
                               String containerDn, String machineName, String password,
                               String machineDescription) {
        super(parentTask, adConnSpec);
        Assert.notNull(adConnSpec, "AdConnectionSpec cannot be null.");
        Assert.notNull(adConnSpec.adConnId, "AdConnectionId cannot be null.");
        final String fqdn = adConnSpec.adConnId.fqdn;
        Assert.that(!StringUtils.isEmpty(containerDn), "containerDn cannot be null or empty.");
        Assert.that(!StringUtils.isEmpty(machineName), "machineName cannot be null or empty.");
        Assert.that(!StringUtils.isEmpty(password), "password cannot be null or empty.");

        if (logger.isDebugEnabled()) {
            logger.debug(String.format("Creating AddToAdDomainAction for task %s." +
                    " AD domain FQDN:%s, containerDn:%s, machineName:%s", parentTask, fqdn, containerDn, machineName));
        }
        this.containerDn = containerDn;
        this.machineName = machineName;
        this.machinePassword = password;
        // A null description is turned into an empty string before it is stored for the service
        // call.
        this.machineDescription = StringUtil.nullToEmpty(machineDescription);
        mSharesNum = ActionShares.ADD_TO_ADDOMAIN;
    }

    @Override
    public void execute(ActionInParam actionParams) throws CPException {
        // Execution asserts that the action's result is not Canceled.
        Assert.that(getResult() != TaskStateDo.CompletionResult.Canceled, "Executing a canceled action.");
        logger.debug("Executing AddToAdDomainAction for task " + getParentTask());

        try {
            this.connectedAdController = adService.createComputerAccount(adSpec, containerDn, machineName, machinePassword, machineDescription);
            setSuccessResult();
        }
        catch (AdFault e) {
            final String message = String.format("Error: fail to execute AddToAdDomainAction. AD domain FQDN:%s, containerDn:%s, machineName:%s",
                    adSpec.adConnId.fqdn, containerDn, machineName);
            logger.warn(message);
            if (logger.isDebugEnabled()) {
                logger.debug(message, e);
            }
            // If the AdFault's cause is already a CPException, that exception is used as is. Any
            // other cause is wrapped in a new CPException.
            setFailedResult(toCPException(e));
        }

        // Runs after both success and failure, and only once the result is set, so the task sees
        // the final result when it is notified.
        notifyTaskReady();
    }

    public String getConnectedAdController() {
        return connectedAdController;
    }
}
