package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CustomFieldDefEvent", propOrder = {
    "fieldKey",
    "name"
})
public class CustomFieldDefEvent
    extends CustomFieldEvent
{

    protected int fieldKey;
    @XmlElement(required = true)
    protected String name;

    public int getFieldKey() {
        return fieldKey;
    }

    public void setFieldKey(int value) {
        this.fieldKey = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

}
