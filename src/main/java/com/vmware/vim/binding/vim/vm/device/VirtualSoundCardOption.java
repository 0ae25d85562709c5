package com.vmware.vim.binding.vim.vm.device;

import com.vmware.vim.binding.vim.option.BoolOption;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.TypeName;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The {@code VirtualSoundCardOption} data object contains the option values
 * relating to a virtual sound card on a virtual machine.
 */
@wsdlName("VirtualSoundCardOption")
@versionClass(version1.class)
@data
public class VirtualSoundCardOption extends VirtualDeviceOption {
    
    /**
     * Device backing option for a sound card device.
     */
    @wsdlName("VirtualSoundCardDeviceBackingOption")
    @versionClass(version1.class)
    @data
    public static class DeviceBackingOption extends VirtualDeviceOption.DeviceBackingOption {
        /**
         * The no-argument form leaves type and autoDetectAvailable unset, so they can be filled in
         * later through the setters.
         */
        public DeviceBackingOption() {
        }

        public DeviceBackingOption(
            TypeName type,
            BoolOption autoDetectAvailable
        ) {
            // Both values go to the superclass unchanged and unchecked.
            super(
                type,
                autoDetectAvailable
            );
        }
        /**
         * Java serialization compares this value when an object is read back, so changing it makes
         * forms written earlier unreadable.
         */
        private static final long serialVersionUID = 1L;

        /**
         * @return a readable listing of this object's properties
         */
        @Override
        public String toString() {
            // This is a starting size only. The builder grows as the listing needs.
            StringBuilder objString = new StringBuilder(160);
            
            objString.append("(vim.vm.device.DeviceBackingOption) {\n");
            objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
            objString.append("   ").append("dynamicProperty = ");
            if (getDynamicProperty() == null)
                objString.append("null");
            else {
                objString.append("(evdatix.DynamicProperty) [\n");
                // Every element except the last gets a trailing comma. An empty array prints just
                // the brackets. A null element prints "null" through the concatenation.
                for (int i = 0; i < getDynamicProperty().length; i++) {
                objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
                    if (i < getDynamicProperty().length - 1)
                        objString.append(",");
                    objString.append("\n");
                }
                objString.append("   ").append("]");
            }
            objString.append(",\n");
            objString.append("   ").append("type = ").append(getType()).append(",\n");
            objString.append("   ").append("autoDetectAvailable = ").append(getAutoDetectAvailable() == null ? "null" : StringUtil.indent("" + getAutoDetectAvailable(), false)).append("\n");
            objString.append("}");
            return objString.toString();
        }
    }

    public VirtualSoundCardOption() {
    }

    public VirtualSoundCardOption(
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
        Boolean numaSupported
    ) {
        // The twelve arguments pass through in the superclass's declared order. type and
        // controllerType are both TypeName, and deprecated and plugAndPlay are both boolean, so a
        // swap within either pair still compiles and goes unnoticed. deprecated and plugAndPlay
        // are primitive here and cannot be passed as null, unlike hotRemoveSupported and
        // numaSupported.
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
            numaSupported
        );
    }
    private static final long serialVersionUID = 1L;

    /**
     * @return a readable listing of this object's properties
     */
    @Override
    public String toString() {
        // This is a starting size only. The builder grows past 560 characters when needed.
        StringBuilder objString = new StringBuilder(560);
        
        objString.append("(vim.vm.device.VirtualSoundCardOption) {\n");
        objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        if (getDynamicProperty() == null)
            objString.append("null");
        else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
                if (i < getDynamicProperty().length - 1)
                    objString.append(",");
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("type = ").append(getType()).append(",\n");
        objString.append("   ").append("connectOption = ").append(getConnectOption() == null ? "null" : StringUtil.indent("" + getConnectOption(), false)).append(",\n");
        objString.append("   ").append("busSlotOption = ").append(getBusSlotOption() == null ? "null" : StringUtil.indent("" + getBusSlotOption(), false)).append(",\n");
        objString.append("   ").append("controllerType = ").append(getControllerType()).append(",\n");
        objString.append("   ").append("autoAssignController = ").append(getAutoAssignController() == null ? "null" : StringUtil.indent("" + getAutoAssignController(), false)).append(",\n");
        objString.append("   ").append("backingOption = ");
        if (getBackingOption() == null)
            objString.append("null");
        else {
            // This array follows the same comma rule as dynamicProperty: a comma after every
            // element but the last, and brackets only for an empty array.
            objString.append("(vim.vm.device.BackingOption) [\n");
            for (int i = 0; i < getBackingOption().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getBackingOption()[i], true));
                if (i < getBackingOption().length - 1)
                    objString.append(",");
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        // The index is printed as stored, with no check against the length of backingOption. A
        // null index prints "null".
        objString.append("   ").append("defaultBackingOptionIndex = ").append(getDefaultBackingOptionIndex()).append(",\n");
        objString.append("   ").append("licensingLimit = ");
        if (getLicensingLimit() == null)
            objString.append("null");
        else {
            objString.append("(PROPPATH) [\n");
            for (int i = 0; i < getLicensingLimit().length; i++) {
            // Licensing limit strings are appended as they are, without StringUtil.indent. A null
            // element prints "null".
            objString.append("      ").append(getLicensingLimit()[i]);
                if (i < getLicensingLimit().length - 1)
                    objString.append(",");
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("deprecated = ").append(isDeprecated()).append(",\n");
        objString.append("   ").append("plugAndPlay = ").append(isPlugAndPlay()).append(",\n");
        objString.append("   ").append("hotRemoveSupported = ").append(isHotRemoveSupported()).append(",\n");
        objString.append("   ").append("numaSupported = ").append(isNumaSupported()).append("\n");
        objString.append("}");
        return objString.toString();
    }

   // The form in which subclasses call this constructor.
   public VirtualSoundCardOption(TypeName type, ConnectOption connectOption, BusSlotOption busSlotOption, TypeName controllerType, BoolOption autoAssignController, BackingOption[] backingOption, Integer defaultBackingOptionIndex, String[] licensingLimit, boolean deprecated, boolean plugAndPlay, Boolean hotRemoveSupported) {
      this(type, connectOption, busSlotOption, controllerType, autoAssignController, backingOption, defaultBackingOptionIndex, licensingLimit, deprecated, plugAndPlay, hotRemoveSupported, null);
   }
}
