/*
 * Describes the option set for the SAS SCSI controller variant and adds no fields. The constructor
 * passes all twenty arguments through to VirtualSCSIControllerOptionImpl, which holds them.
 * toString nests the parent's output under this class's name.
 */
package com.vmware.vim.binding.impl.vim.vm.device;

import com.vmware.vim.binding.vim.option.BoolOption;
import com.vmware.vim.binding.vim.option.IntOption;
import com.vmware.vim.binding.vim.vm.device.VirtualDeviceOption;
import com.vmware.vim.binding.vim.vm.device.VirtualLsiLogicSASControllerOption;
import com.vmware.vim.binding.vim.vm.device.VirtualSCSIController;
import com.vmware.vim.binding.evdatix.TypeName;

public class VirtualLsiLogicSASControllerOptionImpl extends VirtualSCSIControllerOptionImpl implements
        VirtualLsiLogicSASControllerOption {
    /**
     * Fixed serialization version; streams written with any other value are rejected on
     * deserialization.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Sets nothing here, so every inherited value starts as the parent's no-argument constructor
     * leaves it.
     */
    public VirtualLsiLogicSASControllerOptionImpl() {
    }

    /**
     * Unlike the plain LSI Logic option constructor, hotRemoveSupported here is a primitive
     * boolean, so callers cannot pass null for it and must give true or false.
     */
    public VirtualLsiLogicSASControllerOptionImpl(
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
            boolean hotRemoveSupported,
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
        // Arguments go to the parent in its exact order. Four IntOption counts and two TypeName
        // values sit side by side, so a reordering would compile yet fill the wrong fields.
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
        // The output is the class name, a colon, an empty line, then "inherited from " and the
        // parent's text. The zero capacity only means the buffer grows as it is filled.
        final StringBuilder objString = new StringBuilder(0);
        objString.append("com.vmware.vim.binding.impl.vim.vm.device.VirtualLsiLogicSASControllerOptionImpl");
        objString.append(":\n");
        objString.append("\ninherited from ");
        objString.append(super.toString());
        return objString.toString();
    }

}
