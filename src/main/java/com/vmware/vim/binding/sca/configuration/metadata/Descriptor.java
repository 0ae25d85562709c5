/*
 * Holds four common descriptive fields on top of DynamicDataImpl: name, title, description and an
 * options array. The constructor and setters store each argument as given. toString writes the
 * inherited dynamicType and dynamicProperty first, then reads each field back through its getter,
 * so a subclass that overrides a getter changes the text. MemberDescriptor and TypeDescriptor
 * extend this class and repeat its rendering steps in their own toString.
 */
package com.vmware.vim.binding.sca.configuration.metadata;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.sca.version.version1;
import com.vmware.vim.binding.evdatix.KeyAnyValue;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@data
@propertyOrder({"name", "title", "description", "options"})
@versionClass(version1.class)
@wsdlName("ScaConfigurationMetadataDescriptor")
public class Descriptor extends DynamicDataImpl {
    // Under standard Java serialization, changing this value makes streams written with the old
    // value fail to deserialize.
    private static final long serialVersionUID = 1L;

    // The fields are public, so callers can bypass the setters, and nothing here checks for null
    // or empty strings.
    public String name;
    public String title;
    public String description;
    // The constructor and setOptions keep the caller's array itself, not a copy, so later changes
    // to its elements show up here and in toString.
    public KeyAnyValue[] options;

    public Descriptor() {}

    public Descriptor(String name, String title, String description, KeyAnyValue[] options) {
        this.name = name;
        this.title = title;
        this.description = description;
        this.options = options;
    }
    @versionClass(version1.class)
    public String getName() {
        return this.name;
    }
    @versionClass(version1.class)
    public void setName(String name) {
        this.name = name;
    }
    @versionClass(version1.class)
    public String getTitle() {
        return this.title;
    }
    @versionClass(version1.class)
    public void setTitle(String title) {
        this.title = title;
    }
    @optional
    @versionClass(version1.class)
    public String getDescription() {
        return this.description;
    }
    @optional
    @versionClass(version1.class)
    public void setDescription(String description) {
        this.description = description;
    }
    @map
    @optional
    @versionClass(version1.class)
    public KeyAnyValue[] getOptions() {
        return this.options;
    }
    @map
    @optional
    @versionClass(version1.class)
    public void setOptions(KeyAnyValue[] options) {
        this.options = options;
    }

    @Override
    public String toString() {
        // 240 is only the starting capacity; the builder grows if the text runs longer.
        StringBuilder objString = new StringBuilder(240);
        objString.append("(sca.configuration.metadata.Descriptor) {\n");
        objString.append("   ");
        objString.append("dynamicType = ");
        objString.append(getDynamicType());
        objString.append(",\n");
        objString.append("   ");
        objString.append("dynamicProperty = ");
        // A null array prints as null. An empty array prints an opening line followed directly by
        // "   ]", with no entries.
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            // Each entry goes on its own line after six spaces and passes through
            // StringUtil.indent with true. A comma follows every entry but the last, so entries A
            // and B give "      A," then "      B".
            for (int i = 0; i < getDynamicProperty().length; i++) {
                objString.append("      ");
                // Concatenating with the empty string turns a null entry into the text null
                // instead of throwing.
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
        // StringBuilder.append writes null for a null String, so unset fields show as null.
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
        // The last field gets no trailing comma; every earlier field ends with a comma and a
        // newline.
        objString.append("\n}");
        return objString.toString();
    }
}
