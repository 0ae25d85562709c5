/*
 * Describes the configuration choices offered for a virtual floppy device and for each of its
 * three backing kinds, as subclasses that forward constructor arguments to their bases. The outer
 * class and the nested image, device and remote device backing option classes hold no state beyond
 * serialVersionUID, so every value a caller reads comes from the base types. Each toString emits
 * its own fixed name and then chains to the base toString, so the printed text is only as detailed
 * as the base output.
 */
package com.vmware.vim.binding.impl.vim.vm.device;

import com.vmware.vim.binding.vim.option.BoolOption;
import com.vmware.vim.binding.vim.option.ChoiceOption;
import com.vmware.vim.binding.vim.vm.device.VirtualDeviceOption;
import com.vmware.vim.binding.vim.vm.device.VirtualFloppyOption;
import com.vmware.vim.binding.evdatix.TypeName;

public class VirtualFloppyOptionImpl
    extends VirtualFloppyOption {


    /**
    * Generated version
    */
    private static final long serialVersionUID = 1L;

    /**
     * The implicit super() call sets base defaults; this class has no field to initialize.
     */
    public VirtualFloppyOptionImpl() {
    }

    /**
     * Forwards all eleven arguments in order. deprecated and plugAndPlay are primitive booleans,
     * while hotRemoveSupported is a Boolean that may be null.
     */
    public VirtualFloppyOptionImpl(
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
     * fileNameExtensions is a ChoiceOption passed to the base with no check on its values here.
     */
    public static class ImageBackingOptionImpl
        extends VirtualFloppyOption.ImageBackingOption {


        /**
         * Generated version
         */
        private static final long serialVersionUID = 1L;

        public ImageBackingOptionImpl() {
        }

        public ImageBackingOptionImpl(
            TypeName type,
            ChoiceOption fileNameExtensions
        ) {
            super(
                type,
                fileNameExtensions
            );
        }

        public String toString() {
            final StringBuilder objString = new StringBuilder(
                0
                );
            objString.append("com.vmware.vim.binding.impl.vim.vm.device.VirtualFloppyOptionImpl.ImageBackingOptionImpl");
            objString
                .append(":\n");
            objString
                .append("\ninherited from ");
            objString
                .append(super.toString());
            return objString.toString();
        }

    }

    /**
     * autoDetectAvailable is a BoolOption object reference, not a plain boolean, and may be null.
     */
    public static class DeviceBackingOptionImpl
        extends VirtualFloppyOption.DeviceBackingOption {


        /**
         * Generated version
         */
        private static final long serialVersionUID = 1L;

        public DeviceBackingOptionImpl() {
        }

        public DeviceBackingOptionImpl(
            TypeName type,
            BoolOption autoDetectAvailable
        ) {
            super(
                type,
                autoDetectAvailable
            );
        }

        public String toString() {
            final StringBuilder objString = new StringBuilder(
                0
                );
            objString.append("com.vmware.vim.binding.impl.vim.vm.device.VirtualFloppyOptionImpl.DeviceBackingOptionImpl");
            objString
                .append(":\n");
            objString
                .append("\ninherited from ");
            objString
                .append(super.toString());
            return objString.toString();
        }

    }

    /**
     * Has the same constructor shape as DeviceBackingOptionImpl but sits on the remote device
     * branch of the base hierarchy.
     */
    public static class RemoteDeviceBackingOptionImpl
        extends VirtualFloppyOption.RemoteDeviceBackingOption {


        /**
         * Generated version
         */
        private static final long serialVersionUID = 1L;

        public RemoteDeviceBackingOptionImpl() {
        }

        public RemoteDeviceBackingOptionImpl(
            TypeName type,
            BoolOption autoDetectAvailable
        ) {
            super(
                type,
                autoDetectAvailable
            );
        }

        /**
         * Same layout as the other nested toString methods: name, colon, blank line, then the
         * inherited text.
         */
        public String toString() {
            final StringBuilder objString = new StringBuilder(
                0
                );
            objString.append("com.vmware.vim.binding.impl.vim.vm.device.VirtualFloppyOptionImpl.RemoteDeviceBackingOptionImpl");
            objString
                .append(":\n");
            objString
                .append("\ninherited from ");
            objString
                .append(super.toString());
            return objString.toString();
        }

    }

    /**
     * The name is a string literal, so a subclass that does not override this method still prints
     * this class's name.
     */
    public String toString() {
        final StringBuilder objString = new StringBuilder(
            0
            );
        objString.append("com.vmware.vim.binding.impl.vim.vm.device.VirtualFloppyOptionImpl");
        objString.append(":\n");
        objString
            .append("\ninherited from ");
        // Base output comes last, after the blank line, so any base fields appear below the class
        // name.
        objString.append(super.toString());
        return objString.toString();
    }
}
