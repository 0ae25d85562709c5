/*
 * Records one PCI bus controller device with no fields of its own. The full constructor forwards
 * its nine values to VirtualControllerImpl, and toString prefixes this class name to the parent's
 * text.
 */
package com.vmware.vim.binding.impl.vim.vm.device;

import com.vmware.vim.binding.vim.Description;
import com.vmware.vim.binding.vim.vm.device.VirtualDevice;
import com.vmware.vim.binding.vim.vm.device.VirtualPCIController;

public class VirtualPCIControllerImpl extends VirtualControllerImpl implements VirtualPCIController {
    /**
     * Fixed serialization version; altering it breaks reading of previously serialized instances.
     */
    private static final long serialVersionUID = 1L;

    public VirtualPCIControllerImpl() {
    }

    public VirtualPCIControllerImpl(
            int key,
            Description deviceInfo,
            VirtualDevice.BackingInfo backing,
            VirtualDevice.ConnectInfo connectable,
            VirtualDevice.BusSlotInfo slotInfo,
            Integer controllerKey,
            Integer unitNumber,
            int busNumber,
            int[] device
            ) {
        // controllerKey and unitNumber are both Integer, and key and busNumber are both int, so
        // this order must match the parent's parameter order.
        super(
                key,
                deviceInfo,
                backing,
                connectable,
                slotInfo,
                controllerKey,
                unitNumber,
                busNumber,
                device
        );
    }

    @Override
    public String toString() {
        // Only a header is produced here, a class name and a blank line, before the parent's text.
        final StringBuilder objString = new StringBuilder(0);
        objString.append("com.vmware.vim.binding.impl.vim.vm.device.VirtualPCIControllerImpl");
        objString.append(":\n");
        objString.append("\ninherited from ");
        objString.append(super.toString());
        return objString.toString();
    }

}
