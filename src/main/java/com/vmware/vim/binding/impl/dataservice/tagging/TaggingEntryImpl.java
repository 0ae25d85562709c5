/*
 * Mutable holder behind TaggingEntry. The five string fields are set together by the constructor
 * or one at a time through setters, and getters return them unchanged. toString prints them in
 * propertyOrder after the inherited dynamic fields. No field is validated or required, so any
 * getter may return null, and toString shows such values as null.
 */
package com.vmware.vim.binding.impl.dataservice.tagging;

import com.vmware.vim.binding.dataservice.tagging.TaggingEntry;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class TaggingEntryImpl extends DynamicDataImpl implements TaggingEntry {

    private static final long serialVersionUID = 1L;

    /**
     * key and parentCategory are the pair the interface uses to identify an entry; the other three
     * hold the value and names.
     */
    private String            key;
    private String            value;
    private String            tagName;
    private String            parentCategory;
    private String            parentCategoryName;

    /**
     * Leaves every field null until the setters run.
     */
    public TaggingEntryImpl() {
    }

    /**
     * Parameters follow the propertyOrder of TaggingEntry, so positional calls must keep key,
     * value, tagName, parentCategory and parentCategoryName in that order.
     */
    public TaggingEntryImpl(
        String key,
        String value,
        String tagName,
        String parentCategory,
        String parentCategoryName) {
        this.key = key;
        this.value = value;
        this.tagName = tagName;
        this.parentCategory = parentCategory;
        this.parentCategoryName = parentCategoryName;
    }

    public String getKey() {
        return this.key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return this.value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getTagName() {
        return this.tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public String getParentCategory() {
        return this.parentCategory;
    }

    public void setParentCategory(String parentCategory) {
        this.parentCategory = parentCategory;
    }

    public String getParentCategoryName() {
        return this.parentCategoryName;
    }

    public void setParentCategoryName(String parentCategoryName) {
        this.parentCategoryName = parentCategoryName;
    }

    @Override
    public String toString() {
        // 280 is an initial capacity hint; longer output simply grows the builder.
        StringBuilder objString = new StringBuilder(280);
        objString.append("(dataservice.tagging.TaggingEntry) {\n");
        objString.append("   ").append("dynamicType = ")
                .append(this.getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        // A null dynamicProperty array prints as null, not as empty brackets.
        if (this.getDynamicProperty() == null) {
           objString.append("null");
        } else {
           objString.append("(evdatix.DynamicProperty) [\n");
           for (int i = 0; i < this.getDynamicProperty().length; i++) {
              // Each element is turned into a string with "" + element, so a null prints as null,
              // and is then indented.
              objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
              if (i < (this.getDynamicProperty().length - 1)) {
                  objString.append(",");
              }
              objString.append("\n");
           }
           objString.append("   ").append("]");
        }
        objString.append(",\n");
        // Each string field is appended right after its label; a null appends the text null.
        objString.append("   ").append("key = ")
                .append(this.getKey()).append(",\n");
        objString.append("   ").append("value = ")
                .append(this.getValue()).append(",\n");
        objString.append("   ").append("tagName = ")
                .append(this.getTagName()).append(",\n");
        objString.append("   ").append("parentCategory = ")
                .append(this.getParentCategory()).append(",\n");
        // The final field ends with a bare newline rather than ",\n", so the closing brace has no
        // comma before it.
        objString.append("   ").append("parentCategoryName = ")
                .append(this.getParentCategoryName()).append("\n");
        objString.append("}");
        return objString.toString();
    }
}
