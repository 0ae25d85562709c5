/*
 * Gives a concrete HD audio card device type that adds no state to its VirtualHdAudioCard base.
 * The full constructor passes the device key, description, backing, connection, slot, controller
 * key and unit number to the base unchanged. toString puts this class's name before the inherited
 * text.
 */
package com.vmware.vim.binding.impl.vim.vm.device;

import com.vmware.vim.binding.vim.Description;
import com.vmware.vim.binding.vim.vm.device.VirtualDevice;
import com.vmware.vim.binding.vim.vm.device.VirtualHdAudioCard;

public class VirtualHdAudioCardImpl
    extends VirtualHdAudioCard {


    /**
    * Generated version
    */
    private static final long serialVersionUID = 1L;

    public VirtualHdAudioCardImpl() {
    }

    public VirtualHdAudioCardImpl(
        int key,
        Description deviceInfo,
        VirtualDevice.BackingInfo backing,
        VirtualDevice.ConnectInfo connectable,
        VirtualDevice.BusSlotInfo slotInfo,
        Integer controllerKey,
        Integer unitNumber
    ) {
        // controllerKey and unitNumber are boxed and may be null; key is a primitive int.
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
        objString.append("com.vmware.vim.binding.impl.vim.vm.device.VirtualHdAudioCardImpl");
        objString.append(":\n");
        objString
            .append("\ninherited from ");
        objString.append(super.toString());
        return objString.toString();
    }
}
