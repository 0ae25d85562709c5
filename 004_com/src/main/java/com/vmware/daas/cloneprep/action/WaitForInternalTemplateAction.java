/*
 * Waits synchronously, on the thread that calls execute, for an internal template VM to finish
 * guest customization and then power off. It reads the customization state from the VM's
 * extraConfig once per second for up to 600 checks, failing early if the state reads error. It
 * then polls the power state once per second. Both waits end in a call to the inherited
 * vcCallback, Success when both conditions are met and Error for any CPException, including
 * timeouts and interrupts. execute therefore never lets those exceptions reach its caller.
 */
package com.vmware.daas.cloneprep.action;

import com.vmware.daas.cloneprep.common.CPException;
import com.vmware.daas.cloneprep.common.CPVcException;
import com.vmware.daas.cloneprep.common.CPVcSubsystemException;
import com.vmware.daas.cloneprep.common.callbacks.ActionInParam;
import com.vmware.daas.cloneprep.common.util.Assert;
import com.vmware.daas.cloneprep.vcsubsystem.IVcSubsystem;
import com.vmware.daas.cloneprep.vcsubsystem.MoType;
import com.vmware.daas.cloneprep.vcsubsystem.VcConstants;
import com.vmware.daas.cloneprep.vcsubsystem.VcTaskStatus;
import com.vmware.daas.cloneprep.workflowengine.Task;

import java.util.concurrent.TimeUnit;

import org.apache.log4j.Logger;

public class WaitForInternalTemplateAction extends VcAction {

    private static final Logger logger = Logger.getLogger(WaitForInternalTemplateAction.class);

    public static class ExecuteParam implements ActionInParam {
        private String vmMoId;

        public ExecuteParam(String vmMoId) {
            this.vmMoId = vmMoId;
        }

        public String getVmMoId() {
            return vmMoId;
        }
    }

    public WaitForInternalTemplateAction(Task parentTask, IVcSubsystem vcSubsystem, String rpMoid) {
        super(parentTask, vcSubsystem, rpMoid);
        mSharesNum = 500;
        if (logger.isDebugEnabled()) {
            logger.debug("Creating a new WaitForTemplateReadyAction for Task " + parentTask);
        }
    }

    @Override
    public void execute(ActionInParam actionParams)
            throws CPException {
        if (logger.isDebugEnabled()){
            logger.debug("Executing action " + this);
        }

        Assert.notNull(actionParams, "Null input parameter passed.");
        // The cast below relies on this check; a caller must pass this class's own ExecuteParam,
        // not another action's.
        Assert.that(actionParams instanceof ExecuteParam,
                "ActionInParam is of the wrong type: " + actionParams.getClass().getName());

        ExecuteParam param = (ExecuteParam)actionParams;
        String vmMoId = param.getVmMoId();
        Assert.notNull(vmMoId, "Template VM MOID is null");

        // Step 1: time check for template completion state, should quiesce within 10 minutes or so.
        int retryMax = 600; // 10 minutes
        try {
            int i = 0;
            String custState = null;
            // A state that is neither success nor error, including null, just keeps the loop
            // polling; the value is read again on every pass.
            while (!VcConstants.GUEST_CUSTOMIZATION_STATE.success.name()
                    .equals((custState = getItCustomizationState(vmMoId)))) {
                i++;
                if (logger.isDebugEnabled()) {
                    logger.debug("Internal Template: " + vmMoId + " customization state returns: " + custState);
                }

                // Checked before the timeout so a reported error fails at once instead of after
                // the full wait.
                if (VcConstants.GUEST_CUSTOMIZATION_STATE.error.name().equals(custState)) {
                    String errMssg = "Internal Template: " + vmMoId + " customization appears to not have " +
                            "succeeded. State = " + custState;
                    logger.error(errMssg);
                    throw new CPException(errMssg);
                }

                // i is raised before this test, so the loop throws on pass 601, after 600
                // one-second sleeps plus the time spent reading the property.
                if (i > retryMax) {
                    throw new CPException("After waiting for " + retryMax + " seconds " +
                            "internal template VM: " + param.getVmMoId() +
                            " is still has not finished customization. Giving up!");
                }
                try {
                    TimeUnit.SECONDS.sleep(1);
                } catch (InterruptedException e) {
                    // Restores the interrupt flag before turning the interrupt into a CPException,
                    // so code further up can still see that the thread was interrupted.
                    Thread.currentThread().interrupt();
                    logger.warn("Thread interrupted while waiting for internal template to complete customization.");
                    throw new CPException("Interrupted while waiting for internal template VM: " + vmMoId +
                            " to complete customization.");
                }
            }

            if (logger.isDebugEnabled()) {
                StringBuilder buf = new StringBuilder();
                buf.append("Internal Template: ").append(vmMoId)
                   .append(" completed customization successfully.")
                   .append(" Checking that internal template is powered off.");
                logger.debug(buf.toString());
            }

            // now check if the VM has been powered off. This is the second check to ensure that
            // there are no more power on operations pending on this template VM.

            retryMax = 300; // 5 minutes
            i = 0;
            // Runs only after customization has reached success; a VM that never powers off still
            // fails here even though customization succeeded.
            while (!mVcSubsystem.isVmPoweredOff(vmMoId)) {
                // The post-increment compares the old value, so the throw comes on pass 302, after
                // 301 one-second sleeps.
                if (i++ > retryMax) {
                    throw new CPException("After waiting for " + retryMax +
                            " seconds internal template VM: " + vmMoId + " is still not " +
                            "powered off. Giving up!");
                }
                try {
                    TimeUnit.SECONDS.sleep(1);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    logger.warn("Thread interrupted while waiting for internal " +
                            "template to powered off");
                    throw new CPException("Interrupted while waiting for internal template VM: " + vmMoId +
                            " to power off.");
                }
            }

            if (logger.isDebugEnabled()){
                logger.debug("Internal Template: " + vmMoId + " completed customization successfully.");
            }
            // The success callback is invoked inside the try, so a CPException thrown from here is
            // caught below and reported again as an Error.
            vcCallback.invoke(VcTaskStatus.Success, null);
        } catch (CPException e) {
            logger.error("Hit an error in waiting for internal template", e);
            // Turns the exception into an Error status so the result reaches the task through the
            // callback rather than as a thrown exception.
            vcCallback.invoke(VcTaskStatus.Error, e);
            return;
        }
    }

    private String getItCustomizationState(String vmMoId)
            throws CPVcSubsystemException, CPVcException {
        // Builds a property path that selects the value of one extraConfig entry, keyed by the
        // customization-state key, and reads it as a String from the VM.
        String propName = "config.extraConfig[\"" +
                VcConstants.ExtraConfigKey.GUESTINFO_IT_CUSTOMIZE_STATE + "\"].value";

        return mVcSubsystem.getSingleProperty(vmMoId, MoType.VIRTUAL_MACHINE, propName, String.class);
    }
}
