/*
 * Powers off one VM through the VC subsystem and treats a VM that is already off as success.
 * execute checks the power state first and, if the VM is already off, reports Success without any
 * VC call; otherwise it calls powerOff with a PowerOffVmCallback. If the power-off fails with an
 * invalid-power-state error, the callback checks the state again and turns the error into Success
 * when the VM is in fact off. Every other outcome is passed on unchanged to the base callback.
 */
package com.vmware.daas.cloneprep.action;

import com.vmware.daas.cloneprep.common.CPException;
import com.vmware.daas.cloneprep.common.CPVcSubsystemException;
import com.vmware.daas.cloneprep.common.callbacks.ActionInParam;
import com.vmware.daas.cloneprep.common.util.Assert;
import com.vmware.daas.cloneprep.dataobject.TaskStateDo;
import com.vmware.daas.cloneprep.vcsubsystem.IVcSubsystem;
import com.vmware.daas.cloneprep.vcsubsystem.VcTaskStatus;
import com.vmware.daas.cloneprep.workflowengine.Task;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * This is action that calls VcSubsystem to power off a VM.
 *
 */
public class PowerOffVmAction extends VcAction
{
    public static class ExecuteParam
        implements ActionInParam
    {
        private final String moid;

        public ExecuteParam(final String vmMoId)
        {
            Assert.that(StringUtils.isNotEmpty(vmMoId), "vmMoId should not be null!");

            this.moid = vmMoId;
        }

        public String getVmMoId()
        {
            return moid;
        }
    }

    private static final Logger logger = Logger.getLogger(PowerOffVmAction.class);
    /**
     * Set by execute and read by the callback, so it must be set before powerOff is called.
     */
    private String vmMoid;

    public class PowerOffVmCallback extends VcCompletionCallback
    {
        private PowerOffVmCallback(final VcAction action)
        {
            super(action);
        }

        @Override
        public void invoke(final VcTaskStatus status, final Object result)
        {
            // Only CPVcSubsystemException results are examined; any other result, including null,
            // goes straight to the base callback.
            if (result instanceof CPVcSubsystemException)
            {
                final CPVcSubsystemException e = (CPVcSubsystemException) result;
                if (e.isInvalidPowerState())
                {
                    try
                    {
                        // Example: the power-off fails with invalid power state because the VM was
                        // turned off in the meantime; this check finds it off and the action
                        // succeeds.
                        if (mVcSubsystem.isVmPoweredOff(vmMoid))
                        {
                            logger.warn("VM: " + vmMoid + " is already powered off");
                            // The return keeps the base callback from being invoked a second time
                            // with the original error.
                            super.invoke(VcTaskStatus.Success, null);
                            return;

                        }
                        else
                        {
                            // Still on, so the original error is passed on below.
                            logger.error("VM: " + vmMoid + " power state still powered on.");
                        }
                    }
                    catch (final CPException cpex)
                    {
                        // If the check itself throws, the original power-off error is passed on
                        // unchanged.
                        logger.error("Failed to power off VM: " + vmMoid +
                            " due to invalid power state, vm is not powered off.");
                    }
                }
                else
                {
                    // Other subsystem errors are only logged here and passed on with their
                    // original status.
                    logger.error("Failed to power off VM: " + vmMoid + ", retrying.");
                }
            }
            super.invoke(status, result);
        }
    }

    public PowerOffVmAction(final Task parentTask, final IVcSubsystem vcSubsystem, final String rpMoid)
    {
        super(parentTask, vcSubsystem, rpMoid);
        vcCallback = new PowerOffVmCallback(this);
        mSharesNum = 120;
    }

    @Override
    public void execute(final ActionInParam actionParams)
        throws CPException
    {
        // A canceled action must not be run again.
        Assert.that(getResult() != TaskStateDo.CompletionResult.Canceled, "Executing a canceled action.");
        Assert.notNull(actionParams, "Null parameter passed.");
        Assert.that(actionParams instanceof ExecuteParam,
            "actionParams is of the wrong type: " + actionParams.getClass().getName());
        ExecuteParam param = (ExecuteParam) actionParams;
        Assert.that(StringUtils.isNotEmpty(param.getVmMoId()), "Set VM Id before calling this method.");
        vmMoid = param.getVmMoId();
        if (mVcSubsystem.isVmPoweredOff(vmMoid))
        {
            if (logger.isDebugEnabled())
            {
                logger.debug("Not powering off VM:" + vmMoid + " as it is already in powered off state.");
            }
            // Calling the callback directly completes the action without any VC request.
            vcCallback.invoke(VcTaskStatus.Success, null);
        }
        else
        {
            if (logger.isDebugEnabled())
            {
                logger.debug("About to power off VM:" + vmMoid);
            }
            mVcSubsystem.powerOff(vmMoid, vcCallback);
        }
    }
}
