/*
 * Holds the settings a USB controller can offer when a virtual machine's devices are set up. It
 * keeps six public fields on top of what VirtualControllerOption holds. Each field can be set
 * directly, through its setter, or all at once through the twenty-argument constructor. The
 * getters and setters carry annotations that tie each property to a version class, and four of
 * them are marked optional. The class-level propertyOrder lists the six fields in the same order
 * as the constructor parameters and the toString output, which reads every value back through
 * getters, inherited ones first, to build an indented multi-line text.
 */
package com.vmware.vim.binding.vim.vm.device;

import com.vmware.vim.binding.vim.option.BoolOption;
import com.vmware.vim.binding.vim.option.IntOption;
import com.vmware.vim.binding.vim.version.VM_USB_Mass_Storage;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.TypeName;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version1.class)
@wsdlName("VirtualUSBControllerOption")
@data
@propertyOrder({"autoConnectDevices","ehciSupported","supportedSpeeds","numUSBDisks","numUSBCdroms","numUSBPassthrough",})
public class VirtualUSBControllerOption extends VirtualControllerOption {
    // Kept at 1; Java serialization compares this value when reading a stored object back, so
    // changing it makes earlier serialized forms unreadable.
    private static final long serialVersionUID = 1L;
    // Public, so it can be written without the setter; it is null after the no-argument or the
    // thirteen-argument constructor, and toString then prints null.
    public BoolOption autoConnectDevices;
    public BoolOption ehciSupported;
    // Stored by reference with no copy taken, so later changes to the caller's array show through
    // here; toString lists each element unquoted.
    public String[] supportedSpeeds;
    // This count and the two below start null and are set only by the long constructor, their
    // setters, or a direct field write.
    public IntOption numUSBDisks;
    public IntOption numUSBCdroms;
    public IntOption numUSBPassthrough;

    // Leaves every field, inherited ones included, at its default so values can be filled in later
    // through setters or the public fields.
    public VirtualUSBControllerOption() {
    }

    // Takes only the fields that VirtualControllerOption holds: the form the Impl subclasses pass on.
    public VirtualUSBControllerOption(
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
            TypeName[] supportedDevice) {
        // Forwards thirteen values; numaSupported is not among them and keeps whatever default the
        // superclass gives it, and all six USB fields stay null.
        super(type, connectOption, busSlotOption, controllerType, autoAssignController,
            backingOption, defaultBackingOptionIndex, licensingLimit, deprecated, plugAndPlay,
            hotRemoveSupported, devices, supportedDevice);
    }

    // Sets every inherited value, numaSupported included, and then the six USB options; the last
    // six parameters follow the propertyOrder list.
    public VirtualUSBControllerOption(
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
            Boolean numaSupported,
            IntOption devices,
            TypeName[] supportedDevice,
            BoolOption autoConnectDevices,
            BoolOption ehciSupported,
            String[] supportedSpeeds,
            IntOption numUSBDisks,
            IntOption numUSBCdroms,
            IntOption numUSBPassthrough) {
        // Java requires the superclass call to come first, so the USB fields below are assigned
        // only after the inherited values are in place.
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
            numaSupported,
            devices,
            supportedDevice);
        // Option objects and the speeds array are kept by reference, not copied, so the caller and
        // this object share them.
        this.autoConnectDevices = autoConnectDevices;
        this.ehciSupported = ehciSupported;
        this.supportedSpeeds = supportedSpeeds;
        this.numUSBDisks = numUSBDisks;
        this.numUSBCdroms = numUSBCdroms;
        this.numUSBPassthrough = numUSBPassthrough;
    }

    // The getter and setter of each property carry matching annotations; when one of them is
    // changed, the other must be changed to match.
    @versionClass(version1.class)
    public BoolOption getAutoConnectDevices() {
        return this.autoConnectDevices;
    }

    @versionClass(version1.class)
    public void setAutoConnectDevices(BoolOption autoConnectDevices) {
        this.autoConnectDevices = autoConnectDevices;
    }

    @versionClass(version2.class)
    public BoolOption getEhciSupported() {
        return this.ehciSupported;
    }

    @versionClass(version2.class)
    public void setEhciSupported(BoolOption ehciSupported) {
        this.ehciSupported = ehciSupported;
    }

    // supportedSpeeds is the only property here marked with map as well as optional; toString
    // checks it for null before walking it.
    @map
    @optional
    @versionClass(version7.class)
    public String[] getSupportedSpeeds() {
        return this.supportedSpeeds;
    }

    @map
    @optional
    @versionClass(version7.class)
    public void setSupportedSpeeds(String[] supportedSpeeds) {
        this.supportedSpeeds = supportedSpeeds;
    }

    // The three USB count properties below share the same version class and are all marked
    // optional, unlike autoConnectDevices and ehciSupported.
    @optional
    @versionClass(VM_USB_Mass_Storage.class)
    public IntOption getNumUSBDisks() {
        return this.numUSBDisks;
    }

    @optional
    @versionClass(VM_USB_Mass_Storage.class)
    public void setNumUSBDisks(IntOption numUSBDisks) {
        this.numUSBDisks = numUSBDisks;
    }

    @optional
    @versionClass(VM_USB_Mass_Storage.class)
    public IntOption getNumUSBCdroms() {
        return this.numUSBCdroms;
    }

    @optional
    @versionClass(VM_USB_Mass_Storage.class)
    public void setNumUSBCdroms(IntOption numUSBCdroms) {
        this.numUSBCdroms = numUSBCdroms;
    }

    @optional
    @versionClass(VM_USB_Mass_Storage.class)
    public IntOption getNumUSBPassthrough() {
        return this.numUSBPassthrough;
    }

    @optional
    @versionClass(VM_USB_Mass_Storage.class)
    public void setNumUSBPassthrough(IntOption numUSBPassthrough) {
        this.numUSBPassthrough = numUSBPassthrough;
    }

    @Override
    public String toString() {
        // 880 is only the starting capacity; the builder grows by itself when the text runs
        // longer.
        StringBuilder objString = new StringBuilder(880);
        objString.append("(vim.vm.device.VirtualUSBControllerOption) {\n");
        // Each top-level line starts with three spaces and ends with a comma and a newline, except
        // the last field, which closes with a newline and the brace.
        objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        if (this.getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            // Walks the array one element per line; a comma follows every element but the last, so
            // for length 3 commas come after indexes 0 and 1 only.
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
                // Concatenating with the empty string turns a null element into the text null
                // instead of throwing, and indent with true marks this as an array element.
                objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
                if (i < this.getDynamicProperty().length - 1)
                    objString.append(",");
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        // type and controllerType are appended directly, so a null value prints as null without a
        // separate check.
        objString.append("   ").append("type = ").append(this.getType()).append(",\n");
        objString.append("   ").append("connectOption = ");
        if (this.getConnectOption() == null) {
            objString.append("null");
        } else {
            // Single nested objects pass through StringUtil.indent with false, in contrast with
            // the true used for array elements.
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
            // Elements of licensingLimit, supportedDevice and supportedSpeeds are appended as they
            // are, with no call to StringUtil.indent.
            objString.append("(PROPPATH) [\n");
            for (int i = 0; i < this.getLicensingLimit().length; i++) {
                objString.append("      ").append(this.getLicensingLimit()[i]);
                if (i < this.getLicensingLimit().length - 1)
                    objString.append(",");
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        // These four flags are appended with no null check, unlike the object-valued fields around
        // them.
        objString.append("   ").append("deprecated = ").append(this.isDeprecated()).append(",\n");
        objString.append("   ").append("plugAndPlay = ").append(this.isPlugAndPlay()).append(",\n");
        objString.append("   ").append("hotRemoveSupported = ").append(this.isHotRemoveSupported()).append(",\n");
        // numaSupported is printed even when the thirteen-argument constructor left it unset.
        objString.append("   ").append("numaSupported = ").append(this.isNumaSupported()).append(",\n");
        objString.append("   ").append("devices = ");
        if (this.getDevices() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getDevices(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("supportedDevice = ");
        if (this.getSupportedDevice() == null) {
            objString.append("null");
        } else {
            objString.append("(TYPENAME) [\n");
            for (int i = 0; i < this.getSupportedDevice().length; i++) {
                objString.append("      ").append(this.getSupportedDevice()[i]);
                if (i < this.getSupportedDevice().length - 1)
                    objString.append(",");
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        // The six USB fields follow the inherited ones, in the same order as propertyOrder.
        objString.append("   ").append("autoConnectDevices = ");
        if (this.getAutoConnectDevices() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getAutoConnectDevices(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("ehciSupported = ");
        if (this.getEhciSupported() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getEhciSupported(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("supportedSpeeds = ");
        if (this.getSupportedSpeeds() == null) {
            objString.append("null");
        } else {
            objString.append("(STRING) [\n");
            for (int i = 0; i < this.getSupportedSpeeds().length; i++) {
                objString.append("      ").append(this.getSupportedSpeeds()[i]);
                if (i < this.getSupportedSpeeds().length - 1)
                    objString.append(",");
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("numUSBDisks = ");
        if (this.getNumUSBDisks() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getNumUSBDisks(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("numUSBCdroms = ");
        if (this.getNumUSBCdroms() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getNumUSBCdroms(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("numUSBPassthrough = ");
        if (this.getNumUSBPassthrough() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getNumUSBPassthrough(), false));
        }
        // numUSBPassthrough is the last field, so its line gets no trailing comma; the brace
        // closes the block opened by the header line.
        objString.append("\n}");
        return objString.toString();
    }
}
