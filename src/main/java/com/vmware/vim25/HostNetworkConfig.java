package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostNetworkConfig", propOrder = {
    "dnsConfig",
    "ipRouteConfig",
    "consoleIpRouteConfig",
    "routeTableConfig",
    "ipV6Enabled"
})
public class HostNetworkConfig
    extends DynamicData
{

    protected HostDnsConfig dnsConfig;
    protected HostIpRouteConfig ipRouteConfig;
    protected HostIpRouteConfig consoleIpRouteConfig;
    protected HostIpRouteTableConfig routeTableConfig;
    protected Boolean ipV6Enabled;

    public HostDnsConfig getDnsConfig() {
        return dnsConfig;
    }

    public void setDnsConfig(HostDnsConfig value) {
        this.dnsConfig = value;
    }

    public HostIpRouteConfig getIpRouteConfig() {
        return ipRouteConfig;
    }

    public void setIpRouteConfig(HostIpRouteConfig value) {
        this.ipRouteConfig = value;
    }

    public HostIpRouteConfig getConsoleIpRouteConfig() {
        return consoleIpRouteConfig;
    }

    public void setConsoleIpRouteConfig(HostIpRouteConfig value) {
        this.consoleIpRouteConfig = value;
    }

    public HostIpRouteTableConfig getRouteTableConfig() {
        return routeTableConfig;
    }

    public void setRouteTableConfig(HostIpRouteTableConfig value) {
        this.routeTableConfig = value;
    }

    public Boolean isIpV6Enabled() {
        return ipV6Enabled;
    }

    public void setIpV6Enabled(Boolean value) {
        this.ipV6Enabled = value;
    }

}
