/*
 * Describes a type: the common descriptive fields from Descriptor plus an immutable flag and an
 * array of PropertyDescriptor entries, one per property. Each PropertyDescriptor refers back to a
 * TypeDescriptor through its type field, so types and properties form a tree that toString walks
 * recursively. Rendering prints the inherited fields, then immutable, then each property's full
 * text as an indented list entry.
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
 * Extends Descriptor directly, not MemberDescriptor, so it has no unit, type or default value of
 * its own.
 */
@data
@propertyOrder({"immutable", "properties"})
@versionClass(version1.class)
@wsdlName("ScaConfigurationMetadataTypeDescriptor")
public class TypeDescriptor extends Descriptor {
    private static final long serialVersionUID = 1L;

    // Has the same name and Boolean states as PropertyDescriptor.immutable but is declared
    // separately here; null means unset.
    public Boolean immutable;
    // The array is kept as passed, not copied. A null array prints as null and an empty one as two
    // bracket lines with nothing between them.
    public PropertyDescriptor[] properties;

    public TypeDescriptor() {}

    // Passes the four common arguments to Descriptor and assigns the flag and the array reference
    // directly.
    public TypeDescriptor(String name, String title, String description, KeyAnyValue[] options, Boolean immutable, PropertyDescriptor[] properties) {
        super(name, title, description, options);
        this.immutable = immutable;
        this.properties = properties;
    }

    // Deprecated twin of getImmutable that reads the same field, so the two stay in step; toString
    // calls this one.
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
    @list
    @optional
    @versionClass(version1.class)
    public PropertyDescriptor[] getProperties() {
        return this.properties;
    }
    @list
    @optional
    @versionClass(version1.class)
    public void setProperties(PropertyDescriptor[] properties) {
        this.properties = properties;
    }

    @Override
    public String toString() {
        // 320 only sets the starting capacity; nested property text often makes the builder grow.
        StringBuilder objString = new StringBuilder(320);
        objString.append("(sca.configuration.metadata.TypeDescriptor) {\n");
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
        objString.append("immutable = ");
        objString.append(isImmutable());
        objString.append(",\n");
        objString.append("   ");
        objString.append("properties = ");
        if (getProperties() == null) {
            objString.append("null");
        } else {
            objString.append("(sca.configuration.metadata.PropertyDescriptor) [\n");
            // Each property's full toString goes on one entry line after six spaces, and that text
            // includes its own type and that type's properties. A cycle leading back to this
            // object would recurse until the stack runs out.
            for (int i = 0; i < getProperties().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + getProperties()[i], true));
                if (i < getProperties().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append("\n}");
        return objString.toString();
    }
}
