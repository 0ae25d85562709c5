/*
 * Relocates a VM to a given host through vCenter and, on success, records the new host on the
 * cached VM. execute validates the parameter, installs a new RelocateVmCallback, and stores vmMoId
 * and hostMoId in fields before calling relocateVm. The callback reads those fields when the task
 * completes, so they must be set before the call is issued.
 */
package com.vmware.daas.cloneprep.action;

import com.vmware.daas.cloneprep.cache.CPVirtualMachine;
import com.vmware.daas.cloneprep.common.CPException;
import com.vmware.daas.cloneprep.common.callbacks.ActionInParam;
import com.vmware.daas.cloneprep.common.util.Assert;
import com.vmware.daas.cloneprep.vcsubsystem.IVcSubsystem;
import com.vmware.daas.cloneprep.vcsubsystem.VcTaskStatus;
import com.vmware.daas.cloneprep.workflowengine.Task;
import com.vmware.vdi.logger.Logger;

import org.apache.commons.lang.StringUtils;

/**
 * RelocateVmAction relocates a VM to the host.
 *
 */
public class RelocateVmAction extends VcAction {

    private static final Logger logger = Logger.getLogger(RelocateVmAction.class);

    /**
     * Set in execute; the callback uses it to find the cached VM.
     */
    private String vmMoId;

    /**
     * Set in execute; the callback writes it onto the cached VM after a successful relocate.
     */
    private String hostMoId;

    public class RelocateVmCallback extends VcCompletionCallback {

        private RelocateVmCallback(VcAction action) {
            super(action);
        }

        @Override
        public void invoke(final VcTaskStatus status, final Object result) {
            try {
                // Only Success touches the cache; every other status is just passed on to the base
                // callback.
                if (status == VcTaskStatus.Success) {
                    CPVirtualMachine vm = mVcSubsystem.getVirtualMachineByMoid(vmMoId);
                    // A VM missing from the cache is skipped without error.
                    if (vm != null) {
                        vm.updateHost(hostMoId);
                    }
                }
            } catch (Exception e) {
                logger.warn("Exception encountered during RelocateVmCallback handling", e);
            } finally {
                // Always forwards the outcome, even when the cache update throws.
                super.invoke(status, result);
            }
        }
    }


    /**
     * Input parameters required for the execution of this action.
     */
    public static class ExecuteParam implements ActionInParam {

        private String vmMoId;
        private String hostMoId;

        public ExecuteParam(final String vmMoId, final String hostMoId) {
            // isNotEmpty rejects both null and "", so both IDs are known to be present once
            // construction succeeds.
            Assert.that(StringUtils.isNotEmpty(vmMoId), "vmMoId should not be null!");
            Assert.that(StringUtils.isNotEmpty(hostMoId), "hostMoId should not be null!");
            this.vmMoId = vmMoId;
            this.hostMoId = hostMoId;
        }

        public String getVmMoId() {
            return vmMoId;
        }

        public String getHostMoId() {
            return hostMoId;
        }
    }

    public RelocateVmAction(Task parentTask,
            IVcSubsystem vcSubsystem, String rpMoid) {
        super(parentTask, vcSubsystem, rpMoid);
        // Set to 150 here, compared with 50 in the reconfigure actions of this package.
        mSharesNum = 150;
     }


    @Override
    public void execute(final ActionInParam actionParams) throws CPException {

        Assert.notNull(actionParams, "Null input parameter passed.");
        Assert.that(actionParams instanceof ExecuteParam,
                "ActionInParam is of the wrong type: " + actionParams.getClass().getName());
        ExecuteParam inParam = (ExecuteParam) actionParams;

        // A new callback per execute replaces the one VcAction holds, so the relocate completion
        // goes through RelocateVmCallback.
        vcCallback = new RelocateVmCallback(this);

        this.vmMoId = inParam.getVmMoId();
        Assert.notNull(vmMoId, "NULL VM passed for RelocateVmAction");

        this.hostMoId = inParam.getHostMoId();
        Assert.notNull(hostMoId, "NULL HOST passed for RelocateVmAction");

        // Asynchronous: the host change is recorded in the cache only once the callback sees
        // Success.
        mVcSubsystem.relocateVm(vmMoId, hostMoId, vcCallback);
    }

}
