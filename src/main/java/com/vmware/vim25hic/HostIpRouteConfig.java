package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostIpRouteConfig", propOrder = {
    "defaultGateway",
    "gatewayDevice",
    "ipV6DefaultGateway",
    "ipV6GatewayDevice"
})
public class HostIpRouteConfig
    extends DynamicData
{

    protected String defaultGateway;
    protected String gatewayDevice;
    protected String ipV6DefaultGateway;
    protected String ipV6GatewayDevice;

    public String getDefaultGateway() {
        return defaultGateway;
    }

    public void setDefaultGateway(String value) {
        this.defaultGateway = value;
    }

    public String getGatewayDevice() {
        return gatewayDevice;
    }

    public void setGatewayDevice(String value) {
        this.gatewayDevice = value;
    }

    public String getIpV6DefaultGateway() {
        return ipV6DefaultGateway;
    }

    public void setIpV6DefaultGateway(String value) {
        this.ipV6DefaultGateway = value;
    }

    public String getIpV6GatewayDevice() {
        return ipV6GatewayDevice;
    }

    public void setIpV6GatewayDevice(String value) {
        this.ipV6GatewayDevice = value;
    }

}
