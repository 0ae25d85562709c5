/*
 * Calls the AD service's `resetComputerAccount` for one machine, passing a container DN, a
 * password and a fixed description string. It keeps the string that call returns, which
 * `getConnectedAdController` exposes after `execute`. The constructor requires the connection spec
 * and its `adConnId`, plus non-empty container DN, machine name and password, and sets the share
 * count to 5. `execute` refuses a cancelled action, records success or turns an `AdFault` into a
 * failed result, and then always notifies the task.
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

public class ResetAdDomainAction extends AdAction {
    private final static CPLogger logger = new CPLogger(ResetAdDomainPasswordAction.class);

    private final String containerDn;
    private final String machineName;
    private final String machinePassword;
    /**
     * Mutable and unset until `execute` succeeds. It stays null if `resetComputerAccount` raises
     * an `AdFault`.
     */
    private String connectedAdController;

    public ResetAdDomainAction(Task parentTask, AdConfig.AdConnectionSpec adConnSpec, String containerDn,
                               String machineName, String password) {
        super(parentTask, adConnSpec);

        Assert.notNull(adConnSpec, "AdConnectionSpec cannot be null.");
        // `adConnId` must be present because its `fqdn` is read here and in the failure message.
        Assert.notNull(adConnSpec.adConnId, "AdConnectionId cannot be null.");
        String fqdn = adConnSpec.adConnId.fqdn;

        Assert.that(!StringUtils.isEmpty(containerDn), "containerDn cannot be null or empty.");
        Assert.that(!StringUtils.isEmpty(machineName), "machineName cannot be null or empty.");
        // Empty or null values for any of the three strings fail the assertion before any field is
        // assigned.
        Assert.that(!StringUtils.isEmpty(password), "password cannot be null or empty.");

        logger.debug("Creating ResetAdDomainAction for task {}. machineName:{}, AD {}, containerDn:{}.",
                parentTask, machineName, getAdConnParamStr(), containerDn);

        this.containerDn = containerDn;
        this.machineName = machineName;
        this.machinePassword = password;
        // Set the default shares
        mSharesNum = 5;
    }

    /**
     * `actionParams` is neither checked nor used; all inputs come from the constructor.
     */
    @Override
    public void execute(ActionInParam actionParams) throws CPException {
        // Check if the action was cancelled
        Assert.that(getResult() != TaskStateDo.CompletionResult.Canceled, "Executing a canceled action.");

        logger.debug("Executing ResetAdDomainPasswordAction for task " + getParentTask());
        try {
            // The returned string is stored before `setSuccessResult`, so a successful result
            // always has the controller value in place.
            connectedAdController = adService.resetComputerAccount(
                    adSpec,
                    containerDn,
                    machineName, machinePassword, "Account created for VMware Instant Clone.");
            setSuccessResult();
        } catch (AdFault e) {
            String message = String.format("Error: fail to execute ResetAdDomainPasswordAction. " +
                    "AD domain FQDN:%s, machineName:%s", adSpec.adConnId.fqdn, machineName);
            logger.warn(message);
            if (logger.isDebugEnabled()) {
                logger.debug(message, e);
            }
            // The fault is converted and recorded instead of thrown, so `notifyTaskReady` below
            // runs on both the success and the `AdFault` paths.
            setFailedResult(toCPException(e));
        }
        notifyTaskReady();
    }

    /**
     * Returns null if called before `execute` or after an `AdFault`.
     */
    public String getConnectedAdController() {
        return connectedAdController;
    }
}
