/*
 * Extends the common descriptor fields with what describes one member: a unit string, the
 * TypeDescriptor of its value, an array of XSFacet entries, an optional flag and a default value
 * kept as a string. Five nested enums list unit names for frequency, date, bit rate, time span and
 * data size. toString repeats Descriptor's output for the inherited fields and then prints the
 * five fields added here. PropertyDescriptor extends this class, and a TypeDescriptor's properties
 * array holds such descriptors, so types and members nest inside each other.
 */
package com.vmware.vim.binding.sca.configuration.metadata;

import com.vmware.vim.binding.sca.version.version1;
import com.vmware.vim.binding.evdatix.KeyAnyValue;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * propertyOrder names only the five fields this class declares, in the same order toString prints
 * them after the inherited ones.
 */
@data
@propertyOrder({"unit", "type", "staticValueSpace", "optional", "defaultValue"})
@versionClass(version1.class)
@wsdlName("ScaConfigurationMetadataMemberDescriptor")
public class MemberDescriptor extends Descriptor {
    private static final long serialVersionUID = 1L;

    // Any string is accepted; nothing here checks it against the nested unit enums.
    public String unit;
    public TypeDescriptor type;
    public XSFacet[] staticValueSpace;
    // As a Boolean rather than a boolean it has three states: null when unset, true and false.
    // toString prints null for the first.
    public Boolean optional;
    // Kept as text whatever the member's type; nothing in this class parses it or checks it
    // against type.
    public String defaultValue;

    public MemberDescriptor() {}

    // Passes the four common arguments to Descriptor and assigns the rest directly, including the
    // staticValueSpace array reference.
    public MemberDescriptor(String name, String title, String description, KeyAnyValue[] options, String unit, TypeDescriptor type, XSFacet[] staticValueSpace, Boolean optional, String defaultValue) {
        super(name, title, description, options);
        this.unit = unit;
        this.type = type;
        this.staticValueSpace = staticValueSpace;
        this.optional = optional;
        this.defaultValue = defaultValue;
    }

    // In the frequency, bit rate, time span and data size enums the constants run from the
    // smallest to the largest unit, so ordinal() rises with unit size.
    @versionClass(version1.class)
    @wsdlName("ScaConfigurationMetadataMemberDescriptorFrequencyUnit")
    public enum FrequencyUnit {
        HZ,
        KHZ,
        MHZ,
        GHZ
    }
    @versionClass(version1.class)
    @wsdlName("ScaConfigurationMetadataMemberDescriptorDateUnit")
    public enum DateUnit {
        DATE,
        TIME,
        DATETIME
    }
    @versionClass(version1.class)
    @wsdlName("ScaConfigurationMetadataMemberDescriptorBitRateUnit")
    public enum BitRateUnit {
        BPS,
        KBPS,
        MBPS,
        GBPS
    }
    @versionClass(version1.class)
    @wsdlName("ScaConfigurationMetadataMemberDescriptorTimeSpanUnit")
    public enum TimeSpanUnit {
        MILLISECONDS,
        SECONDS,
        MINUTES,
        HOURS,
        DAYS
    }
    @versionClass(version1.class)
    @wsdlName("ScaConfigurationMetadataMemberDescriptorDataSizeUnit")
    public enum DataSizeUnit {
        BYTE,
        KB,
        MB,
        GB,
        TB
    }
    @optional
    @versionClass(version1.class)
    public String getUnit() {
        return this.unit;
    }
    @optional
    @versionClass(version1.class)
    public void setUnit(String unit) {
        this.unit = unit;
    }
    // Unlike most accessors here it carries no @optional mark, yet the field can still be null,
    // and toString then prints null.
    @versionClass(version1.class)
    public TypeDescriptor getType() {
        return this.type;
    }
    @versionClass(version1.class)
    public void setType(TypeDescriptor type) {
        this.type = type;
    }
    @list
    @optional
    @versionClass(version1.class)
    public XSFacet[] getStaticValueSpace() {
        return this.staticValueSpace;
    }
    @list
    @optional
    @versionClass(version1.class)
    public void setStaticValueSpace(XSFacet[] staticValueSpace) {
        this.staticValueSpace = staticValueSpace;
    }
    // Deprecated twin of getOptional that reads the same field. toString still calls this one, so
    // both must keep returning the same value.
    @optional
    @versionClass(version1.class)
    @Deprecated
    public Boolean isOptional() {
        return this.optional;
    }
    @optional
    @versionClass(version1.class)
    public Boolean getOptional() {
        return this.optional;
    }
    @optional
    @versionClass(version1.class)
    public void setOptional(Boolean optional) {
        this.optional = optional;
    }
    @optional
    @versionClass(version1.class)
    public String getDefaultValue() {
        return this.defaultValue;
    }
    @optional
    @versionClass(version1.class)
    public void setDefaultValue(String defaultValue) {
        this.defaultValue = defaultValue;
    }

    @Override
    public String toString() {
        // 440 only sizes the initial buffer; longer output makes it grow.
        StringBuilder objString = new StringBuilder(440);
        objString.append("(sca.configuration.metadata.MemberDescriptor) {\n");
        objString.append("   ");
        objString.append("dynamicType = ");
        objString.append(getDynamicType());
        objString.append(",\n");
        objString.append("   ");
        objString.append("dynamicProperty = ");
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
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
        objString.append("name = ");
        objString.append(getName());
        objString.append(",\n");
        objString.append("   ");
        objString.append("title = ");
        objString.append(getTitle());
        objString.append(",\n");
        objString.append("   ");
        objString.append("description = ");
        objString.append(getDescription());
        objString.append(",\n");
        objString.append("   ");
        objString.append("options = ");
        if (getOptions() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.KeyAnyValue) [\n");
            for (int i = 0; i < getOptions().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + getOptions()[i], true));
                if (i < getOptions().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("unit = ");
        objString.append(getUnit());
        objString.append(",\n");
        objString.append("   ");
        objString.append("type = ");
        // The nested type is rendered by its own toString, passed through StringUtil.indent with
        // false and put on the same line. That TypeDescriptor prints its properties, which print
        // their own types, so the object graph must have no cycles or this recursion never ends.
        if (getType() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getType(), false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("staticValueSpace = ");
        // Handles null and empty the same way as options: null prints null, and an empty array
        // prints only the bracket lines.
        if (getStaticValueSpace() == null) {
            objString.append("null");
        } else {
            objString.append("(sca.configuration.metadata.XSFacet) [\n");
            for (int i = 0; i < getStaticValueSpace().length; i++) {
                objString.append("      ");
                // Each facet contributes its own toString output, passed through StringUtil.indent
                // with true after a six-space prefix.
                objString.append(StringUtil.indent("" + getStaticValueSpace()[i], true));
                if (i < getStaticValueSpace().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("optional = ");
        // Appending a Boolean goes through String.valueOf, giving true, false or null.
        objString.append(isOptional());
        objString.append(",\n");
        objString.append("   ");
        objString.append("defaultValue = ");
        objString.append(getDefaultValue());
        // defaultValue is the last field printed, so no comma comes before the closing brace.
        objString.append("\n}");
        return objString.toString();
    }
}
