package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostIpConfig", propOrder = {
    "dhcp",
    "ipAddress",
    "subnetMask"
})
public class HostIpConfig
    extends DynamicData
{

    protected boolean dhcp;
    protected String ipAddress;
    protected String subnetMask;

    public boolean isDhcp() {
        return dhcp;
    }

    public void setDhcp(boolean value) {
        this.dhcp = value;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public void setIpAddress(String value) {
        this.ipAddress = value;
    }

    public String getSubnetMask() {
        return subnetMask;
    }

    public void setSubnetMask(String value) {
        this.subnetMask = value;
    }

}
