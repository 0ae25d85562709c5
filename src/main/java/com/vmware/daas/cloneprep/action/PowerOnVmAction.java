/*
 * Powers on one VM, whose ID comes with execute, through the VC subsystem. By default execute
 * first checks that the VM is powered off; if it is not, it reports Success without powering it
 * on. With checkPowerState set to false, powerOn is called with no check. handleVcResult adds a
 * debug timing log for the VM name and leaves all result handling to the base class.
 */
package com.vmware.daas.cloneprep.action;

import com.vmware.daas.cloneprep.common.CPException;
import com.vmware.daas.cloneprep.common.callbacks.ActionInParam;
import com.vmware.daas.cloneprep.common.util.Assert;
import com.vmware.daas.cloneprep.dataobject.TaskStateDo;
import com.vmware.daas.cloneprep.vcsubsystem.IVcSubsystem;
import com.vmware.daas.cloneprep.vcsubsystem.VcTaskStatus;
import com.vmware.daas.cloneprep.workflowengine.Task;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

public class PowerOnVmAction extends VcAction
{
    private static final Logger mLog = Logger.getLogger(PowerOnVmAction.class);

    /**
     * Used only for the debug log in handleVcResult; it may be null or empty, which turns that log
     * off.
     */
    private final String mVmName;

    /**
     * When false, execute skips the power-state query and always calls powerOn.
     */
    private final boolean checkPowerState;

    public static class ExecuteParam implements ActionInParam
    {
        private String vmMoId;

        public ExecuteParam(final String vmMoId)
        {
            Assert.that(StringUtils.isNotEmpty(vmMoId), "vmMoId should not be null!");

            this.vmMoId = vmMoId;
        }

        /** A VM that may carry a vGPU: the host it powers on at must have a free slot of its profile. */
        public ExecuteParam(final String vmMoId, final boolean useVgpu)
        {
            this(vmMoId);
            this.useVgpu = useVgpu;
        }

        /**
         * A clone made from one of the links: with a vGPU, or on storage that only some hosts
         * reach, it powers on at a host of those links.
         */
        public ExecuteParam(final String vmMoId, final boolean useVgpu,
            final java.util.List<com.vmware.daas.cloneprep.internalvm.InternalVmViewGenerator.ExistingInternalVmView.InternalVmLink> fullLinks,
            final com.vmware.daas.cloneprep.internalvm.InternalVmViewGenerator.LinkFilter filter,
            final boolean isLocalDatastore)
        {
            this(vmMoId, useVgpu);
            this.fullLinks = fullLinks;
            this.filter = filter;
            this.isLocalDatastore = isLocalDatastore;
        }

        private boolean useVgpu;
        private java.util.List<com.vmware.daas.cloneprep.internalvm.InternalVmViewGenerator.ExistingInternalVmView.InternalVmLink> fullLinks;
        private com.vmware.daas.cloneprep.internalvm.InternalVmViewGenerator.LinkFilter filter;
        private boolean isLocalDatastore;

        public String getVmMoId()
        {
            return vmMoId;
        }

    }

    /**
     * By default, we check power state of the VM to be powered off.
     */
    public PowerOnVmAction(final Task parentTask, final IVcSubsystem vcSubsystem, final String vmName)
    {
        // Defaults: the power state is checked and rpMoid is null.
        this(parentTask, vcSubsystem, vmName, true, null);
    }

    public PowerOnVmAction(final Task parentTask, final IVcSubsystem vcSubsystem,
        final String vmName, boolean checkPowerState, final String rpMoid)
    {
        super(parentTask, vcSubsystem, rpMoid);
        mVmName = vmName;
        if (mLog.isDebugEnabled())
        {
            mLog.debug("Creating a new PowerOnVmAction for Task " + parentTask);
        }
        mSharesNum = 120;
        this.checkPowerState = checkPowerState;
    }

    @Override
    public void execute(final ActionInParam actionParams)
        throws CPException
    {
        Assert.notNull(actionParams, "Null parameter passed.");
        Assert.that(actionParams instanceof ExecuteParam,
            "actionParams is of the wrong type: " + actionParams.getClass().getName());
        ExecuteParam param = (ExecuteParam) actionParams;
        Assert.that(StringUtils.isNotEmpty(param.getVmMoId()), "Set VM Id before calling this method.");

        // Checked after the parameter checks, so a bad parameter fails first even on a canceled
        // action.
        Assert.that(getResult() != TaskStateDo.CompletionResult.Canceled, "Executing a canceled action.");
        if (mLog.isDebugEnabled())
        {
            mLog.debug("Going to execute action " + this);
        }

        // Short-circuit: with checkPowerState false, isVmPoweredOff is never called. Example:
        // checkPowerState true and the VM is already on gives the no-op branch below.
        if (!checkPowerState || mVcSubsystem.isVmPoweredOff(param.getVmMoId()))
        {
            mVcSubsystem.powerOn(param.getVmMoId(), null, vcCallback);
        }
        else
        {
            mLog.info("VM: " + param.getVmMoId() + " is not powered off.  No op.");
            // A VM that is not powered off counts as success, so the task goes on without any VC
            // call.
            vcCallback.invoke(VcTaskStatus.Success, null);
        }
    }

    /**
     * Adds only a debug log before the base class handles the status, the result and any retry.
     */
    @Override
    protected void handleVcResult(
        final VcTaskStatus status, final Object result, final RetryOperation retryOperation)
    {
        // Logs only when a VM name was given and debug logging is on.
        if (StringUtils.isNotEmpty(mVmName) && mLog.isDebugEnabled())
        {
            mLog.debug("Perf:SviPowerOnAction.Done; vmName=" + mVmName);
        }
        super.handleVcResult(status, result, retryOperation);
    }

}
