/*
 * Resets the password of an existing AD computer account through the AD service's
 * `resetComputerAccountPassword`. It keeps the string returned by that call for
 * `getConnectedAdController`. The constructor requires the connection spec, its `adConnId`, a
 * non-empty machine name and a non-empty password, and sets the share count to 5. `execute`
 * asserts the action is not cancelled, records success or converts an `AdFault` into a failed
 * result, and then notifies the task either way.
 */
package com.vmware.daas.cloneprep.action;

import com.vmware.daas.cloneprep.common.CPException;
import com.vmware.daas.cloneprep.common.CPLogger;
import com.vmware.daas.cloneprep.common.callbacks.ActionInParam;
import com.vmware.daas.cloneprep.common.util.Assert;
import com.vmware.daas.cloneprep.dataobject.TaskStateDo;
import com.vmware.daas.cloneprep.service.AdConfig;
import com.vmware.daas.cloneprep.service.AdFault;
import com.vmware.daas.cloneprep.workflowengine.Task;

import org.apache.commons.lang3.StringUtils;

public class ResetAdDomainPasswordAction extends AdAction {
    private final static CPLogger logger = new CPLogger(ResetAdDomainPasswordAction.class);

    private final String machineName;
    private final String machinePassword;
    /**
     * Stays null until a successful `execute`, and stays null after an `AdFault`.
     */
    private String connectedAdController;

    public ResetAdDomainPasswordAction(Task parentTask, AdConfig.AdConnectionSpec adConnSpec, String machineName,
                                       String password) {
        super(parentTask, adConnSpec);

        Assert.notNull(adConnSpec, "AdConnectionSpec cannot be null.");
        // The failure message in `execute` reads `adConnId.fqdn`, so a missing `adConnId` is
        // rejected here instead.
        Assert.notNull(adConnSpec.adConnId, "AdConnectionId cannot be null.");
        String fqdn = adConnSpec.adConnId.fqdn;

        Assert.that(!StringUtils.isEmpty(machineName), "machineName cannot be null or empty.");
        Assert.that(!StringUtils.isEmpty(password), "password cannot be null or empty.");

        logger.debug("Creating ResetAdDomainPasswordAction for task {}. machineName:{}, AD {}.",
                parentTask, machineName, getAdConnParamStr());

        this.machineName = machineName;
        this.machinePassword = password;
        // Set the default shares
        mSharesNum = 5;
    }

    /**
     * The parameter is ignored; machine name and password come from the constructor.
     */
    @Override
    public void execute(ActionInParam actionParams) throws CPException {
        // Check if the action was cancelled
        Assert.that(getResult() != TaskStateDo.CompletionResult.Canceled, "Executing a canceled action.");

        logger.debug("Executing ResetAdDomainPasswordAction for task " + getParentTask());
        try {
            // Unlike `ResetAdDomainAction`, no container DN or description is passed; only the
            // machine name and new password go to the service.
            connectedAdController = adService.resetComputerAccountPassword(
                    adSpec,
                    machineName, machinePassword);
            setSuccessResult();
        } catch (AdFault e) {
            String message = String.format("Error: fail to execute ResetAdDomainPasswordAction. " +
                    "AD domain FQDN:%s, machineName:%s", adSpec.adConnId.fqdn, machineName);
            logger.warn(message);
            if (logger.isDebugEnabled()) {
                logger.debug(message, e);
            }
            // Only `AdFault` is recorded as a failure. Any other exception leaves `execute` before
            // `notifyTaskReady`.
            setFailedResult(toCPException(e));
        }
        notifyTaskReady();
    }

    /**
     * Returns null before `execute` or after a failed reset.
     */
    public String getConnectedAdController() {
        return connectedAdController;
    }
}
