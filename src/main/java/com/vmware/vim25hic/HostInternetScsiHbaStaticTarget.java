package com.vmware.vim25hic;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostInternetScsiHbaStaticTarget", propOrder = {
    "address",
    "port",
    "iScsiName",
    "discoveryMethod",
    "authenticationProperties",
    "digestProperties",
    "advancedOptions",
    "parent"
})
public class HostInternetScsiHbaStaticTarget
    extends DynamicData
{

    @XmlElement(required = true)
    protected String address;
    protected Integer port;
    @XmlElement(required = true)
    protected String iScsiName;
    protected String discoveryMethod;
    protected HostInternetScsiHbaAuthenticationProperties authenticationProperties;
    protected HostInternetScsiHbaDigestProperties digestProperties;
    protected List<HostInternetScsiHbaParamValue> advancedOptions;
    protected String parent;

    public String getAddress() {
        return address;
    }

    public void setAddress(String value) {
        this.address = value;
    }

    public Integer getPort() {
        return port;
    }

    public void setPort(Integer value) {
        this.port = value;
    }

    public String getIScsiName() {
        return iScsiName;
    }

    public void setIScsiName(String value) {
        this.iScsiName = value;
    }

    public String getDiscoveryMethod() {
        return discoveryMethod;
    }

    public void setDiscoveryMethod(String value) {
        this.discoveryMethod = value;
    }

    public HostInternetScsiHbaAuthenticationProperties getAuthenticationProperties() {
        return authenticationProperties;
    }

    public void setAuthenticationProperties(HostInternetScsiHbaAuthenticationProperties value) {
        this.authenticationProperties = value;
    }

    public HostInternetScsiHbaDigestProperties getDigestProperties() {
        return digestProperties;
    }

    public void setDigestProperties(HostInternetScsiHbaDigestProperties value) {
        this.digestProperties = value;
    }

    public List<HostInternetScsiHbaParamValue> getAdvancedOptions() {
        if (advancedOptions == null) {
            advancedOptions = new ArrayList<HostInternetScsiHbaParamValue>();
        }
        return this.advancedOptions;
    }

    public String getParent() {
        return parent;
    }

    public void setParent(String value) {
        this.parent = value;
    }

}
