/*
 * Holds one tag as a data object built on DynamicDataImpl: a name that is not marked optional and
 * an optional description, listed in that order by @propertyOrder. The constructor and setters
 * assign the given strings directly, and toString renders a multi-line dump with the inherited
 * dynamicType and dynamicProperty ahead of the two own fields.
 */
package com.vmware.vim.binding.dr.storage;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Describes a tag: its name and an optional description.
 */
@data
@propertyOrder(value = {"name", "description"})
@versionClass(version0.class)
@wsdlName("DrStorageTagInfo")
public class TagInfo extends DynamicDataImpl {
    private static final long serialVersionUID = 1L;
    public String name;
    public String description;

    public TagInfo() {
    }

    // Nothing is checked here, so a null name is accepted even though only description is marked
    // optional.
    public TagInfo(
        String name,
        String description
    ) {
        this.name = name;
        this.description = description;
    }

    /**
     * name of tag
     */
    @versionClass(version0.class)
    public String getName() {
        return this.name;
    }
    @versionClass(version0.class)
    public void setName(String name) {
        this.name = name;
    }

    /**
     * human readable description of the tag.
     */
    @optional
    @versionClass(version0.class)
    public String getDescription() {
        return this.description;
    }
    @optional
    @versionClass(version0.class)
    public void setDescription(String description) {
        this.description = description;
    }

    @Override
    public String toString() {
        // This is only a starting capacity, and output longer than 160 characters simply grows the
        // builder.
        StringBuilder objString = new StringBuilder(160);
        objString.append("(dr.storage.TagInfo) {\n");
        objString.append("   ");
        objString.append("dynamicType = ");
        objString.append(this.getDynamicType());
        objString.append(",\n");
        objString.append("   ");
        objString.append("dynamicProperty = ");
        // With no dynamic properties the line reads dynamicProperty = null; otherwise each entry
        // goes on its own indented line.
        if (this.getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
                objString.append("      ");
                // String.valueOf renders a null entry as null, so the loop does not throw on a gap
                // in the array.
                objString.append(StringUtil.indent("" + String.valueOf(this.getDynamicProperty()[i]), true));
                if (i < this.getDynamicProperty().length - 1) {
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
        objString.append(this.getName());
        objString.append(",\n");
        objString.append("   ");
        objString.append("description = ");
        // StringBuilder appends a null description as the text null.
        objString.append(this.getDescription());
        objString.append("\n}");
        return objString.toString();
    }
}
