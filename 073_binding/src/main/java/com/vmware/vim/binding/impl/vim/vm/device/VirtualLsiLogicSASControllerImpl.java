/*
 * Records one SCSI controller device of the SAS variant and keeps no state of its own. The full
 * constructor forwards all twelve values in order to VirtualSCSIControllerImpl, and toString
 * labels the parent's text with this class name.
 */
package com.vmware.vim.binding.impl.vim.vm.device;

import com.vmware.vim.binding.vim.Description;
import com.vmware.vim.binding.vim.vm.device.VirtualDevice;
import com.vmware.vim.binding.vim.vm.device.VirtualLsiLogicSASController;
import com.vmware.vim.binding.vim.vm.device.VirtualSCSIController;

public class VirtualLsiLogicSASControllerImpl extends VirtualSCSIControllerImpl implements VirtualLsiLogicSASController {
    /**
     * Fixed serialization version; changing it makes instances serialized under the old value
     * unreadable.
     */
    private static final long serialVersionUID = 1L;

    public VirtualLsiLogicSASControllerImpl() {
    }

    public VirtualLsiLogicSASControllerImpl(
            int key,
            Description deviceInfo,
            VirtualDevice.BackingInfo backing,
            VirtualDevice.ConnectInfo connectable,
            VirtualDevice.BusSlotInfo slotInfo,
            Integer controllerKey,
            Integer unitNumber,
            int busNumber,
            int[] device,
            Boolean hotAddRemove,
            VirtualSCSIController.Sharing sharedBus,
            Integer scsiCtlrUnitNumber
            ) {
        // The order must match the parent exactly. controllerKey, unitNumber and
        // scsiCtlrUnitNumber are all Integer, and key and busNumber are both int, so a swap
        // compiles silently.
        super(
                key,
                deviceInfo,
                backing,
                connectable,
                slotInfo,
                controllerKey,
                unitNumber,
                busNumber,
                device,
                hotAddRemove,
                sharedBus,
                scsiCtlrUnitNumber
        );
    }

    @Override
    public String toString() {
        // Produces the class name, a colon, a blank line, then "inherited from " followed by
        // super.toString(). Capacity 0 just lets the buffer grow on demand.
        final StringBuilder objString = new StringBuilder(0);
        objString.append("com.vmware.vim.binding.impl.vim.vm.device.VirtualLsiLogicSASControllerImpl");
        objString.append(":\n");
        objString.append("\ninherited from ");
        objString.append(super.toString());
        return objString.toString();
    }

}
