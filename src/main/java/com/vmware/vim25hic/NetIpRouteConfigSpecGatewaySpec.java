package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NetIpRouteConfigSpecGatewaySpec", propOrder = {
    "ipAddress",
    "device"
})
public class NetIpRouteConfigSpecGatewaySpec
    extends DynamicData
{

    protected String ipAddress;
    protected String device;

    public String getIpAddress() {
        return ipAddress;
    }

    public void setIpAddress(String value) {
        this.ipAddress = value;
    }

    public String getDevice() {
        return device;
    }

    public void setDevice(String value) {
        this.device = value;
    }

}
