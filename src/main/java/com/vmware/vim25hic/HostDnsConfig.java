package com.vmware.vim25hic;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostDnsConfig", propOrder = {
    "dhcp",
    "virtualNicDevice",
    "ipv6VirtualNicDevice",
    "hostName",
    "domainName",
    "address",
    "searchDomain"
})
public class HostDnsConfig
    extends DynamicData
{

    protected boolean dhcp;
    protected String virtualNicDevice;
    protected String ipv6VirtualNicDevice;
    @XmlElement(required = true)
    protected String hostName;
    @XmlElement(required = true)
    protected String domainName;
    protected List<String> address;
    protected List<String> searchDomain;

    public boolean isDhcp() {
        return dhcp;
    }

    public void setDhcp(boolean value) {
        this.dhcp = value;
    }

    public String getVirtualNicDevice() {
        return virtualNicDevice;
    }

    public void setVirtualNicDevice(String value) {
        this.virtualNicDevice = value;
    }

    public String getIpv6VirtualNicDevice() {
        return ipv6VirtualNicDevice;
    }

    public void setIpv6VirtualNicDevice(String value) {
        this.ipv6VirtualNicDevice = value;
    }

    public String getHostName() {
        return hostName;
    }

    public void setHostName(String value) {
        this.hostName = value;
    }

    public String getDomainName() {
        return domainName;
    }

    public void setDomainName(String value) {
        this.domainName = value;
    }

    public List<String> getAddress() {
        if (address == null) {
            address = new ArrayList<String>();
        }
        return this.address;
    }

    public List<String> getSearchDomain() {
        if (searchDomain == null) {
            searchDomain = new ArrayList<String>();
        }
        return this.searchDomain;
    }

}
