/*
 * Describes the options a host reports for the VMI ROM device; it adds no fields and keeps all its
 * state in VirtualDeviceOption. The shorter constructor forwards eleven arguments and the longer
 * one adds numaSupported as a twelfth, each passed up unchanged. toString lists the dynamic fields
 * and then the twelve inherited option fields from their getters, in a fixed order that ends with
 * numaSupported.
 */
package com.vmware.vim.binding.vim.vm.device;

import com.vmware.vim.binding.vim.option.BoolOption;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.TypeName;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Defines a device option for the VMI ROM device.
 */
@versionClass(version2.class)
@wsdlName("VirtualVMIROMOption")
@data
public class VirtualVMIROMOption extends VirtualDeviceOption {
    /**
     * Fixed serialization id; changing it breaks deserialization of instances stored earlier.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Runs VirtualDeviceOption's no-argument constructor implicitly and sets nothing itself.
     */
    public VirtualVMIROMOption() {
    }

    // Takes only the fields that VirtualDeviceOption holds: the form the Impl subclasses pass on.
    public VirtualVMIROMOption(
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
        // Here hotRemoveSupported is a Boolean, and the call goes to an eleven-argument superclass
        // constructor with no numaSupported slot, unlike the VMCI option class, which passes null
        // for it.
        super(type, connectOption, busSlotOption, controllerType, autoAssignController,
            backingOption, defaultBackingOptionIndex, licensingLimit, deprecated, plugAndPlay,
            hotRemoveSupported);
    }

    public VirtualVMIROMOption(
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
        Boolean numaSupported) {
        // Every argument keeps its position; numaSupported is the twelfth and last.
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
     * Prints the two dynamic fields, then the twelve device-option fields from type through
     * numaSupported; with no fields of its own, the output ends after numaSupported.
     */
    @Override
    public String toString() {
        // 560 is only an initial capacity; StringBuilder grows past it when needed.
        StringBuilder objString = new StringBuilder(560);
        objString.append("(vim.vm.device.VirtualVMIROMOption) {\n");
        objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
                objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
                if (i < getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        // type and controllerType are appended with no null check, so a null prints as the word
        // null.
        objString.append("   ").append("type = ").append(this.getType()).append(",\n");
        objString.append("   ").append("connectOption = ");
        if (this.getConnectOption() == null) {
            objString.append("null");
        } else {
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
        if (getBackingOption() == null) {
            objString.append("null");
        } else {
            // Each backing option goes on its own line through StringUtil.indent with true; with
            // three entries, indices 0 and 1 get a trailing comma and index 2 does not.
            objString.append("(vim.vm.device.BackingOption) [\n");
            for (int i = 0; i < getBackingOption().length; i++) {
                objString.append("      ").append(StringUtil.indent("" + getBackingOption()[i], true));
                if (i < getBackingOption().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("defaultBackingOptionIndex = ").append(this.getDefaultBackingOptionIndex()).append(",\n");
        objString.append("   ").append("licensingLimit = ");
        if (getLicensingLimit() == null) {
            objString.append("null");
        } else {
            // Licensing limit strings are appended as they are, without indenting, each on its own
            // line.
            objString.append("(PROPPATH) [\n");
            for (int i = 0; i < getLicensingLimit().length; i++) {
                objString.append("      ").append(getLicensingLimit()[i]);
                if (i < getLicensingLimit().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        // The flags are appended as their is-getters return them, with no null check.
        objString.append("   ").append("deprecated = ").append(this.isDeprecated()).append(",\n");
        objString.append("   ").append("plugAndPlay = ").append(this.isPlugAndPlay()).append(",\n");
        objString.append("   ");
        objString.append("hotRemoveSupported = ").append(this.isHotRemoveSupported()).append(",\n");
        objString.append("   ");
        // numaSupported is the last field, so the closing brace follows it directly instead of a
        // comma.
        objString.append("numaSupported = ").append(this.isNumaSupported()).append("\n}");
        return objString.toString();
    }
}
