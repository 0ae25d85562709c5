/*
 * Resets a machine's computer account in a given AD container with a new password, calling the
 * inherited adService synchronously inside execute. A fault becomes a failed result wrapped in a
 * CPException, and success becomes a success result. notifyTaskReady is called in both cases.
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
 * Resets the computer account in the specified Active Directory domain.
 * 
 */
public class ResetAdDomainAction extends AdAction {
    private static final Logger logger = Logger.getLogger(ResetAdDomainPasswordAction.class);

    private final String machineName;
    private final String containerDn;
    private final String machinePassword;

    /**
     * Requires the connection spec and its connection id to exist, and the container DN, machine
     * name and password to be non-empty. The password is left out of the debug message.
     */
    public ResetAdDomainAction(Task parentTask, AdConfig.AdConnectionSpec adConnSpec, String containerDn, String machineName, String password) {
        super(parentTask, adConnSpec);
        
        Assert.notNull(adConnSpec, "AdConnectionSpec cannot be null.");
        Assert.notNull(adConnSpec.adConnId, "AdConnectionId cannot be null.");
        String fqdn = adConnSpec.adConnId.fqdn;
        Assert.that(!StringUtils.isEmpty(containerDn), "containerDn cannot be null or empty.");
        Assert.that(!StringUtils.isEmpty(machineName), "machineName cannot be null or empty.");
        Assert.that(!StringUtils.isEmpty(password), "password cannot be null or empty.");
        
        if (logger.isDebugEnabled()) {
            logger.debug(String.format("Creating ResetAdDomainAction for task %s. AD domain FQDN:%s, containerDn:%s, machineName:%s",
                    parentTask, fqdn, containerDn, machineName));
        }
        
        this.containerDn = containerDn;
        this.machineName = machineName;
        this.machinePassword = password;
        this.mSharesNum = 20;
    }

    @Override
    public void execute(ActionInParam actionParams) throws CPException {
        // actionParams is neither checked nor used; only cancellation is asserted.
        Assert.that(getResult() != TaskStateDo.CompletionResult.Canceled, "Executing a canceled action.");
        logger.debug("Executing ResetAdDomainPasswordAction for task " + getParentTask());

        try {
            // The constructor guarantees that containerDn, machineName and machinePassword are all
            // non-empty.
            adService.resetComputerAccount(adSpec, containerDn, machineName, machinePassword);
            this.setSuccessResult();
        }
        catch (AdFault e) {
            String message = String.format("Error: fail to execute ResetAdDomainPasswordAction. AD domain FQDN:%s, machineName:%s",
                    adSpec.adConnId.fqdn, machineName);
            logger.warn(message);
            if (logger.isDebugEnabled()) {
                logger.debug(message, e);
            }
            // AdFault does not propagate, so notifyTaskReady below still runs after a fault; any
            // other exception skips it.
            this.setFailedResult(toCPException(e));
        }
        notifyTaskReady();
    }

}
