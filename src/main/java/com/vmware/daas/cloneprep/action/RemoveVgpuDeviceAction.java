/*
 * Removes a VM's PCI passthrough device through one vCenter reconfigure and records the VM's vGPU
 * profile id in its extra config. execute looks up the VM by moid and reads its passthrough
 * device. If there is none, it reports success straight to the inherited vcCallback. Otherwise it
 * builds one config spec that carries both the device removal and the extra-config entry, and
 * passes it with the callback to reconfigVm.
 */
package com.vmware.daas.cloneprep.action;

import com.vmware.daas.cloneprep.cache.CPVirtualMachine;
import com.vmware.daas.cloneprep.common.CPException;
import com.vmware.daas.cloneprep.common.callbacks.ActionInParam;
import com.vmware.daas.cloneprep.common.util.Assert;
import com.vmware.daas.cloneprep.vcsubsystem.IVcSubsystem;
import com.vmware.daas.cloneprep.vcsubsystem.VcConstants;
import com.vmware.daas.cloneprep.vcsubsystem.VcTaskStatus;
import com.vmware.daas.cloneprep.workflowengine.Task;
import com.vmware.vdi.logger.Logger;
import com.vmware.vim25hic.OptionValue;
import com.vmware.vim25hic.VirtualDeviceConfigSpec;
import com.vmware.vim25hic.VirtualDeviceConfigSpecOperation;
import com.vmware.vim25hic.VirtualMachineConfigSpec;
import com.vmware.vim25hic.VirtualPCIPassthrough;

import java.util.Arrays;

public class RemoveVgpuDeviceAction extends VcAction {
    private static final Logger logger = Logger.getLogger(RemoveVgpuDeviceAction.class);

    /**
     * Carries the moid of the VM to reconfigure; the constructor rejects a null moid, so getVmMoId
     * never returns null.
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

    public RemoveVgpuDeviceAction(Task parentTask,
                                  IVcSubsystem vcSubsystem,
                                  String rpMoid) {
        super(parentTask, vcSubsystem, rpMoid);
        this.mSharesNum = 50;
    }

    @Override
    public void execute(ActionInParam actionParams) throws CPException {
        Assert.notNull(actionParams, "Null input parameter passed.");
        Assert.that(actionParams instanceof RemoveVgpuDeviceAction.ExecuteParam,
                    "ActionInParam is of the wrong type: " + actionParams.getClass().getName());
        RemoveVgpuDeviceAction.ExecuteParam inParam = (RemoveVgpuDeviceAction.ExecuteParam) actionParams;

        Assert.notNull(inParam.getVmMoId(), "NULL VM passed for RemoveVgpuDeviceAction");
        String vmMoId = inParam.getVmMoId();

        // An unknown moid throws here, before the callback is touched, so the caller gets an
        // exception rather than a task status.
        CPVirtualMachine remedyVm = mVcSubsystem.getVirtualMachineByMoid(vmMoId);
        if (remedyVm == null) {
            throw new CPException("Failed to retrieve VM. moid = " + vmMoId);
        }

        VirtualPCIPassthrough ptDevice = remedyVm.getPassthruDevice();
        if (ptDevice == null) {
            if (logger.isDebugEnabled()) {
                logger.debug("VM: " + vmMoId + " does not have passthrough device. No reconfig is needed.");
            }
            // No device means nothing to remove, so completion is reported at once as Success
            // without any reconfigure call.
            vcCallback.invoke(VcTaskStatus.Success, null);
            return;
        }

        // set extra config
        OptionValue[] extraConfigArray = new OptionValue[1];
        extraConfigArray[0] = new OptionValue();
        // The profile id goes into the same spec as the device removal, so both changes travel in
        // a single reconfigure request.
        extraConfigArray[0].setKey(VcConstants.ExtraConfigKey.MASTER_VM_VGPU_PROFILE_ID.toString());
        extraConfigArray[0].setValue(remedyVm.getVgpuProfileId());

        // de-passthru device
        VirtualDeviceConfigSpec vgpuConfigSpec = new VirtualDeviceConfigSpec();
        vgpuConfigSpec.setOperation(VirtualDeviceConfigSpecOperation.REMOVE);
        vgpuConfigSpec.setDevice(ptDevice);

        VirtualMachineConfigSpec vmReconfigSpec = new VirtualMachineConfigSpec();
        vmReconfigSpec.getDeviceChange().add(vgpuConfigSpec);
        vmReconfigSpec.getExtraConfig().addAll(Arrays.asList(extraConfigArray));
        mVcSubsystem.reconfigVm(vmMoId, vmReconfigSpec, vcCallback);
    } 

}
