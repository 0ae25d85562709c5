/*
 * Data contract for one tagging entry: five string properties, each with a getter and setter
 * tagged for version 3.0. propertyOrder fixes their sequence as key, value, tagName,
 * parentCategory, parentCategoryName.
 */
package com.vmware.vim.binding.dataservice.tagging;

import com.vmware.vim.binding.dataservice.version.version3;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * It contains the key of the tag and key of its parent category for uniquely
 * identifying the entry in the tag namespace.
 *
 * @since 3.0
 */
@versionClass(version3.class) @data @wsdlName("TaggingEntry") @propertyOrder(value = { "key", "value", "tagName", "parentCategory", "parentCategoryName" })
public interface TaggingEntry extends DynamicData {

    @versionClass(version3.class)
    public String getKey();

    @versionClass(version3.class)
    public void setKey(String key);

    @versionClass(version3.class)
    public String getValue();

    @versionClass(version3.class)
    public void setValue(String value);

    // Tag name, carried beside the tag key so one entry holds both.
    @versionClass(version3.class)
    public String getTagName();

    @versionClass(version3.class)
    public void setTagName(String tagName);

    // Key of the parent category; getParentCategoryName holds its name.
    @versionClass(version3.class)
    public String getParentCategory();

    @versionClass(version3.class)
    public void setParentCategory(String parentCategory);

    // Name of the parent category, matching the key returned by getParentCategory.
    @versionClass(version3.class)
    public String getParentCategoryName();

    @versionClass(version3.class)
    public void setParentCategoryName(String parentCategoryName);
}
