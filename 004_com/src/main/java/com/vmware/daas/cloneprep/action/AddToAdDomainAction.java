/*
 * Creates a computer account for a desktop machine in an Ad domain as one workflow action. The
 * constructor checks and stores the container DN, machine name, password and description, and sets
 * a fixed share cost. execute then makes one createComputerAccount call through the inherited
 * adService and records success, or a failure converted into a CPException. In both cases it then
 * calls notifyTaskReady, which lets the parent task move on.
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

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * Add a new AD computer object for the desktop machine.
 */
public class AddToAdDomainAction extends AdAction {
    private static final Logger logger = Logger.getLogger(AddToAdDomainAction.class);

    private final String mContainerDn;
    private final String mMachineName;
    /**
     * Stored after StringUtil.nullToEmpty. It is the only one of the four strings that the
     * constructor lets through without an emptiness assert.
     */
    private final String mMachineDescription;
    private final String mMachinePassword;

    /**
     * AddToAdDomainAction constructor.
     *
     * @param parentTask
     * @param adSpec
     * @param containerDn The distinguished name (DN) of the parent object to
     *            create the computer object in.
     * @param machineName The name of the computer account that we want to
     *            create.
     * @param machinePassword
     * @param machineDescription Optional
     */
    public AddToAdDomainAction(Task parentTask, AdConfig.AdConnectionSpec adSpec,
            String containerDn, String machineName, String machinePassword, String machineDescription) {
        super(parentTask, adSpec);

        Assert.notNull(adSpec, "AdConnectionSpec cannot be null.");
        Assert.notNull(adSpec.adConnId, "AdConnectionId cannot be null.");
        String AdDomain = adSpec.adConnId.fqdn;
        // StringUtils.isEmpty is true for both null and "", so each assert rejects either value.
        Assert.that(!StringUtils.isEmpty(containerDn), "containerDn cannot be null or empty.");
        Assert.that(!StringUtils.isEmpty(machineName), "machineName cannot be null or empty.");
        Assert.that(!StringUtils.isEmpty(machinePassword), "password cannot be null or empty.");

        // The debug line names the domain, container and machine but leaves out the password.
        if (logger.isDebugEnabled()) {
            logger.debug(String.format("Creating AddToAdDomainAction for task %s." +
                    " AD domain FQDN:%s, containerDn:%s, machineName:%s", parentTask, AdDomain, containerDn, machineName));
        }
        mContainerDn = containerDn;
        mMachineName = machineName;
        mMachinePassword = machinePassword;
        mMachineDescription = StringUtil.nullToEmpty(machineDescription);

        // The cost is fixed regardless of the inputs, unlike AddDiskAction, whose cost scales with
        // disk count.
        mSharesNum = ActionShares.ADD_TO_ADDOMAIN;
    }

    @Override
    public void execute(ActionInParam actionParams) throws CPException {
        // A canceled action must not reach the Ad call. Running one anyway fails this assert
        // before any account is created.
        Assert.that(getResult() != TaskStateDo.CompletionResult.Canceled, "Executing a canceled action.");
        logger.debug("Executing AddToAdDomainAction for task " + getParentTask());

        try {
            adService.createComputerAccount(adSpec, mContainerDn, mMachineName, mMachinePassword, mMachineDescription);

            setSuccessResult();
        } catch (AdFault e) {
            String message = String.format("Error: fail to execute AddToAdDomainAction." +
                    " AD domain FQDN:%s, containerDn:%s, machineName:%s", adSpec.adConnId.fqdn, mContainerDn,
                    mMachineName);
            // The warning carries only the context text, and the full exception with its stack is
            // logged only when debug is enabled.
            logger.warn(message);
            if(logger.isDebugEnabled()) {
                logger.debug(message, e);
            }
            // toCPException returns the fault's cause directly when it is already a CPException,
            // otherwise it wraps the cause, so callers always receive a CPException.
            setFailedResult(toCPException(e));
        }

        // Reached after either the success or the AdFault branch, so the parent task is notified
        // once per execution. An exception of any other type would skip it.
        notifyTaskReady();
    }
}
