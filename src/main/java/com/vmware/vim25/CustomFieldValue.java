package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CustomFieldValue", propOrder = {
    "key"
})
public class CustomFieldValue
    extends DynamicData
{

    protected int key;

    public int getKey() {
        return key;
    }

    public void setKey(int value) {
        this.key = value;
    }

}
