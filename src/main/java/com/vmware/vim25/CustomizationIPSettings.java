package com.vmware.vim25;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CustomizationIPSettings", propOrder = {
    "ip",
    "subnetMask",
    "gateway",
    "dnsServerList",
    "dnsDomain",
    "primaryWINS",
    "secondaryWINS"
})
public class CustomizationIPSettings
    extends DynamicData
{

    @XmlElement(required = true)
    protected CustomizationIpGenerator ip;
    protected String subnetMask;
    protected List<String> gateway;
    protected List<String> dnsServerList;
    protected String dnsDomain;
    protected String primaryWINS;
    protected String secondaryWINS;

    public CustomizationIpGenerator getIp() {
        return ip;
    }

    public void setIp(CustomizationIpGenerator value) {
        this.ip = value;
    }

    public String getSubnetMask() {
        return subnetMask;
    }

    public void setSubnetMask(String value) {
        this.subnetMask = value;
    }

    public List<String> getGateway() {
        if (gateway == null) {
            gateway = new ArrayList<String>();
        }
        return this.gateway;
    }

    public List<String> getDnsServerList() {
        if (dnsServerList == null) {
            dnsServerList = new ArrayList<String>();
        }
        return this.dnsServerList;
    }

    public String getDnsDomain() {
        return dnsDomain;
    }

    public void setDnsDomain(String value) {
        this.dnsDomain = value;
    }

    public String getPrimaryWINS() {
        return primaryWINS;
    }

    public void setPrimaryWINS(String value) {
        this.primaryWINS = value;
    }

    public String getSecondaryWINS() {
        return secondaryWINS;
    }

    public void setSecondaryWINS(String value) {
        this.secondaryWINS = value;
    }

}
