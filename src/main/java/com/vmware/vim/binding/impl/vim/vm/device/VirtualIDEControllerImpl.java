/*
 * Gives a concrete IDE controller device type with no state of its own. Besides the seven common
 * device arguments, its full constructor passes a bus number and an int array of device values to
 * the VirtualIDEController base. toString prints this class's name before the inherited text.
 */
package com.vmware.vim.binding.impl.vim.vm.device;

import com.vmware.vim.binding.vim.Description;
import com.vmware.vim.binding.vim.vm.device.VirtualDevice;
import com.vmware.vim.binding.vim.vm.device.VirtualIDEController;

public class VirtualIDEControllerImpl
    extends VirtualIDEController {


    /**
    * Generated version
    */
    private static final long serialVersionUID = 1L;

    public VirtualIDEControllerImpl() {
    }

    public VirtualIDEControllerImpl(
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
        // busNumber is a primitive int, so it is always given, while device may be null or empty.
        // Both go to the base after the common device arguments.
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

    public String toString() {
        final StringBuilder objString = new StringBuilder(
            0
            );
        objString.append("com.vmware.vim.binding.impl.vim.vm.device.VirtualIDEControllerImpl");
        objString.append(":\n");
        objString
            .append("\ninherited from ");
        objString.append(super.toString());
        return objString.toString();
    }
}
