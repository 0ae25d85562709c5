package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IpPoolManagerIpAllocation", propOrder = {
    "ipAddress",
    "allocationId"
})
public class IpPoolManagerIpAllocation
    extends DynamicData
{

    @XmlElement(required = true)
    protected String ipAddress;
    @XmlElement(required = true)
    protected String allocationId;

    public String getIpAddress() {
        return ipAddress;
    }

    public void setIpAddress(String value) {
        this.ipAddress = value;
    }

    public String getAllocationId() {
        return allocationId;
    }

    public void setAllocationId(String value) {
        this.allocationId = value;
    }

}
