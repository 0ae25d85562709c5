/*
 * Adds a single immutable flag to the member description inherited from MemberDescriptor;
 * TypeDescriptor holds these objects in its properties array. The ten-argument constructor passes
 * the first nine through the parent chain and stores the flag. toString does not call the parent's
 * toString: it writes every inherited field itself, in the parent's order, before appending
 * immutable.
 */
package com.vmware.vim.binding.sca.configuration.metadata;

import com.vmware.vim.binding.sca.version.version1;
import com.vmware.vim.binding.evdatix.KeyAnyValue;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * propertyOrder names only immutable, the one field this class declares.
 */
@data
@propertyOrder("immutable")
@versionClass(version1.class)
@wsdlName("ScaConfigurationMetadataPropertyDescriptor")
public class PropertyDescriptor extends MemberDescriptor {
    private static final long serialVersionUID = 1L;

    /**
     * As a Boolean it is null when unset, otherwise true or false. Setting it to true does not
     * stop later setter calls on this object.
     */
    public Boolean immutable;

    public PropertyDescriptor() {}

    /**
     * Arguments follow the field order of the chain: the four Descriptor fields, then the five
     * MemberDescriptor fields, then immutable.
     */
    public PropertyDescriptor(String name, String title, String description, KeyAnyValue[] options, String unit, TypeDescriptor type, XSFacet[] staticValueSpace, Boolean optional, String defaultValue, Boolean immutable) {
        super(name, title, description, options, unit, type, staticValueSpace, optional, defaultValue);
        this.immutable = immutable;
    }

    /**
     * Deprecated twin of getImmutable that reads the same field; toString uses this one.
     */
    @optional
    @versionClass(version1.class)
    @Deprecated
    public Boolean isImmutable() {
        return this.immutable;
    }
    @optional
    @versionClass(version1.class)
    public Boolean getImmutable() {
        return this.immutable;
    }
    @optional
    @versionClass(version1.class)
    public void setImmutable(Boolean immutable) {
        this.immutable = immutable;
    }

    @Override
    public String toString() {
        // 480 is larger than the parents' starting capacities because more fields are printed; the
        // builder still grows as needed.
        StringBuilder objString = new StringBuilder(480);
        // The header names this class and every field is written out below. A field added to a
        // parent class must therefore also be added here to appear in the text.
        objString.append("(sca.configuration.metadata.PropertyDescriptor) {\n");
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
        // type is printed inline through StringUtil.indent with false. The nested TypeDescriptor
        // can list further PropertyDescriptors, so printing recurses and needs a graph without
        // cycles.
        if (getType() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getType(), false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("staticValueSpace = ");
        if (getStaticValueSpace() == null) {
            objString.append("null");
        } else {
            objString.append("(sca.configuration.metadata.XSFacet) [\n");
            for (int i = 0; i < getStaticValueSpace().length; i++) {
                objString.append("      ");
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
        objString.append(isOptional());
        objString.append(",\n");
        objString.append("   ");
        objString.append("defaultValue = ");
        objString.append(getDefaultValue());
        // This comma is where the output differs from MemberDescriptor's, because immutable now
        // comes after defaultValue.
        objString.append(",\n");
        objString.append("   ");
        objString.append("immutable = ");
        // Prints true, false or null through String.valueOf.
        objString.append(isImmutable());
        objString.append("\n}");
        return objString.toString();
    }
}
