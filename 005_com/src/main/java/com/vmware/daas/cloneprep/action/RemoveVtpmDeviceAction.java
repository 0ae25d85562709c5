/*
 * Removes a VM's virtual TPM device through one vCenter reconfigure. `ExecuteParam` supplies the
 * VM moid, and `execute` resolves the VM through `vcConnection` and reads its vTPM device. If
 * there is no device, `execute` reports `Success` on `vcCallback` itself. Otherwise it submits a
 * remove-device spec and leaves the callback to `reconfigVm`.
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
import com.vmware.vim25hic.VirtualDeviceConfigSpec;
import com.vmware.vim25hic.VirtualDeviceConfigSpecOperation;
import com.vmware.vim25hic.VirtualMachineConfigSpec;
import com.vmware.vim25hic.VirtualTPM;

public class RemoveVtpmDeviceAction extends VcAction {
    private static final CPLogger logger = new CPLogger(RemoveVtpmDeviceAction.class);

    /**
     * Immutable input holding the VM moid. A null moid is rejected at construction.
     */
    public static class ExecuteParam implements ActionInParam {
        private final String vmMoid;

        public ExecuteParam(String vmMoid) {
            Assert.notNull(vmMoid, "NULL vm moid passed.");
            this.vmMoid = vmMoid;
        }

        public String getVmMoId() {
            return vmMoid;
        }
    }

    public RemoveVtpmDeviceAction(Task parentTask, IVcConnection vcConnection, String rpMoid) {
        super(parentTask, vcConnection, rpMoid);
        mSharesNum = 5; // default shares number
    }

    @Override
    public void execute(ActionInParam actionParams) throws CPException {
        Assert.notNull(actionParams, "Null input parameter passed.");
        Assert.that(actionParams instanceof ExecuteParam,
                "ActionInParam is of the wrong type: " + actionParams.getClass().getName());

        ExecuteParam inParam = (ExecuteParam) actionParams;
        Assert.notNull(inParam.getVmMoId(), "NULL VM passed for RemoveVtpmDeviceAction");
        String vmMoid = inParam.getVmMoId();

        CPVirtualMachine vm = vcConnection.getVirtualMachineByMoid(vmMoid);

        // Lookup failure is thrown as a `CPException`, not passed to `vcCallback`.
        if (vm == null) {
            throw new CPException("Failed to retrieve VM. moid = " + vmMoid);
        }

        VirtualTPM vTPMDevice = vm.getVtpmDevice();

        if (vTPMDevice == null) {
            if (logger.isDebugEnabled()) {
                logger.debug("VM: " + vmMoid + " does not have vTPM device. No reconfig is needed.");
            }
            // Nothing to remove, so success is reported directly without any vCenter task. The
            // `return` prevents building a spec around a null device.
            vcCallback.invoke(VcTaskStatus.Success, null);
            return;
        }

        VirtualDeviceConfigSpec vTPMConfigSpec = new VirtualDeviceConfigSpec();
        // The `REMOVE` operation on the device object read from the VM tells vCenter to detach
        // that existing device.
        vTPMConfigSpec.setOperation(VirtualDeviceConfigSpecOperation.REMOVE);
        vTPMConfigSpec.setDevice(vTPMDevice);

        VirtualMachineConfigSpec vmReconfigSpec = new VirtualMachineConfigSpec();
        vmReconfigSpec.getDeviceChange().add(vTPMConfigSpec);

        // Only the device change is sent, with no extra config. The result arrives through
        // `vcCallback` when the reconfigure finishes.
        vcConnection.reconfigVm(vmMoid, vmReconfigSpec, vcCallback);
    }
}
