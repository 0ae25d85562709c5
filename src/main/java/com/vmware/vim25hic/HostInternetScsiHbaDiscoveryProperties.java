package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostInternetScsiHbaDiscoveryProperties", propOrder = {
    "iSnsDiscoveryEnabled",
    "iSnsDiscoveryMethod",
    "iSnsHost",
    "slpDiscoveryEnabled",
    "slpDiscoveryMethod",
    "slpHost",
    "staticTargetDiscoveryEnabled",
    "sendTargetsDiscoveryEnabled"
})
public class HostInternetScsiHbaDiscoveryProperties
    extends DynamicData
{

    protected boolean iSnsDiscoveryEnabled;
    protected String iSnsDiscoveryMethod;
    protected String iSnsHost;
    protected boolean slpDiscoveryEnabled;
    protected String slpDiscoveryMethod;
    protected String slpHost;
    protected boolean staticTargetDiscoveryEnabled;
    protected boolean sendTargetsDiscoveryEnabled;

    public boolean isISnsDiscoveryEnabled() {
        return iSnsDiscoveryEnabled;
    }

    public void setISnsDiscoveryEnabled(boolean value) {
        this.iSnsDiscoveryEnabled = value;
    }

    public String getISnsDiscoveryMethod() {
        return iSnsDiscoveryMethod;
    }

    public void setISnsDiscoveryMethod(String value) {
        this.iSnsDiscoveryMethod = value;
    }

    public String getISnsHost() {
        return iSnsHost;
    }

    public void setISnsHost(String value) {
        this.iSnsHost = value;
    }

    public boolean isSlpDiscoveryEnabled() {
        return slpDiscoveryEnabled;
    }

    public void setSlpDiscoveryEnabled(boolean value) {
        this.slpDiscoveryEnabled = value;
    }

    public String getSlpDiscoveryMethod() {
        return slpDiscoveryMethod;
    }

    public void setSlpDiscoveryMethod(String value) {
        this.slpDiscoveryMethod = value;
    }

    public String getSlpHost() {
        return slpHost;
    }

    public void setSlpHost(String value) {
        this.slpHost = value;
    }

    public boolean isStaticTargetDiscoveryEnabled() {
        return staticTargetDiscoveryEnabled;
    }

    public void setStaticTargetDiscoveryEnabled(boolean value) {
        this.staticTargetDiscoveryEnabled = value;
    }

    public boolean isSendTargetsDiscoveryEnabled() {
        return sendTargetsDiscoveryEnabled;
    }

    public void setSendTargetsDiscoveryEnabled(boolean value) {
        this.sendTargetsDiscoveryEnabled = value;
    }

}
