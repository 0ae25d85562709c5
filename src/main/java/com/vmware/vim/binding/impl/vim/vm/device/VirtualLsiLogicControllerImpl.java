package com.vmware.vim.binding.impl.vim.vm.device;

import com.vmware.vim.binding.vim.Description;
import com.vmware.vim.binding.vim.vm.device.VirtualDevice;
import com.vmware.vim.binding.vim.vm.device.VirtualLsiLogicController;
import com.vmware.vim.binding.vim.vm.device.VirtualSCSIController;

/**
 * Holds no state beyond VirtualSCSIControllerImpl. The subtype exists so that the controller kind
 * can be seen through the VirtualLsiLogicController interface.
 */
public class VirtualLsiLogicControllerImpl extends VirtualLsiLogicController {
    private static final long serialVersionUID = 1L;

    public VirtualLsiLogicControllerImpl() {
    }

    public VirtualLsiLogicControllerImpl(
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
        // The order must match the superclass constructor. controllerKey, unitNumber and
        // scsiCtlrUnitNumber are all Integer, so exchanging any two still compiles and assigns the
        // wrong value.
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

    /**
     * Prints the class name and a blank line before the inherited fields.
     */
    @Override
    public String toString() {
        final StringBuilder objString = new StringBuilder(0);
        objString.append("com.vmware.vim.binding.impl.vim.vm.device.VirtualLsiLogicControllerImpl");
        objString.append(":\n");
        objString.append("\ninherited from ");
        objString.append(super.toString());
        return objString.toString();
    }

}
