/*
 * Describes which settings a USB 3 controller accepts: the inherited controller option fields plus
 * five more. These are a BoolOption for automatic device connection, an array of speed names, and
 * three IntOption limits for disks, CD-ROM drives and passthrough. As in the device class, a
 * caller builds it empty, with only the inherited values, or with everything. Each added field is
 * read and written both directly and through a getter and setter pair, none of which checks its
 * input. toString walks every property in a fixed order, ends with the five added ones in the
 * order @propertyOrder lists them, and prints any null as null.
 */
package com.vmware.vim.binding.vim.vm.device;

import com.vmware.vim.binding.vim.option.BoolOption;
import com.vmware.vim.binding.vim.option.IntOption;
import com.vmware.vim.binding.vim.version.VM_USB_Mass_Storage;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.TypeName;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/** 
 * USB 3 controller option
 *
 */
@versionClass(version7.class)
@wsdlName("VirtualUSBXHCIControllerOption")
@data
@propertyOrder( { "autoConnectDevices", "supportedSpeeds", "numUSBXHCIDisks", "numUSBXHCICdroms", "numUSBXHCIPassthrough" })
public class VirtualUSBXHCIControllerOption extends VirtualControllerOption
    {
    private static final long serialVersionUID = 1L;

    /** 
     * Whether device connections can be handled automatically.
     *
     */
    public BoolOption autoConnectDevices;

    /** 
     * Data transfer options available to a USB 3 controller
     *
     */
    public String[] supportedSpeeds;

    /** 
     * Defines the option for the number of USB XHCI disks you can attach to it.
     *
     */
    public IntOption numUSBXHCIDisks;

    /** 
     * Defines the option for the number of USB XHCI CD-ROM drives you can attach to it.
     *
     */
    public IntOption numUSBXHCICdroms;

    /** 
     * Defines the option for the number of USB XHCI passthrough options
     *
     */
    public IntOption numUSBXHCIPassthrough;

    // All five added fields stay null until set.
    public VirtualUSBXHCIControllerOption() {}

    // Takes only the fields that VirtualControllerOption holds: the form the Impl subclasses pass on.
    public VirtualUSBXHCIControllerOption(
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
            TypeName[] supportedDevice) {
        // Forwards thirteen values unchanged to the superclass; numaSupported is not among them,
        // and the five fields this class adds stay null.
        super(type, connectOption, busSlotOption, controllerType, autoAssignController,
            backingOption, defaultBackingOptionIndex, licensingLimit, deprecated, plugAndPlay,
            hotRemoveSupported, devices, supportedDevice);
    }

    public VirtualUSBXHCIControllerOption(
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
        Boolean numaSupported,
        IntOption devices,
        TypeName[] supportedDevice,
        BoolOption autoConnectDevices,
        String[] supportedSpeeds,
        IntOption numUSBXHCIDisks,
        IntOption numUSBXHCICdroms,
        IntOption numUSBXHCIPassthrough)
    {
        // The superclass takes the first fourteen arguments, numaSupported included, in the same
        // order; the last five are kept by this class.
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
        this.autoConnectDevices = autoConnectDevices;
        // The array reference is stored, not copied, so later writes to the caller's array show up
        // here and in toString output.
        this.supportedSpeeds = supportedSpeeds;
        this.numUSBXHCIDisks = numUSBXHCIDisks;
        this.numUSBXHCICdroms = numUSBXHCICdroms;
        this.numUSBXHCIPassthrough = numUSBXHCIPassthrough;
    }

   /**
    * @return autoConnectDevices
    */
    @versionClass(version7.class)
    public BoolOption getAutoConnectDevices() {
        return this.autoConnectDevices;
    }

   /**
    * @param autoConnectDevices
    */
    @versionClass(version7.class)
    public void setAutoConnectDevices(BoolOption autoConnectDevices) {
        // No check is made; null is accepted, and the public field sees the change at once.
        this.autoConnectDevices = autoConnectDevices;
    }

   /**
    * @return supportedSpeeds
    */
    @map @versionClass(version7.class)
    public String[] getSupportedSpeeds() {
        // Returns the stored array itself, so writing into the result changes this object.
        return this.supportedSpeeds;
    }

   /**
    * @param supportedSpeeds
    */
    @map @versionClass(version7.class)
    public void setSupportedSpeeds(String[] supportedSpeeds) {
        // Keeps the given reference without copying; null is allowed and prints as null.
        this.supportedSpeeds = supportedSpeeds;
    }

   /**
    * @return numUSBXHCIDisks
    */
    @optional @versionClass(VM_USB_Mass_Storage.class)
    public IntOption getNumUSBXHCIDisks() {
        // The three count limits carry a different version tag from the rest of the class and are
        // marked optional, so any of them may be null; toString null-checks each before printing
        // it.
        return this.numUSBXHCIDisks;
    }

   /**
    * @param numUSBXHCIDisks
    */
    @optional @versionClass(VM_USB_Mass_Storage.class)
    public void setNumUSBXHCIDisks(IntOption numUSBXHCIDisks) {
        this.numUSBXHCIDisks = numUSBXHCIDisks;
    }

   /**
    * @return numUSBXHCICdroms
    */
    @optional @versionClass(VM_USB_Mass_Storage.class)
    public IntOption getNumUSBXHCICdroms() {
        return this.numUSBXHCICdroms;
    }

   /**
    * @param numUSBXHCICdroms
    */
    @optional @versionClass(VM_USB_Mass_Storage.class)
    public void setNumUSBXHCICdroms(IntOption numUSBXHCICdroms) {
        this.numUSBXHCICdroms = numUSBXHCICdroms;
    }

   /**
    * @return numUSBXHCIPassthrough
    */
    @optional @versionClass(VM_USB_Mass_Storage.class)
    public IntOption getNumUSBXHCIPassthrough() {
        return this.numUSBXHCIPassthrough;
    }

   /**
    * @param numUSBXHCIPassthrough
    */
    @optional @versionClass(VM_USB_Mass_Storage.class)
    public void setNumUSBXHCIPassthrough(IntOption numUSBXHCIPassthrough) {
        this.numUSBXHCIPassthrough = numUSBXHCIPassthrough;
    }

    @Override
    public String toString() {
        // 840 is only the builder's starting capacity; the builder grows past it for longer
        // output, so it affects speed, not the text.
        StringBuilder objString = new StringBuilder(840);
        objString.append("(vim.vm.device.VirtualUSBXHCIControllerOption) {\n");
        objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        // A null array prints as null; otherwise the block opens with a type label and a bracket,
        // lists one element per line indented six spaces with commas between, and closes with an
        // indented bracket.
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
                // Elements of dynamicProperty and backingOption go through StringUtil.indent with
                // true as the second argument, while single nested objects below pass false. Plain
                // arrays of strings, type names and ints append their elements directly.
                objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
                if(i < getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        // type and controllerType are appended without a null check; StringBuilder writes a null
        // reference as the text null.
        objString.append("   ").append("type = ").append(getType()).append(",\n");
        objString.append("   ").append("connectOption = ").append((getConnectOption() == null) ? "null" : StringUtil.indent("" + getConnectOption(), false)).append(",\n");
        objString.append("   ").append("busSlotOption = ").append((getBusSlotOption() == null) ? "null" : StringUtil.indent("" + getBusSlotOption(), false)).append(",\n");
        objString.append("   ").append("controllerType = ").append(getControllerType()).append(",\n");
        objString.append("   ").append("autoAssignController = ").append((getAutoAssignController() == null) ? "null" : StringUtil.indent("" + getAutoAssignController(), false)).append(",\n");
        objString.append("   ").append("backingOption = ");
        if (getBackingOption() == null) {
            objString.append("null");
        } else {
            objString.append("(vim.vm.device.BackingOption) [\n");
            for (int i = 0; i < getBackingOption().length; i++) {
                objString.append("      ").append(StringUtil.indent("" + getBackingOption()[i], true));
                if(i < getBackingOption().length - 1) {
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
            // licensingLimit uses the label PROPPATH and supportedDevice uses TYPENAME, but both
            // append their elements as they are, without indenting.
            objString.append("(PROPPATH) [\n");
            for (int i = 0; i < getLicensingLimit().length; i++) {
                objString.append("      ").append(getLicensingLimit()[i]);
                if(i < getLicensingLimit().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        // These four values are appended exactly as their is-getters return them, with no
        // formatting of their own.
        objString.append("   ").append("deprecated = ").append(isDeprecated()).append(",\n");
        objString.append("   ").append("plugAndPlay = ").append(isPlugAndPlay()).append(",\n");
        objString.append("   ").append("hotRemoveSupported = ").append(isHotRemoveSupported()).append(",\n");
        objString.append("   ").append("numaSupported = ").append(isNumaSupported()).append(",\n");
        objString.append("   ").append("devices = ").append((getDevices() == null) ? "null" : StringUtil.indent("" + getDevices(), false)).append(",\n");
        objString.append("   ").append("supportedDevice = ");
        if (getSupportedDevice() == null) {
            objString.append("null");
        } else {
            objString.append("(TYPENAME) [\n");
            for (int i = 0; i < getSupportedDevice().length; i++) {
                objString.append("      ").append(getSupportedDevice()[i]);
                if(i < getSupportedDevice().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        // autoConnectDevices is an object, so it is null-checked and then indented like the other
        // nested options.
        objString.append("   ").append("autoConnectDevices = ").append((getAutoConnectDevices() == null) ? "null" : StringUtil.indent("" + getAutoConnectDevices(), false)).append(",\n");
        objString.append("   ").append("supportedSpeeds = ");
        if (getSupportedSpeeds() == null) {
            objString.append("null");
        } else {
            objString.append("(STRING) [\n");
            // Example: with two speed names, the first line ends in a comma and the second does
            // not; an empty array prints the (STRING) [ line followed directly by the closing
            // bracket line.
            for (int i = 0; i < getSupportedSpeeds().length; i++) {
                objString.append("      ").append(getSupportedSpeeds()[i]);
                if(i < getSupportedSpeeds().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("numUSBXHCIDisks = ").append((getNumUSBXHCIDisks() == null) ? "null" : StringUtil.indent("" + getNumUSBXHCIDisks(), false)).append(",\n");
        objString.append("   ").append("numUSBXHCICdroms = ").append((getNumUSBXHCICdroms() == null) ? "null" : StringUtil.indent("" + getNumUSBXHCICdroms(), false)).append(",\n");
        // The last property ends with a bare newline instead of a comma, so the closing brace
        // follows on its own line.
        objString.append("   ").append("numUSBXHCIPassthrough = ").append((getNumUSBXHCIPassthrough() == null) ? "null" : StringUtil.indent("" + getNumUSBXHCIPassthrough(), false)).append("\n");
        objString.append("}");
        return objString.toString();
    }
}
