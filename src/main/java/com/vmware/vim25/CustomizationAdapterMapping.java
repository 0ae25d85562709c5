package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CustomizationAdapterMapping", propOrder = {
    "macAddress",
    "adapter"
})
public class CustomizationAdapterMapping
    extends DynamicData
{

    protected String macAddress;
    @XmlElement(required = true)
    protected CustomizationIPSettings adapter;

    public String getMacAddress() {
        return macAddress;
    }

    public void setMacAddress(String value) {
        this.macAddress = value;
    }

    public CustomizationIPSettings getAdapter() {
        return adapter;
    }

    public void setAdapter(CustomizationIPSettings value) {
        this.adapter = value;
    }

}
