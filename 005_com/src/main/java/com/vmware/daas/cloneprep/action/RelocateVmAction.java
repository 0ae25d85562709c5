/*
 * Moves a VM to another host through the VC connection and, once the move succeeds, records the
 * new host on the cached VM. execute stores the VM and host ids in fields and installs
 * RelocateVmCallback before starting the relocate, because the callback reads those fields when
 * the task completes.
 */
package com.vmware.daas.cloneprep.action;

import com.vmware.daas.cloneprep.cache.CPVirtualMachine;
import com.vmware.daas.cloneprep.common.CPException;
import com.vmware.daas.cloneprep.common.CPLogger;
import com.vmware.daas.cloneprep.common.callbacks.ActionInParam;
import com.vmware.daas.cloneprep.common.util.Assert;
import com.vmware.daas.cloneprep.vcsubsystem.IVcConnection;
import com.vmware.daas.cloneprep.vcsubsystem.VcTaskStatus;
import com.vmware.daas.cloneprep.workflowengine.Task;

import org.apache.commons.lang3.StringUtils;

public class RelocateVmAction extends VcAction {
    private static final CPLogger logger = new CPLogger(RelocateVmAction.class);
    /**
     * Set by execute before relocateVm is called, and read by RelocateVmCallback on completion.
     */
    private String vmMoId;
    private String hostMoId;

    /**
     * An inner class, so it can read the action's vmMoId, hostMoId and vcConnection.
     */
    public class RelocateVmCallback extends VcCompletionCallback {
        private RelocateVmCallback(VcAction action) {
            super(action);
        }

        @Override
        public void invoke(com.vmware.daas.cloneprep.vcsubsystem.VcTaskStatus status,
                Object result) {
            try {
                // Only a successful relocate touches the cache, and a VM not found there is
                // skipped.
                if (status == VcTaskStatus.Success) {
                    CPVirtualMachine vm = vcConnection.getVirtualMachineByMoid(vmMoId);
                    if (vm != null) {
                        vm.updateHost(hostMoId);
                    }
                }
            } catch (Exception e) {
                // A failure while updating the cache is only logged; it does not change the status
                // that is reported.
                logger.warn("Exception encountered during RelocateVmCallback handling", e);
            } finally {
                // Runs in every case, so the base callback always receives the original status and
                // result.
                super.invoke(status, result);
            }
        };
    }

    public static class ExecuteParam implements ActionInParam {
        private String vmMoId;
        private String hostMoId;

        public ExecuteParam(String vmMoId, String hostMoId) {
            // Rejects both null and empty ids, so the later notNull checks in execute always pass.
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

    public RelocateVmAction(Task parentTask, IVcConnection vcConnection, String rpMoid) {
        super(parentTask, vcConnection, rpMoid);
        mSharesNum = 10;
    }

    @Override
    public void execute(ActionInParam actionParams) throws CPException {
        Assert.notNull(actionParams, "Null input parameter passed.");
        Assert.that(actionParams instanceof ExecuteParam,
                "ActionInParam is of the wrong type: " + actionParams.getClass().getName());

        ExecuteParam inParam = (ExecuteParam) actionParams;


        // Replaces the inherited callback before the call, so completion goes through the host
        // update.
        vcCallback = new RelocateVmCallback(this);
        vmMoId = inParam.getVmMoId();
        Assert.notNull(vmMoId, "NULL VM passed for RelocateVmAction");

        hostMoId = inParam.getHostMoId();
        Assert.notNull(hostMoId, "NULL HOST passed for RelocateVmAction");

        vcConnection.relocateVm(vmMoId, hostMoId, vcCallback);
    }
}
