package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostInternetScsiHbaIPProperties", propOrder = {
    "mac",
    "address",
    "dhcpConfigurationEnabled",
    "subnetMask",
    "defaultGateway",
    "primaryDnsServerAddress",
    "alternateDnsServerAddress",
    "ipv6Address",
    "ipv6SubnetMask",
    "ipv6DefaultGateway",
    "arpRedirectEnabled",
    "mtu",
    "jumboFramesEnabled"
})
public class HostInternetScsiHbaIPProperties
    extends DynamicData
{

    protected String mac;
    protected String address;
    protected boolean dhcpConfigurationEnabled;
    protected String subnetMask;
    protected String defaultGateway;
    protected String primaryDnsServerAddress;
    protected String alternateDnsServerAddress;
    protected String ipv6Address;
    protected String ipv6SubnetMask;
    protected String ipv6DefaultGateway;
    protected Boolean arpRedirectEnabled;
    protected Integer mtu;
    protected Boolean jumboFramesEnabled;

    public String getMac() {
        return mac;
    }

    public void setMac(String value) {
        this.mac = value;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String value) {
        this.address = value;
    }

    public boolean isDhcpConfigurationEnabled() {
        return dhcpConfigurationEnabled;
    }

    public void setDhcpConfigurationEnabled(boolean value) {
        this.dhcpConfigurationEnabled = value;
    }

    public String getSubnetMask() {
        return subnetMask;
    }

    public void setSubnetMask(String value) {
        this.subnetMask = value;
    }

    public String getDefaultGateway() {
        return defaultGateway;
    }

    public void setDefaultGateway(String value) {
        this.defaultGateway = value;
    }

    public String getPrimaryDnsServerAddress() {
        return primaryDnsServerAddress;
    }

    public void setPrimaryDnsServerAddress(String value) {
        this.primaryDnsServerAddress = value;
    }

    public String getAlternateDnsServerAddress() {
        return alternateDnsServerAddress;
    }

    public void setAlternateDnsServerAddress(String value) {
        this.alternateDnsServerAddress = value;
    }

    public String getIpv6Address() {
        return ipv6Address;
    }

    public void setIpv6Address(String value) {
        this.ipv6Address = value;
    }

    public String getIpv6SubnetMask() {
        return ipv6SubnetMask;
    }

    public void setIpv6SubnetMask(String value) {
        this.ipv6SubnetMask = value;
    }

    public String getIpv6DefaultGateway() {
        return ipv6DefaultGateway;
    }

    public void setIpv6DefaultGateway(String value) {
        this.ipv6DefaultGateway = value;
    }

    public Boolean isArpRedirectEnabled() {
        return arpRedirectEnabled;
    }

    public void setArpRedirectEnabled(Boolean value) {
        this.arpRedirectEnabled = value;
    }

    public Integer getMtu() {
        return mtu;
    }

    public void setMtu(Integer value) {
        this.mtu = value;
    }

    public Boolean isJumboFramesEnabled() {
        return jumboFramesEnabled;
    }

    public void setJumboFramesEnabled(Boolean value) {
        this.jumboFramesEnabled = value;
    }

}
