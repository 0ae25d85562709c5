package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VAppPropertyFault", propOrder = {
    "id",
    "category",
    "label",
    "type",
    "value"
})
public class VAppPropertyFault
    extends VmConfigFault
{

    @XmlElement(required = true)
    protected String id;
    @XmlElement(required = true)
    protected String category;
    @XmlElement(required = true)
    protected String label;
    @XmlElement(required = true)
    protected String type;
    @XmlElement(required = true)
    protected String value;

    public String getId() {
        return id;
    }

    public void setId(String value) {
        this.id = value;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String value) {
        this.category = value;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String value) {
        this.label = value;
    }

    public String getType() {
        return type;
    }

    public void setType(String value) {
        this.type = value;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

}
