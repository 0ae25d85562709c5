package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PhysicalNicHintInfo", propOrder = {
    "device"
})
public class PhysicalNicHintInfo
    extends DynamicData
{

    @XmlElement(required = true)
    protected String device;

    public String getDevice() {
        return device;
    }

    public void setDevice(String value) {
        this.device = value;
    }

}
