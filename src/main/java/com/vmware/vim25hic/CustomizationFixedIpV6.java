package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CustomizationFixedIpV6", propOrder = {
    "ipAddress",
    "subnetMask"
})
public class CustomizationFixedIpV6
    extends CustomizationIpV6Generator
{

    @XmlElement(required = true)
    protected String ipAddress;
    protected int subnetMask;

    public String getIpAddress() {
        return ipAddress;
    }

    public void setIpAddress(String value) {
        this.ipAddress = value;
    }

    public int getSubnetMask() {
        return subnetMask;
    }

    public void setSubnetMask(int value) {
        this.subnetMask = value;
    }

}
