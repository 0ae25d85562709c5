/*
 * Holds the VirtualVmxnet2Option data object, which adds no fields and keeps all its state in what
 * it inherits from VirtualVmxnetOption. Two constructors forward their arguments to matching
 * superclass constructors: one without numaSupported and uptCompatibilityEnabled, one with both.
 * toString is the only behaviour the class defines itself; it rebuilds a multi-line text form from
 * inherited getters in a fixed order, from dynamicType through uptCompatibilityEnabled. Nothing
 * has to be called before printing an instance.
 */
package com.vmware.vim.binding.vim.vm.device;

import com.vmware.vim.binding.vim.option.BoolOption;
import com.vmware.vim.binding.vim.option.ChoiceOption;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.TypeName;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version2.class)
@wsdlName("VirtualVmxnet2Option")
@data
public class VirtualVmxnet2Option extends VirtualVmxnetOption {
    /**
     * A constant serial version ties serialized forms to this value instead of one derived from
     * the class structure.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Needed because declaring the argument constructors removes Java's implicit no-argument one.
     */
    public VirtualVmxnet2Option() {
    }

    // Takes only the fields that VirtualVmxnetOption holds: the form the Impl subclasses pass on.
    public VirtualVmxnet2Option(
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
            ChoiceOption supportedOUI,
            ChoiceOption macType,
            BoolOption wakeOnLanEnabled,
            Boolean vmDirectPathGen2Supported) {
        // This form hands fifteen values to the superclass; numaSupported and
        // uptCompatibilityEnabled are not among its parameters, though toString still prints both.
        super(type, connectOption, busSlotOption, controllerType, autoAssignController,
            backingOption, defaultBackingOptionIndex, licensingLimit, deprecated, plugAndPlay,
            hotRemoveSupported, supportedOUI, macType, wakeOnLanEnabled, vmDirectPathGen2Supported);
    }

    /**
     * Arguments go to the superclass in declaration order. numaSupported sits right after
     * hotRemoveSupported and both are Boolean, so swapping them still compiles but sets the wrong
     * property; the same holds for the BoolOption arguments wakeOnLanEnabled and
     * uptCompatibilityEnabled.
     */
    public VirtualVmxnet2Option(TypeName type,
                                VirtualDeviceOption.ConnectOption connectOption,
                                VirtualDeviceOption.BusSlotOption busSlotOption,
                                TypeName controllerType,
                                BoolOption autoAssignController,
                                VirtualDeviceOption.BackingOption[] backingOption,
                                Integer defaultBackingOptionIndex,
                                String[] licensingLimit, boolean deprecated,
                                boolean plugAndPlay, Boolean hotRemoveSupported,
                                Boolean numaSupported, ChoiceOption supportedOUI, ChoiceOption macType,
                                BoolOption wakeOnLanEnabled,
                                Boolean vmDirectPathGen2Supported,
                                BoolOption uptCompatibilityEnabled) {
        super(type, connectOption, busSlotOption, controllerType,
                autoAssignController, backingOption,
                defaultBackingOptionIndex, licensingLimit, deprecated,
                plugAndPlay, hotRemoveSupported, numaSupported, supportedOUI,
                macType, wakeOnLanEnabled, vmDirectPathGen2Supported,
                uptCompatibilityEnabled);
    }

    @Override
    public String toString() {
        // 760 is a starting size for the buffer, not a limit; longer text simply makes
        // StringBuilder grow.
        StringBuilder objString = new StringBuilder(760);
        // Each property follows on its own line as "name = value" indented three spaces, separated
        // by commas, with a closing brace after the last one.
        objString.append("(vim.vm.device.VirtualVmxnet2Option) {\n");

        objString.append("   ");
        objString.append("dynamicType = ");
        objString.append(getDynamicType());
        objString.append(",\n");

        objString.append("   ");
        objString.append("dynamicProperty = ");
        // The word null stands for a missing array, while an empty array still prints its label
        // and closing bracket.
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
                // Only elements before the last get a comma: for a length of 3, indices 0 and 1
                // pass i < 2 and index 2 does not.
                if (i < getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");

        objString.append("   ");
        objString.append("type = ");
        // type and controllerType are appended without a null check, so StringBuilder shows a null
        // reference as null and otherwise uses the value's own text.
        objString.append(getType());
        objString.append(",\n");

        objString.append("   ");
        objString.append("connectOption = ");
        if (getConnectOption() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getConnectOption(), false));
        }
        objString.append(",\n");

        objString.append("   ");
        objString.append("busSlotOption = ");
        if (getBusSlotOption() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getBusSlotOption(), false));
        }
        objString.append(",\n");

        objString.append("   ");
        objString.append("controllerType = ");
        objString.append(getControllerType());
        objString.append(",\n");

        objString.append("   ");
        objString.append("autoAssignController = ");
        // Nested option objects are null-checked and otherwise passed through StringUtil.indent
        // with false, as single values rather than array elements.
        if (getAutoAssignController() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getAutoAssignController(), false));
        }
        objString.append(",\n");

        objString.append("   ");
        objString.append("backingOption = ");
        // backingOption uses the same layout as dynamicProperty: label line, one element per line
        // indented six spaces, commas between, and a closing bracket indented three.
        if (getBackingOption() == null) {
            objString.append("null");
        } else {
            objString.append("(vim.vm.device.BackingOption) [\n");
            for (int i = 0; i < getBackingOption().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + getBackingOption()[i], true));
                if (i < getBackingOption().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");

        objString.append("   ");
        objString.append("defaultBackingOptionIndex = ");
        objString.append(getDefaultBackingOptionIndex());
        objString.append(",\n");

        objString.append("   ");
        objString.append("licensingLimit = ");
        if (getLicensingLimit() == null) {
            objString.append("null");
        } else {
            // Unlike the object arrays above, licensingLimit strings are appended as they are,
            // without StringUtil.indent; a null element prints as null.
            objString.append("(PROPPATH) [\n");
            for (int i = 0; i < getLicensingLimit().length; i++) {
                objString.append("      ");
                objString.append(getLicensingLimit()[i]);
                if (i < getLicensingLimit().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");

        objString.append("   ");
        objString.append("deprecated = ");
        // Flags are appended without a null check, the same way whether they come from the
        // primitive boolean parameters or from Boolean ones.
        objString.append(isDeprecated());
        objString.append(",\n");

        objString.append("   ");
        objString.append("plugAndPlay = ");
        objString.append(isPlugAndPlay());
        objString.append(",\n");

        objString.append("   ");
        objString.append("hotRemoveSupported = ");
        objString.append(isHotRemoveSupported());
        objString.append(",\n");

        objString.append("   ");
        objString.append("numaSupported = ");
        objString.append(isNumaSupported());
        objString.append(",\n");

        objString.append("   ");
        objString.append("supportedOUI = ");
        if (getSupportedOUI() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getSupportedOUI(), false));
        }
        objString.append(",\n");

        objString.append("   ");
        objString.append("macType = ");
        if (getMacType() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getMacType(), false));
        }
        objString.append(",\n");

        objString.append("   ");
        objString.append("wakeOnLanEnabled = ");
        // wakeOnLanEnabled is a BoolOption in this class, not a flag, so it goes through the null
        // check and StringUtil.indent like the other nested objects.
        if (getWakeOnLanEnabled() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getWakeOnLanEnabled(), false));
        }
        objString.append(",\n");

        objString.append("   ");
        objString.append("vmDirectPathGen2Supported = ");
        objString.append(isVmDirectPathGen2Supported());
        objString.append(",\n");

        objString.append("   ");
        objString.append("uptCompatibilityEnabled = ");
        if (getUptCompatibilityEnabled() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getUptCompatibilityEnabled(), false));
        }
        // uptCompatibilityEnabled is the last property, so it is followed by the closing brace
        // instead of a comma.
        objString.append("\n}");

        return objString.toString();
    }
}
