/*
 * Holds the options a host reports for a VMCI device: whether unrestricted communication can be
 * set, whether filtering is supported, and a nested FilterSpecOption whose five fields give the
 * allowed choices or numeric range for each part of one filter rule. Both classes keep their state
 * in public fields that the getters and setters read and write directly, with no checks, so any
 * field may hold null. The outer constructors forward the common device-option fields up to
 * VirtualDeviceOption before setting this class's own three fields. Each toString builds an
 * indented, multi-line dump by reading every field through its getter and nesting the dump of each
 * non-null child object.
 */
package com.vmware.vim.binding.vim.vm.device;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.option.BoolOption;
import com.vmware.vim.binding.vim.option.ChoiceOption;
import com.vmware.vim.binding.vim.option.LongOption;
import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.vim.version.version4;
import com.vmware.vim.binding.evdatix.TypeName;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Defines a device option for the VMCI device.
 */
@versionClass(version4.class)
@wsdlName("VirtualMachineVMCIDeviceOption")
@data
@propertyOrder({
    "allowUnrestrictedCommunication",
    "filterSpecOption",
    "filterSupported",
})
public class VirtualVMCIDeviceOption extends VirtualDeviceOption {
    // Groups the option descriptors for one filter rule: three ChoiceOption fields for the
    // enumerated parts and two LongOption fields that bound the destination port range. It carries
    // the version10 tag, as do the outer class's two filter accessors, while the outer class
    // itself is tagged version4.
    @versionClass(version10.class)
    @wsdlName("VirtualMachineVMCIDeviceOptionFilterSpecOption")
    @data
    @propertyOrder({
        "action",
        "protocol",
        "direction",
        "lowerDstPortBoundary",
        "upperDstPortBoundary",
    })
    public static class FilterSpecOption extends DynamicDataImpl {
        // Fixed at 1 for Java serialization; changing it makes previously serialized instances
        // fail to deserialize with an InvalidClassException.
        private static final long serialVersionUID = 1L;

        // These fields are public, and the accessors below touch the same storage, so a direct
        // write and a setter call have the same effect and neither one validates the value.
        public ChoiceOption action;
        public ChoiceOption protocol;
        public ChoiceOption direction;
        // Nothing ties lowerDstPortBoundary to upperDstPortBoundary; either may be null, and no
        // ordering between the two ranges is checked.
        public LongOption lowerDstPortBoundary;
        public LongOption upperDstPortBoundary;

        // Leaves all five fields null until they are set; toString then prints each of them as
        // null.
        public FilterSpecOption() {
        }

        // Stores each argument exactly as given, nulls included, in the same order as the
        // propertyOrder list above.
        public FilterSpecOption(
            ChoiceOption action,
            ChoiceOption protocol,
            ChoiceOption direction,
            LongOption lowerDstPortBoundary,
            LongOption upperDstPortBoundary) {
            this.action = action;
            this.protocol = protocol;
            this.direction = direction;
            this.lowerDstPortBoundary = lowerDstPortBoundary;
            this.upperDstPortBoundary = upperDstPortBoundary;
        }

        /**
         * Action expressed by this rule.
         * 
         * @return value of the property
         */
        @versionClass(version10.class)
        public ChoiceOption  getAction() {
            // Returns the stored reference itself, so changes made through the returned object
            // show up in this one.
            return this.action;
        }

        @versionClass(version10.class)
        public void setAction(ChoiceOption action) {
            // Accepts null, which clears the field; no other value is checked either.
            this.action = action;
        }

        /**
         * Protocol expressed by this rule.
         * 
         * @return value of the property
         */
        @versionClass(version10.class)
        public ChoiceOption  getProtocol() {
            return this.protocol;
        }

        @versionClass(version10.class)
        public void setProtocol(ChoiceOption protocol) {
            this.protocol = protocol;
        }

        /**
         * Direction expressed by this rule.
         * 
         * @return value of the property
         */
        @versionClass(version10.class)
        public ChoiceOption  getDirection() {
            return this.direction;
        }

        @versionClass(version10.class)
        public void setDirection(ChoiceOption direction) {
            this.direction = direction;
        }

        /**
         * Lower boundary of the destination port range.
         * 
         * @return value of the property
         */
        @versionClass(version10.class)
        public LongOption  getLowerDstPortBoundary() {
            return this.lowerDstPortBoundary;
        }

        @versionClass(version10.class)
        public void setLowerDstPortBoundary(LongOption lowerDstPortBoundary) {
            this.lowerDstPortBoundary = lowerDstPortBoundary;
        }

        /**
         * Upper boundary of the destination port range.
         * 
         * @return value of the property
         */
        @versionClass(version10.class)
        public LongOption  getUpperDstPortBoundary() {
            return this.upperDstPortBoundary;
        }

        @versionClass(version10.class)
        public void setUpperDstPortBoundary(LongOption upperDstPortBoundary) {
            this.upperDstPortBoundary = upperDstPortBoundary;
        }

        // Writes the type name, the two inherited dynamic fields, then the five rule fields in
        // propertyOrder order, one per line with a three-space indent; every field line except the
        // last ends with a comma.
        @Override
        public String toString() {
            // 280 is only an initial capacity; StringBuilder grows past it when nested dumps are
            // longer, so it affects speed, not output.
            StringBuilder objString = new StringBuilder(280);
            objString.append("(vim.vm.device.FilterSpecOption) {\n");
            objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
            objString.append("   ").append("dynamicProperty = ");
            // A null dynamicProperty array prints as null, while an empty one prints an opening
            // bracket line followed directly by the closing bracket.
            if (getDynamicProperty() == null) {
                objString.append("null");
            } else {
                objString.append("(evdatix.DynamicProperty) [\n");
                // Each element gets a comma except the last: with two properties, i=0 passes 0 < 1
                // and gets one, while i=1 fails 1 < 1 and does not.
                for (int i = 0; i < getDynamicProperty().length; i++) {
                    // Array elements go to StringUtil.indent with true and single child objects
                    // below with false; concatenating with the empty string calls the element's
                    // toString.
                    objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
                    if (i < getDynamicProperty().length - 1) {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   ").append("]");
            }
            objString.append(",\n");
            objString.append("   ").append("action = ");
            // Each child field is checked for null first and printed as the word null; otherwise
            // its own toString output is passed through StringUtil.indent.
            if (this.getAction() == null) {
                objString.append("null");
            } else {
                objString.append(StringUtil.indent("" + this.getAction(), false));
            }
            objString.append(",\n");
            objString.append("   ").append("protocol = ");
            if (this.getProtocol() == null) {
                objString.append("null");
            } else {
                objString.append(StringUtil.indent("" + this.getProtocol(), false));
            }
            objString.append(",\n");
            objString.append("   ").append("direction = ");
            if (this.getDirection() == null) {
                objString.append("null");
            } else {
                objString.append(StringUtil.indent("" + this.getDirection(), false));
            }
            objString.append(",\n");
            objString.append("   ");
            objString.append("lowerDstPortBoundary = ");
            if (this.getLowerDstPortBoundary() == null) {
                objString.append("null");
            } else {
                objString.append(StringUtil.indent("" + this.getLowerDstPortBoundary(), false));
            }
            objString.append(",\n");
            objString.append("   ");
            objString.append("upperDstPortBoundary = ");
            if (this.getUpperDstPortBoundary() == null) {
                objString.append("null");
            } else {
                objString.append(StringUtil.indent("" + this.getUpperDstPortBoundary(), false));
            }
            // The last field gets no trailing comma, and the closing brace goes on its own line.
            objString.append("\n}");
            return objString.toString();
        }
    }

    // Same fixed serialization id as the nested class; it must stay stable for stored instances to
    // deserialize.
    private static final long serialVersionUID = 1L;

    // Read and written both directly and through the accessors below; none of the three is
    // validated and null is stored as is.
    public BoolOption allowUnrestrictedCommunication;
    public FilterSpecOption filterSpecOption;
    public BoolOption filterSupported;

    // Leaves the three VMCI fields null and runs VirtualDeviceOption's no-argument constructor
    // implicitly.
    public VirtualVMCIDeviceOption() {
    }

    // Takes the fields that the Impl subclasses pass on, in their order; the others stay unset.
    public VirtualVMCIDeviceOption(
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
            boolean hotRemoveSupported) {
        // The trailing null lands in the numaSupported slot, the twelfth parameter of the full
        // constructor below.
        super(type, connectOption, busSlotOption, controllerType, autoAssignController,
            backingOption, defaultBackingOptionIndex, licensingLimit, deprecated, plugAndPlay,
            hotRemoveSupported, null);
    }

    // The first twelve arguments go to VirtualDeviceOption unchanged and the last three are stored
    // here, so callers must follow this exact parameter order.
    public VirtualVMCIDeviceOption(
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
        BoolOption allowUnrestrictedCommunication,
        FilterSpecOption filterSpecOption,
        BoolOption filterSupported) {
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
        // These run only after super returns, since Java requires the superclass constructor to
        // complete first.
        this.allowUnrestrictedCommunication = allowUnrestrictedCommunication;
        this.filterSpecOption = filterSpecOption;
        this.filterSupported = filterSupported;
    }

    /**
     * If set, unrestricted communication is supported.
     * 
     * @return value of the property
     */
    @versionClass(version4.class)
    public BoolOption  getAllowUnrestrictedCommunication() {
        // Unlike the two filter accessors, this pair is not marked @optional and carries the
        // version4 tag rather than version10.
        return this.allowUnrestrictedCommunication;
    }

    @versionClass(version4.class)
    public void setAllowUnrestrictedCommunication(BoolOption allowUnrestrictedCommunication) {
        this.allowUnrestrictedCommunication = allowUnrestrictedCommunication;
    }

    /**
     * Defines options for the filtering rule.
     * 
     * @return value of the property
     */
    @optional
    @versionClass(version10.class)
    public FilterSpecOption  getFilterSpecOption() {
        return this.filterSpecOption;
    }

    @optional
    @versionClass(version10.class)
    public void setFilterSpecOption(FilterSpecOption filterSpecOption) {
        this.filterSpecOption = filterSpecOption;
    }

    /**
     * If set the VMCI device supports filtering.
     * 
     * @return value of the property
     */
    @optional
    @versionClass(version10.class)
    public BoolOption  getFilterSupported() {
        return this.filterSupported;
    }

    @optional
    @versionClass(version10.class)
    public void setFilterSupported(BoolOption filterSupported) {
        this.filterSupported = filterSupported;
    }

    // Prints the dynamic fields, then the inherited fields in the full constructor's parameter
    // order, then the three VMCI fields; filterSpecOption expands into the nested FilterSpecOption
    // dump, itself passed through StringUtil.indent.
    @Override
    public String toString() {
        // 680 is a capacity hint for the longer field list; the output is the same if it is
        // exceeded.
        StringBuilder objString = new StringBuilder(680);
        objString.append("(vim.vm.device.VirtualVMCIDeviceOption) {\n");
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
        // type and controllerType are appended without a null check; StringBuilder writes a null
        // reference as the word null.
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
        // An Integer appended directly, so a null index also prints as null.
        objString.append("   ").append("defaultBackingOptionIndex = ").append(this.getDefaultBackingOptionIndex()).append(",\n");
        objString.append("   ").append("licensingLimit = ");
        if (getLicensingLimit() == null) {
            objString.append("null");
        } else {
            // License limit strings are appended as they are, without StringUtil.indent, each on
            // its own line with commas between them.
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
        // The four flags are read through their is-getters from the superclass and appended with
        // no null check.
        objString.append("   ").append("deprecated = ").append(this.isDeprecated()).append(",\n");
        objString.append("   ").append("plugAndPlay = ").append(this.isPlugAndPlay()).append(",\n");
        objString.append("   ");
        objString.append("hotRemoveSupported = ").append(this.isHotRemoveSupported()).append(",\n");
        objString.append("   ");
        objString.append("numaSupported = ").append(this.isNumaSupported()).append(",\n");
        objString.append("   ");
        objString.append("allowUnrestrictedCommunication = ");
        if (this.getAllowUnrestrictedCommunication() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getAllowUnrestrictedCommunication(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("filterSpecOption = ");
        if (this.getFilterSpecOption() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getFilterSpecOption(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("filterSupported = ");
        if (this.getFilterSupported() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getFilterSupported(), false));
        }
        // filterSupported is the last field, so the closing brace follows it with no comma.
        objString.append("\n}");
        return objString.toString();
    }
}
