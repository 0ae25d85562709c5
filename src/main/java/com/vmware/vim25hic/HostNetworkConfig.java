package com.vmware.vim25hic;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostNetworkConfig", propOrder = {
    "vswitch",
    "dnsConfig",
    "ipRouteConfig",
    "consoleIpRouteConfig",
    "routeTableConfig",
    "ipV6Enabled",
    "netStackSpec"
})
public class HostNetworkConfig
    extends DynamicData
{

    protected List<HostVirtualSwitchConfig> vswitch;
    protected HostDnsConfig dnsConfig;
    protected HostIpRouteConfig ipRouteConfig;
    protected HostIpRouteConfig consoleIpRouteConfig;
    protected HostIpRouteTableConfig routeTableConfig;
    protected Boolean ipV6Enabled;
    protected List<HostNetworkConfigNetStackSpec> netStackSpec;

    public List<HostVirtualSwitchConfig> getVswitch() {
        if (vswitch == null) {
            vswitch = new ArrayList<HostVirtualSwitchConfig>();
        }
        return this.vswitch;
    }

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

    public List<HostNetworkConfigNetStackSpec> getNetStackSpec() {
        if (netStackSpec == null) {
            netStackSpec = new ArrayList<HostNetworkConfigNetStackSpec>();
        }
        return this.netStackSpec;
    }

}
