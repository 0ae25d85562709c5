package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VslmTagEntry", propOrder = {
    "tagName",
    "parentCategoryName"
})
public class VslmTagEntry
    extends DynamicData
{

    @XmlElement(required = true)
    protected String tagName;
    @XmlElement(required = true)
    protected String parentCategoryName;

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String value) {
        this.tagName = value;
    }

    public String getParentCategoryName() {
        return parentCategoryName;
    }

    public void setParentCategoryName(String value) {
        this.parentCategoryName = value;
    }

}
