/*
 * Option data for a virtual pointing device, built on VirtualDeviceOption. The outer class adds no
 * fields and forwards every constructor argument to its parent. The nested DeviceBackingOption
 * adds one field, hostPointingDevice, which is reached directly or through a getter and setter.
 * Both classes build toString by printing their own part first and then the parent's toString
 * after an "inherited from" marker, so the text runs from subclass down to base class. The
 * HostPointingDeviceChoice enum names host device kinds alongside that ChoiceOption field.
 */
package com.vmware.vim.binding.vim.vm.device;

import com.vmware.vim.binding.vim.option.BoolOption;
import com.vmware.vim.binding.vim.option.ChoiceOption;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.TypeName;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The VirtualPointingDeviceOption data object type provides options for virtual
 * pointing devices.
 */
@versionClass(version2.class)
@wsdlName("VirtualPointingDeviceOption")
@data
public class VirtualPointingDeviceOption extends VirtualDeviceOption {

    /**
     * Fixed serial version that Java serialization compares on read, so it must change if a field
     * change breaks the stored form.
     */
    private static final long serialVersionUID = 1;

    public VirtualPointingDeviceOption() {
    }

    /**
     * Arguments go to the parent constructor unchanged and in the same order. deprecated and
     * plugAndPlay are primitives and always carry a value, while the boxed
     * defaultBackingOptionIndex and hotRemoveSupported may be null.
     */
    public VirtualPointingDeviceOption(
            final TypeName type, final ConnectOption connectOption,
            final BusSlotOption busSlotOption, final TypeName controllerType,
            final BoolOption autoAssignController,
            final BackingOption[] backingOption,
            final Integer defaultBackingOptionIndex, final String[] licensingLimit,
            final boolean deprecated, final boolean plugAndPlay,
            final Boolean hotRemoveSupported) {
        super(
                type, connectOption, busSlotOption, controllerType,
                autoAssignController, backingOption, defaultBackingOptionIndex,
                licensingLimit, deprecated, plugAndPlay, hotRemoveSupported);
    }

    /**
     * The VirtualPointingDeviceOption.DeviceBackingOption data object type
     * provides options for select types of pointing devices available on the
     * host
     */
    @versionClass(version2.class)
    @wsdlName("VirtualPointingDeviceBackingOption")
    @propertyOrder("hostPointingDevice")
    @data
    public static class DeviceBackingOption
            extends com.vmware.vim.binding.vim.vm.device.VirtualDeviceOption.DeviceBackingOption {

        private static final long serialVersionUID = 1;

        /**
         * Public, so callers can read or write it directly as well as through the accessors below.
         * Null is allowed, and toString prints it as "null".
         */
        public ChoiceOption hostPointingDevice;

        public DeviceBackingOption() {
        }

        // Takes only the fields that VirtualDeviceOption.DeviceBackingOption holds: the form the Impl subclasses pass on.
        public DeviceBackingOption(
                final TypeName type,
                final BoolOption autoDetectAvailable) {
            super(type, autoDetectAvailable);
        }

        /**
         * Works like the two-argument form, then sets hostPointingDevice; passing null leaves the
         * field as the no-argument constructor would.
         */
        public DeviceBackingOption(
                final TypeName type,
                final BoolOption autoDetectAvailable,
                final ChoiceOption hostPointingDevice) {
            super(type, autoDetectAvailable);
            this.hostPointingDevice = hostPointingDevice;
        }

        /**
         * Supported type of host pointing devices. Attribute
         * VirtualPointingDeviceOption.DeviceBackingOption#hostPointingDevice
         *
         * @see com.vmware.vim.binding.vim.vm.device.VirtualPointingDeviceOption.DeviceBackingOption
         */
        @versionClass(version2.class)
        @wsdlName("VirtualPointingDeviceHostChoice")
        public enum HostPointingDeviceChoice {
            /**
             * The hostPointingDevice field is typed ChoiceOption rather than this enum, so nothing
             * in this class ties the field's values to these constants.
             */
            autodetect, intellimouseExplorer, intellimousePs2, logitechMouseman, microsoft_serial, mouseSystems, mousemanSerial, ps2
        }

        @versionClass(version2.class)
        public ChoiceOption getHostPointingDevice() {
            return this.hostPointingDevice;
        }

        @versionClass(version2.class)
        public void setHostPointingDevice(final ChoiceOption hostPointingDevice) {
            // Stores the reference as given, without a copy or any validation.
            this.hostPointingDevice = hostPointingDevice;
        }

        @Override
        public String toString() {
            // The capacity of 40 is only a sizing hint; the class name alone is longer, so the
            // builder grows on the first append.
            final StringBuilder objString = new StringBuilder(40);
            objString.append("com.vmware.vim.binding.vim.vm.device.VirtualPointingDeviceOption.DeviceBackingOption");
            objString.append(":\n"); //$NON-NLS-1$
            objString.append("hostPointingDevice = "); //$NON-NLS-1$
            if (this.hostPointingDevice == null) {
                objString.append("null"); //$NON-NLS-1$
            } else {
                // Prints the nested option as class name, "@" and hex hashCode, the same shape as
                // Object.toString, so the ChoiceOption's contents are not expanded; a ChoiceOption
                // whose hashCode is 255 shows as "...ChoiceOption@ff".
                objString.append(this.hostPointingDevice.getClass().getName());
                objString.append("@"); //$NON-NLS-1$
                objString.append(Integer.toHexString(this.hostPointingDevice.hashCode()));
            }
            objString.append("\n"); //$NON-NLS-1$
            objString.append("inherited from "); //$NON-NLS-1$
            objString.append(super.toString());
            return objString.toString();
        }
    }

    @Override
    public String toString() {
        final StringBuilder objString = new StringBuilder(0);
        objString.append("com.vmware.vim.binding.vim.vm.device.VirtualPointingDeviceOption");
        objString.append(":\n"); //$NON-NLS-1$
        // Because ":\n" is followed by "\ninherited from ", the output has an empty line between
        // the header and the parent's text, as in "...VirtualPointingDeviceOption:\n\ninherited
        // from " followed by super.toString().
        objString.append("\ninherited from "); //$NON-NLS-1$
        objString.append(super.toString());
        return objString.toString();
    }
}
