/*
 * Describes what a virtual USB device can offer. VirtualUSBOption adds no fields of its own to
 * VirtualDeviceOption and only passes constructor values up. Three nested classes describe backing
 * choices: two are built on DeviceBackingOption and one on RemoteDeviceBackingOption. Each nested
 * class takes a type name and an autoDetectAvailable flag and hands both to its superclass. Every
 * class has a no-argument constructor for filling values in later, and a toString that reads
 * fields back through inherited getters into indented multi-line text. Those texts differ in their
 * header line and in which fields they list.
 */
package com.vmware.vim.binding.vim.vm.device;

import com.vmware.vim.binding.vim.option.BoolOption;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vim.version.version6;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.TypeName;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version1.class)
@wsdlName("VirtualUSBOption")
@data
public class VirtualUSBOption extends VirtualDeviceOption {
    private static final long serialVersionUID = 1L;

    /**
     * Leaves every inherited value at its default, to be filled in through setters.
     */
    public VirtualUSBOption() {
    }

    // Takes only the fields that VirtualDeviceOption holds: the form the Impl subclasses pass on.
    public VirtualUSBOption(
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
            Boolean hotRemoveSupported) {
        // Passes eleven values; numaSupported is not among them, so it keeps whatever default the
        // superclass gives it.
        super(type, connectOption, busSlotOption, controllerType, autoAssignController,
            backingOption, defaultBackingOptionIndex, licensingLimit, deprecated, plugAndPlay,
            hotRemoveSupported);
    }

    /**
     * Takes the same values as the form above plus numaSupported, which is forwarded last.
     */
    public VirtualUSBOption(
            TypeName type,
            ConnectOption connectOption,
            BusSlotOption busSlotOption,
            TypeName controllerType,
            BoolOption autoAssignController,
            BackingOption[] backingOption,
            Integer defaultBackingOptionIndex,
            String[] licensingLimit,
            boolean deprecated,
            boolean plugAndPlay,
            Boolean hotRemoveSupported,
            Boolean numaSupported) {
        // Values go up in the order they arrive; VirtualUSBOption stores none of them itself.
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
            numaSupported);
    }

    /**
     * Backing option for a USB device; the WSDL name given here differs from the Java class name,
     * so both names have to be kept apart when matching types.
     */
    @versionClass(version2.class)
    @wsdlName("VirtualUSBUSBBackingOption")
    @data
    public static class USBBackingOption extends DeviceBackingOption {
        private static final long serialVersionUID = 1L;

        public USBBackingOption() {
        }

        /**
         * Both values are held by DeviceBackingOption; this class adds none of its own.
         */
        public USBBackingOption(
                TypeName type,
                BoolOption autoDetectAvailable) {
            super(type, autoDetectAvailable);
        }

        @Override
        public String toString() {
            // 160 is only a starting capacity; the builder grows if the text needs more room.
            StringBuilder objString = new StringBuilder(160);
            // The header names vim.vm.device.USBBackingOption without the enclosing class, so it
            // matches neither the WSDL name nor the nested Java name.
            objString.append("(vim.vm.device.USBBackingOption) {\n");
            objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
            objString.append("   ").append("dynamicProperty = ");
            if (this.getDynamicProperty() == null) {
                objString.append("null");
            } else {
                objString.append("(evdatix.DynamicProperty) [\n");
                // One element per line with a comma after every element but the last: for two
                // properties the comma follows index 0 only.
                for (int i = 0; i < this.getDynamicProperty().length; i++) {
                    // Concatenating with the empty string turns a null element into the text null,
                    // and indent with true marks the text as an array element.
                    objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
                    if (i < this.getDynamicProperty().length - 1)
                        objString.append(",");
                    objString.append("\n");
                }
                objString.append("   ").append("]");
            }
            objString.append(",\n");
            objString.append("   ").append("type = ").append(this.getType()).append(",\n");
            objString.append("   ").append("autoDetectAvailable = ");
            // A null autoDetectAvailable prints as null; otherwise its own text is passed through
            // StringUtil.indent with false.
            if (this.getAutoDetectAvailable() == null) {
                objString.append("null");
            } else {
                objString.append(StringUtil.indent("" + this.getAutoDetectAvailable(), false));
            }
            // autoDetectAvailable is the last field, so the closing brace follows with no comma.
            objString.append("\n}");
            return objString.toString();
        }
    }

    /**
     * Same shape as USBBackingOption and also built on DeviceBackingOption, but tied to version6
     * and printed under its own header.
     */
    @versionClass(version6.class)
    @wsdlName("VirtualUSBRemoteHostBackingOption")
    @data
    public static class RemoteHostBackingOption extends DeviceBackingOption {
        private static final long serialVersionUID = 1L;

        public RemoteHostBackingOption() {
        }

        /**
         * Forwards both values unchanged; no other state is added.
         */
        public RemoteHostBackingOption(
                TypeName type,
                BoolOption autoDetectAvailable) {
            super(type, autoDetectAvailable);
        }

        @Override
        public String toString() {
            StringBuilder objString = new StringBuilder(160);
            // Only this header line differs from the other two backing options; the field lines
            // below are the same.
            objString.append("(vim.vm.device.RemoteHostBackingOption) {\n");
            objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
            objString.append("   ").append("dynamicProperty = ");
            if (this.getDynamicProperty() == null) {
                objString.append("null");
            } else {
                objString.append("(evdatix.DynamicProperty) [\n");
                for (int i = 0; i < this.getDynamicProperty().length; i++) {
                    objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
                    if (i < this.getDynamicProperty().length - 1)
                        objString.append(",");
                    objString.append("\n");
                }
                objString.append("   ").append("]");
            }
            objString.append(",\n");
            objString.append("   ").append("type = ").append(this.getType()).append(",\n");
            objString.append("   ").append("autoDetectAvailable = ");
            if (this.getAutoDetectAvailable() == null) {
                objString.append("null");
            } else {
                objString.append(StringUtil.indent("" + this.getAutoDetectAvailable(), false));
            }
            objString.append("\n}");
            return objString.toString();
        }
    }

    /**
     * Unlike the two classes above, this one extends RemoteDeviceBackingOption, though its
     * constructor still takes only the type and autoDetectAvailable.
     */
    @versionClass(version7.class)
    @wsdlName("VirtualUSBRemoteClientBackingOption")
    @data
    public static class RemoteClientBackingOption extends RemoteDeviceBackingOption {
        private static final long serialVersionUID = 1L;

        public RemoteClientBackingOption() {
        }

        /**
         * Forwards both values unchanged to RemoteDeviceBackingOption.
         */
        public RemoteClientBackingOption(
                TypeName type,
                BoolOption autoDetectAvailable) {
            super(type, autoDetectAvailable);
        }

        @Override
        public String toString() {
            StringBuilder objString = new StringBuilder(160);
            // The header names RemoteClientBackingOption; the field lines match those of the other
            // two backing options.
            objString.append("(vim.vm.device.RemoteClientBackingOption) {\n");
            objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
            objString.append("   ").append("dynamicProperty = ");
            if (this.getDynamicProperty() == null) {
                objString.append("null");
            } else {
                objString.append("(evdatix.DynamicProperty) [\n");
                for (int i = 0; i < this.getDynamicProperty().length; i++) {
                    objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
                    if (i < this.getDynamicProperty().length - 1)
                        objString.append(",");
                    objString.append("\n");
                }
                objString.append("   ").append("]");
            }
            objString.append(",\n");
            objString.append("   ").append("type = ").append(this.getType()).append(",\n");
            objString.append("   ").append("autoDetectAvailable = ");
            if (this.getAutoDetectAvailable() == null) {
                objString.append("null");
            } else {
                objString.append(StringUtil.indent("" + this.getAutoDetectAvailable(), false));
            }
            objString.append("\n}");
            return objString.toString();
        }
    }

    @Override
    public String toString() {
        // 560 is a starting capacity only; the builder grows when the nested options make the text
        // longer.
        StringBuilder objString = new StringBuilder(560);
        objString.append("(vim.vm.device.VirtualUSBOption) {\n");
        objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        if (this.getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
                objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
                if (i < this.getDynamicProperty().length - 1)
                    objString.append(",");
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        // Fields follow the same order as the VirtualDeviceOption constructor parameters, after
        // the dynamic type and properties.
        objString.append("   ").append("type = ").append(this.getType()).append(",\n");
        objString.append("   ").append("connectOption = ");
        if (this.getConnectOption() == null) {
            objString.append("null");
        } else {
            // Single nested objects pass through StringUtil.indent with false; null is printed
            // directly.
            objString.append(StringUtil.indent("" + this.getConnectOption(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("busSlotOption = ");
        if (this.getBusSlotOption() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getBusSlotOption(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("controllerType = ").append(this.getControllerType()).append(",\n");
        objString.append("   ").append("autoAssignController = ");
        if (this.getAutoAssignController() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getAutoAssignController(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("backingOption = ");
        if (this.getBackingOption() == null) {
            objString.append("null");
        } else {
            objString.append("(vim.vm.device.BackingOption) [\n");
            for (int i = 0; i < this.getBackingOption().length; i++) {
                // Each backing option element is indented with true, and a comma follows all but
                // the last element.
                objString.append("      ").append(StringUtil.indent("" + this.getBackingOption()[i], true));
                if (i < this.getBackingOption().length - 1)
                    objString.append(",");
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("defaultBackingOptionIndex = ").append(this.getDefaultBackingOptionIndex()).append(",\n");
        objString.append("   ").append("licensingLimit = ");
        if (this.getLicensingLimit() == null) {
            objString.append("null");
        } else {
            objString.append("(PROPPATH) [\n");
            for (int i = 0; i < this.getLicensingLimit().length; i++) {
                // licensingLimit elements are appended as they are, with no call to
                // StringUtil.indent.
                objString.append("      ").append(this.getLicensingLimit()[i]);
                if (i < this.getLicensingLimit().length - 1)
                    objString.append(",");
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        // The flags are appended with no null check, unlike the object-valued fields before them.
        objString.append("   ").append("deprecated = ").append(this.isDeprecated()).append(",\n");
        objString.append("   ").append("plugAndPlay = ").append(this.isPlugAndPlay()).append(",\n");
        objString.append("   ").append("hotRemoveSupported = ").append(this.isHotRemoveSupported()).append(",\n");
        // numaSupported closes the list, so its line ends with a newline and the brace instead of
        // a comma.
        objString.append("   ").append("numaSupported = ").append(this.isNumaSupported()).append("\n}");
        return objString.toString();
    }
}
