/*
 * Resets a computer account in an AD container for a given machine name and password, using the AD
 * connection spec held by the AdAction base. The constructor validates and stores the inputs.
 * execute makes one call to the inherited adService, records which AD controller served it, and
 * sets a success or failed result. In both the success and AdFault cases it then notifies the
 * parent task, and getConnectedAdController exposes the controller name afterwards.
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
 * This action performs the account reset on the AD controller.
 */
public class ResetAdDomainAction extends AdAction {

    private static final Logger logger = Logger.getLogger(ResetAdDomainPasswordAction.class);
    /**
     * containerDn, machineName and machinePassword are fixed at construction, and each must be
     * non-empty.
     */
    private final String containerDn;
    private final String machineName;
    private final String machinePassword;
    private String connectedAdController;

    public ResetAdDomainAction(Task parentTask,
                               AdConfig.AdConnectionSpec adConnSpec,
                               String containerDn,
                               String machineName,
                               String password) {
        super(parentTask, adConnSpec);
        Assert.notNull(adConnSpec, "AdConnectionSpec cannot be null.");
        Assert.notNull(adConnSpec.adConnId, "AdConnectionId cannot be null.");
        String adFqdn = adConnSpec.adConnId.fqdn;
        Assert.that(!StringUtils.isEmpty(containerDn), "containerDn cannot be null or empty.");
        Assert.that(!StringUtils.isEmpty(machineName), "machineName cannot be null or empty.");
        Assert.that(!StringUtils.isEmpty(password), "password cannot be null or empty.");
        // The debug message leaves out the password and logs only the FQDN, container and machine
        // name.
        if (logger.isDebugEnabled()) {
            logger.debug(String
                    .format("Creating ResetAdDomainAction for task %s. AD domain FQDN:%s, containerDn:%s, machineName:%s",
                            parentTask, adFqdn, containerDn, machineName));
        }
        this.containerDn = containerDn;
        this.machineName = machineName;
        this.machinePassword = password;

        this.mSharesNum = 20;
    }

    @Override
    public void execute(ActionInParam actionParams) throws CPException {
        // Running an action whose result is already Canceled is treated as a programming error and
        // fails the assertion.
        Assert.that((getResult() != TaskStateDo.CompletionResult.Canceled),
                    "Executing a canceled action.");
        logger.debug("Executing ResetAdDomainPasswordAction for task " + this.getParentTask());
        try {
            // The returned controller name is stored only on success; after an AdFault the field
            // keeps its earlier value, which is null if it was never set.
            this.connectedAdController = adService.resetComputerAccount(this.adSpec, this.containerDn, this.machineName,
                                                                        this.machinePassword);
            this.setSuccessResult();
        } catch (AdFault e) {
            String errorMessage = String
                    .format("Error: fail to execute ResetAdDomainPasswordAction. AD domain FQDN:%s, machineName:%s",
                            this.adSpec.adConnId.fqdn, this.machineName);
            // The warning carries no stack trace; the exception detail is logged only at debug
            // level.
            logger.warn(errorMessage);
            if (logger.isDebugEnabled()) {
                logger.debug(errorMessage, e);
            }
            this.setFailedResult(this.toCPException(e));
        }
        // Only AdFault is caught, so any other exception leaves execute before this notification.
        this.notifyTaskReady();
    }

    /**
     * If the action is executed, this info will be available.
     * Its the responsibility of the caller to check if the execute method was called or not.
     * If this method is called and the result is not Success then it will return null.
     */
    public String getConnectedAdController() {
        return this.connectedAdController;
    }

}
