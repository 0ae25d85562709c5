/*
 * Blocks the calling thread until the clone VM's guest reports customization success through an
 * extraConfig property, polling it every 5 seconds. The constructor reads the time limit from
 * configuration once. execute loops over getCloneCustomizationState and then reports through the
 * inherited vcCallback: Success when the state reads success, or Error with the CPException when
 * it reads error or the limit passes. This class does not override handleVcResult, so the callback
 * never retries and goes straight to setResult and notifyTaskReady.
 */
package com.vmware.daas.cloneprep.action;

import com.vmware.daas.cloneprep.common.CPException;
import com.vmware.daas.cloneprep.common.CPVcException;
import com.vmware.daas.cloneprep.common.CPVcSubsystemException;
import com.vmware.daas.cloneprep.common.callbacks.ActionInParam;
import com.vmware.daas.cloneprep.common.util.Assert;
import com.vmware.daas.cloneprep.common.util.TimeSpan;
import com.vmware.daas.cloneprep.config.ConfigManager;
import com.vmware.daas.cloneprep.config.NamedConfigKey;
import com.vmware.daas.cloneprep.vcsubsystem.IVcSubsystem;
import com.vmware.daas.cloneprep.vcsubsystem.MoType;
import com.vmware.daas.cloneprep.vcsubsystem.VcConstants;
import com.vmware.daas.cloneprep.vcsubsystem.VcTaskStatus;
import com.vmware.daas.cloneprep.workflowengine.Task;
import com.vmware.vdi.logger.Logger;

import java.util.concurrent.TimeUnit;

public class WaitForCloneCustomizationAction extends VcAction {
    private static final Logger logger = Logger
            .getLogger(WaitForCloneCustomizationAction.class);

    /**
     * Carries only the clone VM's managed object id; execute rejects any other ActionInParam type
     * and a null id.
     */
    public static class ExecuteParam implements ActionInParam {
        private String vmMoId;

        public ExecuteParam(String vmMoId) {
            this.vmMoId = vmMoId;
        }

        /**
         * @return the vmMoId
         */
        public String getVmMoId() {
            return vmMoId;
        }

    }

    /**
     * Limit in whole seconds for the customization wait, taken from TimeSpan.getSeconds at
     * construction and fixed for the action's lifetime.
     */
    private final int custTimeout;
    /**
     * Property path selecting the value of the clone customize-state key inside the VM's
     * extraConfig; getSingleProperty reads it as a String.
     */
    private final String custStatePropName =
            "config.extraConfig[\""
                    + VcConstants.ExtraConfigKey.GUESTINFO_CLONE_CUSTOMIZE_STATE + "\"].value";

    public WaitForCloneCustomizationAction(Task parentTask, IVcSubsystem vcSubsystem, String rpMoid) {
        super(parentTask, vcSubsystem, rpMoid);
        TimeSpan tsCust = (TimeSpan) ConfigManager
                .getProperty(NamedConfigKey.CLONE_CUSTOMIZATION_TIMEOUT);
        this.custTimeout = tsCust.getSeconds();
        this.mSharesNum = 200;

        if (logger.isDebugEnabled()) {
            logger.debug("Creating a new WaitForCloneCustomizationAction for Task " + parentTask);
        }
    }

    @Override
    public void execute(ActionInParam actionParams) throws CPException {
        if (logger.isDebugEnabled()) {
            logger.debug("Executing action " + this);
        }

        // These checks sit outside the try block, so anything they raise is not turned into an
        // Error callback.
        Assert.notNull(actionParams, "Null input parameter passed.");

        Assert.that(actionParams instanceof ExecuteParam, "ActionInParam is of the wrong type: "
                + actionParams.getClass().getName());

        ExecuteParam param = (ExecuteParam) actionParams;

        String vmMoId = param.getVmMoId();
        Assert.notNull(vmMoId, "Clone MOID is null");

        try {
            String custState = null;
            long custBeginTime = System.currentTimeMillis();
            long currTime = 0;
            // The assignment inside the condition refreshes custState on every pass; any value
            // other than the success name, including null, keeps the loop running.
            while (!VcConstants.GUEST_CUSTOMIZATION_STATE.success.name().equals(
                    custState = getCloneCustomizationState(vmMoId))) {
                if (logger.isDebugEnabled()) {
                    logger.debug("Clone : " + vmMoId + " customization state returns: " + custState);
                }

                if (VcConstants.GUEST_CUSTOMIZATION_STATE.error.name().equals(custState)) {
                    String errMssg = "Clone : " + vmMoId
                            + " customization appears to be failed. State = " + custState;
                    logger.error(errMssg);
                    throw new CPException(errMssg);
                }
                currTime = System.currentTimeMillis();
                // Elapsed time is truncated to whole seconds before the comparison. With
                // custTimeout 600, an elapsed 600999 ms gives 600 and polls again, while 601000 ms
                // gives 601 and fails. With the 5-second sleep, failure can come up to about one
                // poll interval after the limit.
                if (TimeUnit.MILLISECONDS.toSeconds(currTime - custBeginTime) > custTimeout) {
                    throw new CPException("After waiting for " + custTimeout + " seconds "
                            + "Clone: " + param.getVmMoId()
                            + " still has not finished customization. Giving up!");
                }

                try {
                    // sleep 5 seconds before next poll
                    TimeUnit.SECONDS.sleep(5);
                } catch (InterruptedException e) {
                    logger.warn("Thread interrupted while waiting for clone to complete " +
                            "customization.");
                    // Restores the interrupt flag; the wait is not abandoned here, so polling goes
                    // on until success, error or timeout.
                    Thread.currentThread().interrupt();
                }
            }

            if (logger.isDebugEnabled()) {
                logger.debug("Clone: " + vmMoId + " completed customization successfully.");
            }

            // If we come here, the clone customization succeeded.
            vcCallback.invoke(VcTaskStatus.Success, null);
        } catch (CPException e) {
            logger.error("Hit an error in waiting for Clone customization", e);
            // Every CPException caught here, including the error-state and timeout ones thrown
            // above, ends as a failed task result instead of propagating out of execute.
            vcCallback.invoke(VcTaskStatus.Error, e);
        }
    }

    private String getCloneCustomizationState(String vmMoId) throws CPVcSubsystemException,
            CPVcException {
        return mVcSubsystem.getSingleProperty(vmMoId, MoType.VIRTUAL_MACHINE, custStatePropName,
                String.class);
    }
}
