/*
 * Waits for a parent VM to become quiesced, meaning the connection reports it as a template, and
 * then checks once that its guest customization reached success. Quiescing is polled about once a
 * second up to a configured number of seconds; the customization state is then read from an
 * extraConfig property. Both a timeout and a non-success state become a CPException, which is
 * caught in execute and passed to the inherited callback as Error, while success is passed as
 * Success with a null result.
 */
package com.vmware.daas.cloneprep.action;

import com.vmware.daas.cloneprep.common.CPException;
import com.vmware.daas.cloneprep.common.CPLogger;
import com.vmware.daas.cloneprep.common.CPVcException;
import com.vmware.daas.cloneprep.common.CPVcSubsystemException;
import com.vmware.daas.cloneprep.common.callbacks.ActionInParam;
import com.vmware.daas.cloneprep.common.util.Assert;
import com.vmware.daas.cloneprep.common.util.TimeSpan;
import com.vmware.daas.cloneprep.config.ConfigManager;
import com.vmware.daas.cloneprep.config.NamedConfigKey;
import com.vmware.daas.cloneprep.vcsubsystem.IVcConnection;
import com.vmware.daas.cloneprep.vcsubsystem.MoType;
import com.vmware.daas.cloneprep.vcsubsystem.VcConstants;
import com.vmware.daas.cloneprep.vcsubsystem.VcTaskStatus;
import com.vmware.daas.cloneprep.workflowengine.Task;

import java.util.concurrent.TimeUnit;

/**
 * This action will wait for parent VM to get quiesced and customization
 * operations on parent template to complete successfully. If parent
 * customization fails then we are not retrying/recustomizing the parent
 * template. Customization error entry should be logged.
 */
public class WaitForParentTemplateAction extends VcAction {
    private static final CPLogger logger = new CPLogger(WaitForParentTemplateAction.class);

    /**
     * Quiescing limit in seconds, which is also the number of polls allowed before giving up.
     */
    private final int timeout;
    /**
     * Property path into the parent VM's extraConfig that holds its customization state.
     */
    private final String custStatePropName =
            "config.extraConfig[\""
                    + VcConstants.ExtraConfigKey.GUESTINFO_PARENT_CUSTOMIZE_STATE
                    + "\"].value";

    /**
     * Input for execute, carrying only the parent VM's managed object id.
     */
    public static class ExecuteParam implements ActionInParam {
        private String mVmMoId;

        public ExecuteParam(String vmMoId) {
            mVmMoId = vmMoId;
        }

        public String getVmMoId() {
            return mVmMoId;
        }
    }

    public WaitForParentTemplateAction(Task parentTask,  IVcConnection vcConnection, String rpMoid) {
        super(parentTask, vcConnection, rpMoid);

        TimeSpan ts =
                (TimeSpan)ConfigManager.getProperty(NamedConfigKey.PARENT_TEMPLATE_QUIESCING_TIMEOUT);
        this.timeout = ts.getSeconds();

        if (logger.isDebugEnabled()) {
            logger.debug("Creating a new WaitForParentTemplateAction for Task " + parentTask);
        }

        // Assigned last, after the timeout is read from configuration.
        mSharesNum = 100;
    }

    @Override
    public void execute(ActionInParam actionParams) throws CPException {
        Assert.notNull(actionParams, "Null parameters.");
        Assert.that(actionParams instanceof ExecuteParam,
                "ActionInParam is of the wrong type: " + actionParams.getClass().getName());

        WaitForParentTemplateAction.ExecuteParam param =
                (WaitForParentTemplateAction.ExecuteParam) actionParams;

        String vmMoId = param.getVmMoId();
        Assert.notNull(vmMoId, "Null Vm MoId in ActionInParam");

        if (logger.isDebugEnabled()) {
            logger.debug("Executing action " + this);
        }

        try {

            // Wait for the parent to get quiesced, polling once a second;
            // bail out if it is not quiesced before the timeout.
            int i=0;
            // With a timeout of 3 the counter passes 0 to 3 without failing, so the VM is polled
            // up to five times with four one-second sleeps before the exception is thrown; each
            // poll also takes whatever time the connection query needs.
            while (!isParentQuiesced(vmMoId)) {
                if (i++ > timeout) {
                    throw new CPException("After waiting for " + timeout + " " +
                            "seconds parent VM: " + vmMoId + " is still not in quiesced state. " +
                            "Giving up!");
                }
                try {
                    TimeUnit.SECONDS.sleep(1);
                } catch (InterruptedException e) {
                    logger.warn("Thread interrupted while waiting for parent vm to quiesced.");
                    // Restores the interrupt flag before turning the interruption into a
                    // CPException, so code further up can still see it.
                    Thread.currentThread().interrupt();
                    throw new CPException("Interrupted while waiting for parent VM: " + vmMoId +
                            " to reach quiesced state.");
                }
            }

            // Read only once, after quiescing, with no wait for the state to change; a null or any
            // non-success value fails the action.
            String custState = getParentCustomizationState(vmMoId);
            if (!VcConstants.GUEST_CUSTOMIZATION_STATE.success.name().equals(custState)) {
                String msg =
                        "Parent VM customization was not completed in time or failed: " +
                                "state = " + custState;
                logger.error(msg);
                throw new CPException(msg);
            }


            if (logger.isDebugEnabled()) {
                logger.debug("Parent VM: " + vmMoId + " completed customization successfully.");
            }

            // Success carries no result object.
            vcCallback.invoke(VcTaskStatus.Success, null);
        } catch (CPException e) {
            logger.error ("Hit an error in waiting for parent template", e);
            // Timeouts, interruption, a bad customization state and query errors all arrive here
            // and are reported as Error with the exception as result.
            vcCallback.invoke(VcTaskStatus.Error, e);
        }

    }


    /**
     * Reads the customization-state property of the given VM as a String through a single-property
     * query.
     */
    private String getParentCustomizationState(String vmMoId)
            throws CPVcSubsystemException, CPVcException {

        String custState = vcConnection.getSingleProperty(vmMoId,   // parent vm id
                MoType.VIRTUAL_MACHINE,
                custStatePropName,
                String.class);

        return custState;
    }

    /**
     * Returns true if parent VM is quiesced to take linked clone.
     *
     * @param parentVmMoid
     *            - Parent VM moid.
     * @return true if the parent VM is quiesced
     * @throws CPException
     */
    protected boolean isParentQuiesced(String parentVmMoid) throws CPException {
        // Quiescing is judged only by whether the connection reports the VM as a parent template.
        return vcConnection.isParentVmTemplate(parentVmMoid);
    }

}
