/*
 * Gives a concrete virtual keyboard device type that adds no state to its VirtualKeyboard base.
 * Its full constructor forwards the seven common device arguments unchanged, and toString prints
 * this class's name, a blank line and the inherited text.
 */
package com.vmware.vim.binding.impl.vim.vm.device;

import com.vmware.vim.binding.vim.Description;
import com.vmware.vim.binding.vim.vm.device.VirtualDevice;
import com.vmware.vim.binding.vim.vm.device.VirtualKeyboard;

public class VirtualKeyboardImpl
    extends VirtualKeyboard {


    /**
    * Generated version
    */
    private static final long serialVersionUID = 1L;

    public VirtualKeyboardImpl() {
    }

    public VirtualKeyboardImpl(
        int key,
        Description deviceInfo,
        VirtualDevice.BackingInfo backing,
        VirtualDevice.ConnectInfo connectable,
        VirtualDevice.BusSlotInfo slotInfo,
        Integer controllerKey,
        Integer unitNumber
    ) {
        // Arguments reach the base in the order they are declared; controllerKey and unitNumber
        // may be null, but key cannot.
        super(
            key,
            deviceInfo,
            backing,
            connectable,
            slotInfo,
            controllerKey,
            unitNumber
        );
    }

    public String toString() {
        final StringBuilder objString = new StringBuilder(
            0
            );
        objString.append("com.vmware.vim.binding.impl.vim.vm.device.VirtualKeyboardImpl");
        objString.append(":\n");
        objString
            .append("\ninherited from ");
        objString.append(super.toString());
        return objString.toString();
    }
}
