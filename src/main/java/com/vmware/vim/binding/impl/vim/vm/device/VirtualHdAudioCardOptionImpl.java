/*
 * Gives a concrete option type for HD audio cards with no state of its own. It forwards eleven
 * constructor arguments to VirtualHdAudioCardOption and prints itself as its class name followed
 * by the inherited text.
 */
package com.vmware.vim.binding.impl.vim.vm.device;

import com.vmware.vim.binding.vim.option.BoolOption;
import com.vmware.vim.binding.vim.vm.device.VirtualDeviceOption;
import com.vmware.vim.binding.vim.vm.device.VirtualHdAudioCardOption;
import com.vmware.vim.binding.evdatix.TypeName;

public class VirtualHdAudioCardOptionImpl
    extends VirtualHdAudioCardOption {


    /**
    * Generated version
    */
    private static final long serialVersionUID = 1L;

    public VirtualHdAudioCardOptionImpl() {
    }

    /**
     * Unlike the other device option constructors in these files, this one takes
     * hotRemoveSupported as a primitive boolean, so callers cannot pass null for it. deprecated
     * and plugAndPlay are primitive too.
     */
    public VirtualHdAudioCardOptionImpl(
        TypeName type,
        VirtualDeviceOption.ConnectOption connectOption,
        VirtualDeviceOption.BusSlotOption busSlotOption,
        TypeName controllerType,
        BoolOption autoAssignController,
        VirtualDeviceOption.BackingOption[] backingOption,
        Integer defaultBackingOptionIndex,
        String[] licensingLimit,
        boolean deprecated,
        boolean plugAndPlay,
        boolean hotRemoveSupported
    ) {
        super(
            type,
            connectOption,
            busSlotOption,
            controllerType,
            autoAssignController,
            backingOption,
            defaultBackingOptionIndex,
            licensingLimit,
            deprecated,
            plugAndPlay,
            hotRemoveSupported
        );
    }

    /**
     * Yields the class name, then ':\n', then '\ninherited from ' and the base toString text.
     */
    public String toString() {
        final StringBuilder objString = new StringBuilder(
            0
            );
        objString.append("com.vmware.vim.binding.impl.vim.vm.device.VirtualHdAudioCardOptionImpl");
        objString.append(":\n");
        objString
            .append("\ninherited from ");
        objString.append(super.toString());
        return objString.toString();
    }
}
