/*
 * Removes a VM's PCI passthrough device through one vCenter reconfigure, but only when the VM also
 * reports a vGPU profile id. That profile id is written to the VM's extra config in the same
 * request. `ExecuteParam` carries the VM moid into `execute`, which looks the VM up through
 * `vcConnection`. When there is nothing to remove, `execute` calls `vcCallback` with `Success`
 * directly. Otherwise it hands the callback to `reconfigVm`, which reports the outcome. A VM that
 * cannot be found is thrown as a `CPException` instead of being reported through the callback.
 */
package com.vmware.daas.cloneprep.action;

import com.vmware.daas.cloneprep.cache.CPVirtualMachine;
import com.vmware.daas.cloneprep.common.CPException;
import com.vmware.daas.cloneprep.common.CPLogger;
import com.vmware.daas.cloneprep.common.callbacks.ActionInParam;
import com.vmware.daas.cloneprep.common.util.Assert;
import com.vmware.daas.cloneprep.vcsubsystem.IVcConnection;
import com.vmware.daas.cloneprep.vcsubsystem.VcConstants;
import com.vmware.daas.cloneprep.vcsubsystem.VcTaskStatus;
import com.vmware.daas.cloneprep.workflowengine.Task;
import com.vmware.vim25hic.OptionValue;
import com.vmware.vim25hic.VirtualDeviceConfigSpec;
import com.vmware.vim25hic.VirtualDeviceConfigSpecOperation;
import com.vmware.vim25hic.VirtualMachineConfigSpec;
import com.vmware.vim25hic.VirtualPCIPassthrough;

import java.util.Arrays;

public class RemoveVgpuDeviceAction extends VcAction {
    private static final CPLogger logger = new CPLogger(RemoveVgpuDeviceAction.class);

    /**
     * Immutable input for `execute`. The constructor already rejects a null moid, so later null
     * checks on `getVmMoId` cannot fail for instances built here.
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

    public RemoveVgpuDeviceAction(Task parentTask, IVcConnection vcConnection, String rpMoid) {
        super(parentTask, vcConnection, rpMoid);
        // The share count 5 is set after `super(...)`, so it overrides whatever the base
        // constructor left.
        mSharesNum = 5;
    }

    @Override
    public void execute(ActionInParam actionParams) throws CPException {
        Assert.notNull(actionParams, "Null input parameter passed.");
        Assert.that(actionParams instanceof ExecuteParam,
                "ActionInParam is of the wrong type: " + actionParams.getClass().getName());

        ExecuteParam inParam = (ExecuteParam)actionParams;
        Assert.notNull(inParam.getVmMoId(), "NULL VM passed for RemoveVgpuDeviceAction");
        String vmMoid = inParam.getVmMoId();

        CPVirtualMachine vm = vcConnection.getVirtualMachineByMoid(vmMoid);

        if (vm == null) {
            // A missing VM is raised to the caller and never reaches `vcCallback`.
            throw new CPException("Failed to retrieve VM. moid = " + vmMoid);
        }

        VirtualPCIPassthrough ptDevice = vm.getPassthruDevice();

        if (ptDevice == null) {
            if (logger.isDebugEnabled()) {
                logger.debug("VM: " + vmMoid + " does not have passthrough device. No reconfig is needed.");
            }
            // Completes the action at once with no vCenter call. The `return` is needed so that no
            // reconfigure spec is built from a null device.
            vcCallback.invoke(VcTaskStatus.Success, null);
            return;
        }
        // A passthrough device without a vGPU profile id is not treated as vGPU, so it stays
        // attached and the action still succeeds.
        if (null == vm.getVgpuProfileId()) {
            if (logger.isDebugEnabled()) {
                logger.debug("VM: {} does not have vmiop mode device. No reconfig is needed.", vmMoid);
            }
            vcCallback.invoke(VcTaskStatus.Success, null);
            return;
        }

        // Extra config "profileId"
        OptionValue[] extraConfig = new OptionValue[1];
        extraConfig[0] = new OptionValue();
        // The profile id goes into extra config in the same reconfigure that removes the device,
        // so the value remains on the VM after the device is gone.
        extraConfig[0].setKey(VcConstants.ExtraConfigKey.MASTER_VM_VGPU_PROFILE_ID.toString());
        extraConfig[0].setValue(vm.getVgpuProfileId());

        //Build the device spec
        VirtualDeviceConfigSpec spec = new VirtualDeviceConfigSpec();
        spec.setOperation(VirtualDeviceConfigSpecOperation.REMOVE);
        spec.setDevice(ptDevice);

        //Build the vm config spec
        VirtualMachineConfigSpec reconfigSpec = new VirtualMachineConfigSpec();
        // One spec carries both the device removal and the extra-config entry, so vCenter applies
        // them as a single reconfigure task.
        reconfigSpec.getDeviceChange().add(spec);
        reconfigSpec.getExtraConfig().addAll(Arrays.asList(extraConfig));

        // Completion is asynchronous: the connection reports the task status through `vcCallback`
        // rather than through a return value.
        vcConnection.reconfigVm(vmMoid, reconfigSpec, vcCallback);
    }
}
