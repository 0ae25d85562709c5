/*
 * Removes a VM's virtual TPM device through a vCenter reconfigure. execute resolves the VM by moid
 * from the VC subsystem and takes its vTPM from the returned CPVirtualMachine. If no vTPM is
 * present, it reports Success directly through the inherited vcCallback. Otherwise it sends a
 * single-device REMOVE spec to reconfigVm together with that callback.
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
import com.vmware.vim25hic.VirtualDeviceConfigSpec;
import com.vmware.vim25hic.VirtualDeviceConfigSpecOperation;
import com.vmware.vim25hic.VirtualMachineConfigSpec;
import com.vmware.vim25hic.VirtualTPM;

/**
 * The RemoveVtpmDeviceAction shall remove the vTPM.
 */
public class RemoveVtpmDeviceAction extends VcAction {
    private static final Logger logger = Logger.getLogger(RemoveVtpmDeviceAction.class);

    /**
     * Holds the target VM moid; a null moid is rejected at construction.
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

    public RemoveVtpmDeviceAction(Task parentTask,
                                  IVcSubsystem vcSubsystem,
                                  String rpMoid) {
        super(parentTask, vcSubsystem, rpMoid);
        this.mSharesNum = 50;
    }

    @Override
    public void execute(ActionInParam actionParams) throws CPException {
        Assert.notNull(actionParams, "Null input parameter passed.");
        Assert.that(actionParams instanceof RemoveVtpmDeviceAction.ExecuteParam,
                "ActionInParam is of the wrong type: " + actionParams.getClass().getName());
        RemoveVtpmDeviceAction.ExecuteParam inParam = (RemoveVtpmDeviceAction.ExecuteParam) actionParams;

        Assert.notNull(inParam.getVmMoId(), "NULL VM passed for RemoveVtpmDeviceAction");
        String vmMoId = inParam.getVmMoId();

        // A missing VM ends execute with a CPException and no callback invocation.
        CPVirtualMachine remedyVm = mVcSubsystem.getVirtualMachineByMoid(vmMoId);
        if (remedyVm == null) {
            throw new CPException("Failed to retrieve VM. moid = " + vmMoId);
        }

        VirtualTPM vTPMDevice = remedyVm.getVtpmDevice();
        if (vTPMDevice == null) {
            if (logger.isDebugEnabled()) {
                logger.debug("VM: " + vmMoId + " does not have vTPM device. No reconfig is needed.");
            }
            // A VM without a vTPM is already in the wanted state, so the step succeeds without
            // contacting vCenter.
            vcCallback.invoke(VcTaskStatus.Success, null);
            return;
        }

        // remove vTPM
        VirtualDeviceConfigSpec vTPMConfigSpec = new VirtualDeviceConfigSpec();
        vTPMConfigSpec.setOperation(VirtualDeviceConfigSpecOperation.REMOVE);
        vTPMConfigSpec.setDevice(vTPMDevice);

        // Only the device change is set, so no other part of the VM configuration is included in
        // the request.
        VirtualMachineConfigSpec vmReconfigSpec = new VirtualMachineConfigSpec();
        vmReconfigSpec.getDeviceChange().add(vTPMConfigSpec);
        mVcSubsystem.reconfigVm(vmMoId, vmReconfigSpec, vcCallback);
    }

}
