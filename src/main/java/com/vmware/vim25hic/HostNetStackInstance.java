package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostNetStackInstance", propOrder = {
    "key",
    "name",
    "dnsConfig",
    "ipRouteConfig",
    "requestedMaxNumberOfConnections",
    "congestionControlAlgorithm",
    "ipV6Enabled",
    "routeTableConfig"
})
public class HostNetStackInstance
    extends DynamicData
{

    protected String key;
    protected String name;
    protected HostDnsConfig dnsConfig;
    protected HostIpRouteConfig ipRouteConfig;
    protected Integer requestedMaxNumberOfConnections;
    protected String congestionControlAlgorithm;
    protected Boolean ipV6Enabled;
    protected HostIpRouteTableConfig routeTableConfig;

    public String getKey() {
        return key;
    }

    public void setKey(String value) {
        this.key = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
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

    public Integer getRequestedMaxNumberOfConnections() {
        return requestedMaxNumberOfConnections;
    }

    public void setRequestedMaxNumberOfConnections(Integer value) {
        this.requestedMaxNumberOfConnections = value;
    }

    public String getCongestionControlAlgorithm() {
        return congestionControlAlgorithm;
    }

    public void setCongestionControlAlgorithm(String value) {
        this.congestionControlAlgorithm = value;
    }

    public Boolean isIpV6Enabled() {
        return ipV6Enabled;
    }

    public void setIpV6Enabled(Boolean value) {
        this.ipV6Enabled = value;
    }

    public HostIpRouteTableConfig getRouteTableConfig() {
        return routeTableConfig;
    }

    public void setRouteTableConfig(HostIpRouteTableConfig value) {
        this.routeTableConfig = value;
    }

}
