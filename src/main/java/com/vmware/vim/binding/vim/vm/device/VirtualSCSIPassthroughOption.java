/*
 * Option data for SCSI passthrough devices, built on VirtualDeviceOption. The outer class and its
 * nested DeviceBackingOption add no fields and only forward constructor arguments to their
 * parents. In both, toString prints the class name, an empty line and "inherited from " followed
 * by the parent's toString, so any state shown comes from the parent classes.
 */
package com.vmware.vim.binding.vim.vm.device;

import com.vmware.vim.binding.vim.option.BoolOption;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.TypeName;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The VirtualSCSIPassthroughOption data object type provides options for
 * virtual SCSI pass through devices created using
 * <code>VirtualSCSIPassthrough</code>
 *
 * @see com.vmware.vim.binding.vim.vm.device.VirtualSCSIPassthrough
 */
@versionClass(version2.class)
@wsdlName("VirtualSCSIPassthroughOption")
@data
public class VirtualSCSIPassthroughOption extends VirtualDeviceOption {

    private static final long serialVersionUID = 1;

    public VirtualSCSIPassthroughOption() {
    }

    /**
     * Eleven arguments are forwarded unchanged and in order. The primitives deprecated and
     * plugAndPlay always have a value, while nothing here rejects null for the boxed
     * defaultBackingOptionIndex and hotRemoveSupported or for the two arrays.
     */
    public VirtualSCSIPassthroughOption(
            final TypeName type,
            final ConnectOption connectOption,
            final BusSlotOption busSlotOption,
            final TypeName controllerType,
            final BoolOption autoAssignController,
            final BackingOption[] backingOption,
            final Integer defaultBackingOptionIndex,
            final String[] licensingLimit,
            final boolean deprecated,
            final boolean plugAndPlay,
            final Boolean hotRemoveSupported) {
        super(
                type, connectOption, busSlotOption, controllerType,
                autoAssignController, backingOption, defaultBackingOptionIndex,
                licensingLimit, deprecated, plugAndPlay, hotRemoveSupported);
    }

    /**
     * The VirtualSCSIPassthroughOption.DeviceBackingOption data object type
     * provides options for select SCSI Passthrough device available on the host
     */
    @versionClass(version2.class)
    @wsdlName("VirtualSCSIPassthroughDeviceBackingOption")
    @data
    public static class DeviceBackingOption
            extends com.vmware.vim.binding.vim.vm.device.VirtualDeviceOption.DeviceBackingOption {

        private static final long serialVersionUID = 1;

        public DeviceBackingOption() {
        }

        /**
         * Takes only the parent's two values; unlike the pointing-device backing option, there is
         * no device-specific third field to set.
         */
        public DeviceBackingOption(
                final TypeName type, final BoolOption autoDetectAvailable) {
            super(type, autoDetectAvailable);
        }

        @Override
        public String toString() {
            final StringBuilder objString = new StringBuilder(0);
            objString.append("com.vmware.vim.binding.vim.vm.device.VirtualSCSIPassthroughOption.DeviceBackingOption");
            objString.append(":\n"); //$NON-NLS-1$
            objString.append("\ninherited from "); //$NON-NLS-1$
            objString.append(super.toString());
            return objString.toString();
        }
    }

    @Override
    public String toString() {
        // Writes the header and then "\ninherited from ", giving for example
        // "...VirtualSCSIPassthroughOption:\n\ninherited from " followed by the parent's output.
        final StringBuilder objString = new StringBuilder(0);
        objString.append("com.vmware.vim.binding.vim.vm.device.VirtualSCSIPassthroughOption");
        objString.append(":\n"); //$NON-NLS-1$
        objString.append("\ninherited from "); //$NON-NLS-1$
        objString.append(super.toString());
        return objString.toString();
    }
}
