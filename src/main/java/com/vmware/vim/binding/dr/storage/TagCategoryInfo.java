/*
 * Holds one tag category as a data object built on DynamicDataImpl: a name that is not marked
 * optional, an optional description and an optional array of TagInfo entries. The fields are
 * public, and the constructor and setters store the given references without copying, so a caller
 * that later edits its tags array also changes this object. toString builds a multi-line dump that
 * prints the inherited dynamicType and dynamicProperty first, then name, description and tags in
 * the order listed by @propertyOrder, embedding each element's own toString.
 */
package com.vmware.vim.binding.dr.storage;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * A category of tags.
 */
@data
@propertyOrder(value = {"name", "description", "tags"})
@versionClass(version0.class)
@wsdlName("DrStorageTagCategoryInfo")
public class TagCategoryInfo extends DynamicDataImpl {
    private static final long serialVersionUID = 1L;
    public String name;
    public String description;
    // May be null when no tags are set, and toString then prints null rather than an empty list.
    public TagInfo[] tags;

    // Leaves every field null so that values can be filled in through the setters.
    public TagCategoryInfo() {
    }

    public TagCategoryInfo(
        String name,
        String description,
        TagInfo[] tags
    ) {
        this.name = name;
        this.description = description;
        this.tags = tags;
    }

    /**
     * Name of category.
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
     * human readable description of the category.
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

    /**
     * tags within the category
     */
    @optional
    @list
    @versionClass(version0.class)
    public TagInfo[] getTags() {
        return this.tags;
    }
    @optional
    @list
    @versionClass(version0.class)
    public void setTags(TagInfo[] tags) {
        this.tags = tags;
    }

    @Override
    public String toString() {
        // 200 is only a starting capacity, and the builder grows as needed for longer output.
        StringBuilder objString = new StringBuilder(200);
        objString.append("(dr.storage.TagCategoryInfo) {\n");
        objString.append("   ");
        objString.append("dynamicType = ");
        objString.append(this.getDynamicType());
        objString.append(",\n");
        objString.append("   ");
        objString.append("dynamicProperty = ");
        // A null array prints as null, while an empty array still prints the header and the
        // closing bracket with nothing between them.
        if (this.getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
                objString.append("      ");
                // Concatenating with an empty string turns a null element into the text null
                // instead of throwing.
                objString.append(StringUtil.indent("" + String.valueOf(this.getDynamicProperty()[i]), true));
                // Puts commas between elements but none after the last: with three entries, commas
                // follow indices 0 and 1.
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
        objString.append(this.getDescription());
        objString.append(",\n");
        objString.append("   ");
        objString.append("tags = ");
        if (this.getTags() == null) {
            objString.append("null");
        } else {
            objString.append("(dr.storage.TagInfo) [\n");
            for (int i = 0; i < this.getTags().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + this.getTags()[i], true));
                if (i < this.getTags().length - 1) {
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
