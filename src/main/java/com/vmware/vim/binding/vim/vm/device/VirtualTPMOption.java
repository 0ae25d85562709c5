/*
 * Describes what a virtual TPM device supports: the inherited device-option fields plus a list of
 * supported firmware strings and a nullable flag for read-only support. The full constructor
 * passes twelve values to VirtualDeviceOption and keeps the last two, while the no-argument
 * constructor leaves both own fields null for setters or direct writes to the public fields.
 * Accessors are plain reads and writes with no checks or copies. toString renders the inherited
 * and own properties in a fixed order as one multi-line block, printing null for unset values.
 */
package com.vmware.vim.binding.vim.vm.device;

import com.vmware.vim.binding.vim.option.BoolOption;
import com.vmware.vim.binding.vim.version.READ_ONLY_VTPM;
import com.vmware.vim.binding.vim.version.version12;
import com.vmware.vim.binding.evdatix.TypeName;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The propertyOrder list matches the declaration order of the two own fields and the order in
 * which toString prints them last.
 */
@versionClass(version12.class)
@wsdlName("VirtualTPMOption")
@data
@propertyOrder( { "supportedFirmware", "readOnlySupported" } )
public class VirtualTPMOption extends VirtualDeviceOption {

    // Fixed serialization id; changing it makes earlier serialized forms fail to load.
    private static final long serialVersionUID = 1L;

    // Null means unset; toString prints it as null, while an empty array prints as an empty
    // bracket pair.
    public String[] supportedFirmware;
    // Boxed so that null, meaning not reported, stays distinct from false.
    public Boolean readOnlySupported;

    // Arguments are positional: deprecated, plugAndPlay and hotRemoveSupported are adjacent
    // primitive booleans, so swapping them compiles and misassigns silently, and they cannot be
    // null, unlike numaSupported.
    public VirtualTPMOption(
        TypeName type,
        ConnectOption connectOption, BusSlotOption busSlotOption, TypeName controllerType, BoolOption autoAssignController,
        BackingOption[] backingOption, Integer defaultBackingOptionIndex, String[] licensingLimit, boolean deprecated,
        boolean plugAndPlay, boolean hotRemoveSupported, Boolean numaSupported, String[] supportedFirmware,
        Boolean readOnlySupported)
    {
        super(type, connectOption, busSlotOption, controllerType, autoAssignController, backingOption, defaultBackingOptionIndex,
                licensingLimit, deprecated, plugAndPlay, hotRemoveSupported, numaSupported);
        // The array is kept by reference, so caller changes to it show through this object.
        this.supportedFirmware = supportedFirmware;
        this.readOnlySupported = readOnlySupported;
    }

    public VirtualTPMOption() {
    }

    @map
    @optional
    @versionClass(version12.class)
    public String[] getSupportedFirmware() {
        // Returns the stored array itself, not a copy.
        return this.supportedFirmware;
    }

    @map
    @optional
    @versionClass(version12.class)
    public void setSupportedFirmware(String[] supportedFirmware) {
        this.supportedFirmware = supportedFirmware;
    }

    // Deprecated twin of getReadOnlySupported returning the same field; toString still reads the
    // flag through it.
    @optional
    @versionClass(READ_ONLY_VTPM.class)
    @Deprecated
    public Boolean isReadOnlySupported() {
        return this.readOnlySupported;
    }

    @optional
    @versionClass(READ_ONLY_VTPM.class)
    public Boolean getReadOnlySupported() {
        return this.readOnlySupported;
    }

    @optional
    @versionClass(READ_ONLY_VTPM.class)
    public void setReadOnlySupported(Boolean readOnlySupported) {
        this.readOnlySupported = readOnlySupported;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        // 640 is only the starting capacity; the builder grows when backing options or nested
        // objects produce longer text.
        final StringBuilder objString = new StringBuilder(640);
        objString.append("(vim.vm.device.VirtualTPMOption) {\n");
        objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
                if (i < getDynamicProperty().length-1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        // type and controllerType are appended directly through their own toString without
        // StringUtil.indent; a null value prints as null.
        objString.append("   ").append("type = ").append(getType()).append(",\n");
        objString.append("   ").append("connectOption = ");
        if (getConnectOption() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getConnectOption(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("busSlotOption = ");
        if (getBusSlotOption() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getBusSlotOption(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("controllerType = ").append(getControllerType()).append(",\n");
        objString.append("   ").append("autoAssignController = ");
        if (getAutoAssignController() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getAutoAssignController(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("backingOption = ");
        // Each backing option goes through StringUtil.indent with true, like the dynamic
        // properties; with three entries, commas follow only the first two.
        if (getBackingOption() == null) {
            objString.append("null");
        } else {
            objString.append("(vim.vm.device.BackingOption) [\n");
            for (int i = 0; i < getBackingOption().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + getBackingOption()[i], true));
                if (i < getBackingOption().length-1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("defaultBackingOptionIndex = ").append(getDefaultBackingOptionIndex()).append(",\n");
        objString.append("   ").append("licensingLimit = ");
        if (getLicensingLimit() == null) {
            objString.append("null");
        } else {
            // licensingLimit strings are appended as they are under a PROPPATH tag, with no
            // indenting.
            objString.append("(PROPPATH) [\n");
            for (int i = 0; i < getLicensingLimit().length; i++) {
                objString.append("      ");
                objString.append(getLicensingLimit()[i]);
                if (i < getLicensingLimit().length-1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        // The first three flags come from primitive booleans and print true or false, while
        // numaSupported is boxed and can print null.
        objString.append("   ").append("deprecated = ").append(isDeprecated()).append(",\n");
        objString.append("   ").append("plugAndPlay = ").append(isPlugAndPlay()).append(",\n");
        objString.append("   ").append("hotRemoveSupported = ").append(isHotRemoveSupported()).append(",\n");
        objString.append("   ").append("numaSupported = ").append(isNumaSupported()).append(",\n");
        objString.append("   ").append("supportedFirmware = ");
        if (getSupportedFirmware() == null) {
            objString.append("null");
        } else {
            // Firmware strings appear one per line under a STRING tag; an empty array prints just
            // the header and closing bracket.
            objString.append("(STRING) [\n");
            for (int i = 0; i < getSupportedFirmware().length; i++) {
                objString.append("      ");
                objString.append(getSupportedFirmware()[i]);
                if (i < getSupportedFirmware().length-1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        // A null flag prints as null; this last property gets no trailing comma before the closing
        // brace.
        objString.append("   ").append("readOnlySupported = ").append(isReadOnlySupported());
        objString.append("\n}");
        return objString.toString();
    }
}
