/*
 * Removes a VM's PCI passthrough device when it uses Dynamic DirectPath backing. In the same
 * vCenter reconfigure, it writes two extra-config entries: the backing's custom label, and a
 * comma-joined list of the allowed device and vendor ids. `ExecuteParam` carries the VM moid, and
 * `execute` looks up the VM through `vcConnection`, throwing a `CPException` if it is missing. If
 * there is no passthrough device, or the dynamic backing info is incomplete, `execute` reports
 * `Success` on `vcCallback` and stops. Otherwise it builds one spec holding the device removal and
 * both entries, and hands `vcCallback` to `reconfigVm` for the result.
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
import com.vmware.vim25hic.VirtualPCIPassthroughAllowedDevice;

import java.util.ArrayList;
import java.util.List;
import java.util.StringJoiner;

public class RemoveDynamicDirectPathDeviceAction extends VcAction {
    private static final CPLogger logger = new CPLogger(RemoveDynamicDirectPathDeviceAction.class);

    /**
     * Immutable moid holder. Null is rejected at construction, so the later null check on
     * `getVmMoId` repeats that guarantee.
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

    public RemoveDynamicDirectPathDeviceAction(Task parentTask, IVcConnection vcConnection, String rpMoid) {
        super(parentTask, vcConnection, rpMoid);
        mSharesNum = 5;
    }

    @Override
    public void execute(ActionInParam actionParams) throws CPException {
        Assert.notNull(actionParams, "Null input parameter passed.");
        Assert.that(actionParams instanceof ExecuteParam,
                "ActionInParam is of the wrong type: " + actionParams.getClass().getName());
        ExecuteParam inParam = (ExecuteParam) actionParams;
        Assert.notNull(inParam.getVmMoId(), "NULL VM passed for RemoveDynamicDirectPathDeviceAction");
        String vmMoid = inParam.getVmMoId();

        CPVirtualMachine vm = vcConnection.getVirtualMachineByMoid(vmMoid);
        // A failed lookup is thrown to the caller and does not go through the callback.
        if (vm == null) {
            throw new CPException("Failed to retrieve VM. moid = " + vmMoid);
        }
        VirtualPCIPassthrough ptDevice = vm.getPassthruDevice();

        if (ptDevice == null) {
            if (logger.isDebugEnabled()) {
                logger.debug("VM: {} does not have passthrough device. No reconfig is needed.", vmMoid);
            }
            // Nothing to remove, so the action succeeds at once. The `return` keeps a null device
            // out of the spec.
            vcCallback.invoke(VcTaskStatus.Success, null);
            return;
        }
        // Null backing info, a null label, or a null or empty allowed-device list all count as
        // "not Dynamic DirectPath". The passthrough device is then left attached and the action
        // still succeeds.
        if (vm.getDynamicBackingInfo() == null || vm.getDynamicBackingInfo().getCustomLabel() == null
                || vm.getDynamicBackingInfo().getAllowedDevice() == null
                || vm.getDynamicBackingInfo().getAllowedDevice().size() == 0) {
            if (logger.isDebugEnabled()) {
                logger.debug("VM: {} does not have Dynamic DirectPath device. No reconfig is needed.", vmMoid);
            }
            vcCallback.invoke(VcTaskStatus.Success, null);
            return;
        }

        List<OptionValue> extraConfig = new ArrayList<>();
        // Extra config "DeviceName"
        OptionValue deviceNameConfig = new OptionValue();
        deviceNameConfig.setKey(VcConstants.ExtraConfigKey.CP_MASTER_VM_DD_DEVICE_LABEL.toString());
        deviceNameConfig.setValue(vm.getDynamicBackingInfo().getCustomLabel());
        // Extra config "DeviceId"
        List<VirtualPCIPassthroughAllowedDevice> allowedDevices = vm.getDynamicBackingInfo().getAllowedDevice();
        // Each allowed device contributes its device id and vendor id joined by `&`, and entries
        // are joined by commas in list order. For example, two devices with (device id 1, vendor
        // id 2) and (device id 3, vendor id 4) give `1&2,3&4`. The earlier empty-list check
        // guarantees at least one entry.
        StringJoiner uniqueDeviceIds = new StringJoiner(",");
        allowedDevices.forEach(allowedDevice -> uniqueDeviceIds.add(
                allowedDevice.getDeviceId() + "&" + allowedDevice.getVendorId()));
        OptionValue deviceIdConfig = new OptionValue();
        deviceIdConfig.setKey(VcConstants.ExtraConfigKey.CP_MASTER_VM_DD_DEVICE_IDS.toString());
        deviceIdConfig.setValue(uniqueDeviceIds.toString());
        // The label entry is added before the id entry, and both go into the same spec as the
        // removal, so they remain on the VM after the device is gone.
        extraConfig.add(deviceNameConfig);
        extraConfig.add(deviceIdConfig);

        //Build the device spec
        VirtualDeviceConfigSpec spec = new VirtualDeviceConfigSpec();
        spec.setOperation(VirtualDeviceConfigSpecOperation.REMOVE);
        spec.setDevice(ptDevice);

        //Build the vm config spec
        VirtualMachineConfigSpec reconfigSpec = new VirtualMachineConfigSpec();
        reconfigSpec.getDeviceChange().add(spec);
        // One reconfigure carries both the device removal and the two extra-config entries, so
        // vCenter applies them together.
        reconfigSpec.getExtraConfig().addAll(extraConfig);

        // The outcome is reported asynchronously through `vcCallback` when the vCenter task
        // completes.
        vcConnection.reconfigVm(vmMoid, reconfigSpec, vcCallback);
    }
}
