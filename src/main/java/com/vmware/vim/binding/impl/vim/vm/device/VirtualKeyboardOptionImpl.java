package com.vmware.vim.binding.impl.vim.vm.device;

import com.vmware.vim.binding.vim.option.BoolOption;
import com.vmware.vim.binding.vim.vm.device.VirtualDeviceOption;
import com.vmware.vim.binding.vim.vm.device.VirtualKeyboardOption;
import com.vmware.vim.binding.evdatix.TypeName;

/**
 * Adds no fields of its own. Every value lives in VirtualDeviceOptionImpl, and this type only
 * marks the option as belonging to a keyboard.
 */
public class VirtualKeyboardOptionImpl extends VirtualKeyboardOption {
    private static final long serialVersionUID = 1L;

    public VirtualKeyboardOptionImpl() {
    }

    public VirtualKeyboardOptionImpl(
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
            Boolean hotRemoveSupported
            ) {
        // Arguments go to the superclass by position. Swapping two of the same type, such as
        // deprecated and plugAndPlay, still compiles but sets the wrong value.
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
     * Prints the class name, a blank line, then the superclass's text under "inherited from".
     */
    @Override
    public String toString() {
        final StringBuilder objString = new StringBuilder(0);
        objString.append("com.vmware.vim.binding.impl.vim.vm.device.VirtualKeyboardOptionImpl");
        objString.append(":\n");
        objString.append("\ninherited from ");
        objString.append(super.toString());
        return objString.toString();
    }

}
