/*
 * Waits synchronously for a parent VM to be reported as a template by the VC subsystem, then
 * checks once that its guest customization state in extraConfig is success. The template check is
 * polled once per second with a fixed limit. A timeout, an interrupt, or any other customization
 * state becomes a CPException. The inherited vcCallback reports that exception as Error, and
 * reports Success when both checks pass.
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

public class WaitForParentTemplateAction extends VcAction {

    private static final Logger logger = Logger.getLogger(WaitForParentTemplateAction.class);

    public static class ExecuteParam implements ActionInParam {

        private String mVmMoId;

        public ExecuteParam(String vmMoId) {
            mVmMoId = vmMoId;
        }

        public String getVmMoId() {
            return mVmMoId;
        }
    }

    public WaitForParentTemplateAction(
            Task parentTask, IVcSubsystem vcSubsystem, String rpMoid) {

        super(parentTask, vcSubsystem, rpMoid);
        if (logger.isDebugEnabled()) {
            logger.debug("Creating a new WaitForParentTemplateAction for Task " + parentTask);
        }

        mSharesNum = 100;
    }

    @Override
    public void execute(ActionInParam actionParams) throws CPException {
        // actionParams must be this class's own ExecuteParam with a non-null VM moid; the
        // assertions here fail fast before any VC call.
        Assert.notNull(actionParams, "Null parameters.");

        Assert.that(actionParams instanceof ExecuteParam, "ActionInParam is of the wrong type: " +
                actionParams.getClass().getName());

        ExecuteParam param = (ExecuteParam) actionParams;
        final String vmMoId = param.getVmMoId();
        Assert.notNull(vmMoId, "Null Vm MoId in ActionInParam");

        if (logger.isDebugEnabled()) {
            logger.debug("Executing action " + this);
        }

        // Step 1: time check for template completion state, should quiesce within 2 minutes or so.
        int retryMax = 120; // 2 minutes
        int i = 0;
        try {
            // Until isParentVmTemplate returns true the customization state is not read at all;
            // the loop only decides when the single state check below may run.
            while (!mVcSubsystem.isParentVmTemplate(vmMoId)) {
                // The post-increment compares the old value, so the throw comes on pass 122, after
                // 121 one-second sleeps, roughly two minutes.
                if (i++ > retryMax) {
                    throw new CPException("After waiting for " + retryMax +
                            " seconds parent VM: " + vmMoId + " is still not " +
                            "in quiesced state. Giving up!");
                }
                try {
                    TimeUnit.SECONDS.sleep(1);
                } catch (InterruptedException e) {
                    logger.warn("Thread interrupted while waiting for parent vm to quiesced.");
                    // Restores the interrupt flag so the interruption is not lost when it is
                    // turned into a CPException.
                    Thread.currentThread().interrupt();
                    throw new CPException("Interrupted while waiting for parent VM: " + vmMoId +
                            " to reach quiesced state.");
                }
            }

            // Read once with no polling: once the VM is a template the state is expected to be
            // final, and any other value, including null, fails the action.
            String custState = getParentCustomizationState(vmMoId);
            if (!VcConstants.GUEST_CUSTOMIZATION_STATE.success.name().equals(custState)) {
                logger.error("Parent VM customization was not completed in time or failed: state = " + custState);
                throw new CPException("Parent VM customization was not completed in time or failed: state = " + custState);
            }

            if (logger.isDebugEnabled()) {
                logger.debug("Parent VM: " + vmMoId + " completed customization successfully.");
            }
            // Inside the try, so a CPException thrown while handling success is caught below and
            // reported as an Error.
            vcCallback.invoke(VcTaskStatus.Success, null);

        } catch (CPException e) {
            logger.error("Hit an error in waiting for parent template", e);
            vcCallback.invoke(VcTaskStatus.Error, e);
        }
    }

    private String getParentCustomizationState(String vmMoId)
            throws CPVcSubsystemException, CPVcException {
        // Builds the property path for the value of the parent customization-state entry in the
        // VM's extraConfig.
        String propName = "config.extraConfig[\"" +
                VcConstants.ExtraConfigKey.GUESTINFO_PARENT_CUSTOMIZE_STATE + "\"].value";

        return mVcSubsystem.getSingleProperty(vmMoId, MoType.VIRTUAL_MACHINE, propName, String.class);
    }
}
