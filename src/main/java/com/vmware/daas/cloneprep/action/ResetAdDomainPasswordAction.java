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
 * This action resets the machine password used to authenticate the machine with the AD.
 * The AD controller that handled the request is available afterwards through
 * {@link #getConnectedAdController()}.
 */
public class ResetAdDomainPasswordAction extends AdAction {

    private static final Logger logger = Logger.getLogger(ResetAdDomainPasswordAction.class);
    private final String machineName;
    private final String machinePassword;
    private String connectedAdController;

    /**
     * Unlike ResetAdDomainAction, no container DN is taken; only the machine name and password are
     * needed.
     */
    public ResetAdDomainPasswordAction(Task parentTask,
                                       AdConfig.AdConnectionSpec adConnSpec,
                                       String machineName,
                                       String password) {
        super(parentTask, adConnSpec);
        Assert.notNull(adConnSpec, "AdConnectionSpec cannot be null.");
        Assert.notNull(adConnSpec.adConnId, "AdConnectionId cannot be null.");
        String adFqdn = adConnSpec.adConnId.fqdn;
        Assert.that(!StringUtils.isEmpty(machineName), "machineName cannot be null or empty.");
        Assert.that(!StringUtils.isEmpty(password), "password cannot be null or empty.");
        if (logger.isDebugEnabled()) {
            logger.debug(String
                    .format("Creating ResetAdDomainPasswordAction for task %s. AD domain FQDN:%s, machineName:%s",
                            parentTask, adFqdn, machineName));
        }
        this.machineName = machineName;
        // The password is kept for the reset call and left out of the debug message.
        this.machinePassword = password;

        this.mSharesNum = 20;
    }

    @Override
    public void execute(ActionInParam actionParams) throws CPException {
        // Executing a canceled action is rejected before any AD call is made.
        Assert.that((getResult() != TaskStateDo.CompletionResult.Canceled),
                    "Executing a canceled action.");
        logger.debug("Executing ResetAdDomainPasswordAction for task " + this.getParentTask());
        try {
            // Records which controller served the request. On AdFault this stays null and a failed
            // result is set instead of throwing.
            this.connectedAdController = adService.resetComputerAccountPassword(this.adSpec, machineName, machinePassword);
            this.setSuccessResult();
        } catch (AdFault e) {
            String errorMessage = String
                    .format("Error: fail to execute ResetAdDomainPasswordAction. AD domain FQDN:%s, machineName:%s",
                            this.adSpec.adConnId.fqdn, this.machineName);
            logger.warn(errorMessage);
            if (logger.isDebugEnabled()) {
                logger.debug(errorMessage, e);
            }
            this.setFailedResult(this.toCPException(e));
        }
        // Runs after the result is set, on both the success and the AdFault path. Other exceptions
        // skip it.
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
