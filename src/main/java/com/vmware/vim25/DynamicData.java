package com.vmware.vim25;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DynamicData", propOrder = {
    "dynamicType",
    "dynamicProperty"
})
public class DynamicData
{

    protected String dynamicType;
    protected List<DynamicProperty> dynamicProperty;

    public String getDynamicType() {
        return dynamicType;
    }

    public void setDynamicType(String value) {
        this.dynamicType = value;
    }

    public List<DynamicProperty> getDynamicProperty() {
        if (dynamicProperty == null) {
            dynamicProperty = new ArrayList<DynamicProperty>();
        }
        return this.dynamicProperty;
    }

}
