/*
 * Describes one SCSI controller option variant without adding any state of its own. The full
 * constructor hands all twenty arguments, in the same order, to VirtualSCSIControllerOptionImpl,
 * which holds the fields. toString wraps the parent's text under this class's name.
 */
package com.vmware.vim.binding.impl.vim.vm.device;

import com.vmware.vim.binding.vim.option.BoolOption;
import com.vmware.vim.binding.vim.option.IntOption;
import com.vmware.vim.binding.vim.vm.device.VirtualDeviceOption;
import com.vmware.vim.binding.vim.vm.device.VirtualLsiLogicControllerOption;
import com.vmware.vim.binding.vim.vm.device.VirtualSCSIController;
import com.vmware.vim.binding.evdatix.TypeName;

public class VirtualLsiLogicControllerOptionImpl extends VirtualSCSIControllerOptionImpl implements VirtualLsiLogicControllerOption {
    /**
     * Fixed serialization version; a stream written with a different value fails to deserialize
     * with InvalidClassException, so keep it unless the serialized form is meant to change.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Sets nothing here; every inherited value starts as the parent's no-argument constructor
     * leaves it.
     */
    public VirtualLsiLogicControllerOptionImpl() {
    }

    public VirtualLsiLogicControllerOptionImpl(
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
            Boolean hotRemoveSupported,
            IntOption devices,
            TypeName[] supportedDevice,
            IntOption numSCSIDisks,
            IntOption numSCSICdroms,
            IntOption numSCSIPassthrough,
            VirtualSCSIController.Sharing[] sharing,
            int defaultSharedIndex,
            BoolOption hotAddRemove,
            int scsiCtlrUnitNumber
            ) {
        // The order must match the parent constructor exactly. Several neighbours share a type
        // (four IntOption counts, two TypeName values, two boolean flags), so a swap would still
        // compile but store values in the wrong fields.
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
                hotRemoveSupported,
                devices,
                supportedDevice,
                numSCSIDisks,
                numSCSICdroms,
                numSCSIPassthrough,
                sharing,
                defaultSharedIndex,
                hotAddRemove,
                scsiCtlrUnitNumber
        );
    }

    @Override
    public String toString() {
        // Capacity 0 only sets the starting buffer, which grows as text is appended. With no
        // fields of its own, the result is the class name, a colon, an empty line, then "inherited
        // from " and the parent's text.
        final StringBuilder objString = new StringBuilder(0);
        objString.append("com.vmware.vim.binding.impl.vim.vm.device.VirtualLsiLogicControllerOptionImpl");
        objString.append(":\n");
        objString.append("\ninherited from ");
        objString.append(super.toString());
        return objString.toString();
    }

}
