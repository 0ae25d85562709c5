package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IpPool", propOrder = {
    "id",
    "name",
    "dnsDomain",
    "dnsSearchPath",
    "hostPrefix",
    "httpProxy",
    "availableIpv4Addresses",
    "availableIpv6Addresses",
    "allocatedIpv4Addresses",
    "allocatedIpv6Addresses"
})
public class IpPool
    extends DynamicData
{

    protected Integer id;
    protected String name;
    protected String dnsDomain;
    protected String dnsSearchPath;
    protected String hostPrefix;
    protected String httpProxy;
    protected Integer availableIpv4Addresses;
    protected Integer availableIpv6Addresses;
    protected Integer allocatedIpv4Addresses;
    protected Integer allocatedIpv6Addresses;

    public Integer getId() {
        return id;
    }

    public void setId(Integer value) {
        this.id = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    public String getDnsDomain() {
        return dnsDomain;
    }

    public void setDnsDomain(String value) {
        this.dnsDomain = value;
    }

    public String getDnsSearchPath() {
        return dnsSearchPath;
    }

    public void setDnsSearchPath(String value) {
        this.dnsSearchPath = value;
    }

    public String getHostPrefix() {
        return hostPrefix;
    }

    public void setHostPrefix(String value) {
        this.hostPrefix = value;
    }

    public String getHttpProxy() {
        return httpProxy;
    }

    public void setHttpProxy(String value) {
        this.httpProxy = value;
    }

    public Integer getAvailableIpv4Addresses() {
        return availableIpv4Addresses;
    }

    public void setAvailableIpv4Addresses(Integer value) {
        this.availableIpv4Addresses = value;
    }

    public Integer getAvailableIpv6Addresses() {
        return availableIpv6Addresses;
    }

    public void setAvailableIpv6Addresses(Integer value) {
        this.availableIpv6Addresses = value;
    }

    public Integer getAllocatedIpv4Addresses() {
        return allocatedIpv4Addresses;
    }

    public void setAllocatedIpv4Addresses(Integer value) {
        this.allocatedIpv4Addresses = value;
    }

    public Integer getAllocatedIpv6Addresses() {
        return allocatedIpv6Addresses;
    }

    public void setAllocatedIpv6Addresses(Integer value) {
        this.allocatedIpv6Addresses = value;
    }

}
