package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DvsVNicProfile", propOrder = {
    "key",
    "ipConfig"
})
public class DvsVNicProfile
    extends ApplyProfile
{

    @XmlElement(required = true)
    protected String key;
    @XmlElement(required = true)
    protected IpAddressProfile ipConfig;

    public String getKey() {
        return key;
    }

    public void setKey(String value) {
        this.key = value;
    }

    public IpAddressProfile getIpConfig() {
        return ipConfig;
    }

    public void setIpConfig(IpAddressProfile value) {
        this.ipConfig = value;
    }

}
