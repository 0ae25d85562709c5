package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DistributedVirtualSwitchProductSpec", propOrder = {
    "name",
    "vendor",
    "version",
    "build",
    "forwardingClass",
    "bundleId",
    "bundleUrl"
})
public class DistributedVirtualSwitchProductSpec
    extends DynamicData
{

    protected String name;
    protected String vendor;
    protected String version;
    protected String build;
    protected String forwardingClass;
    protected String bundleId;
    protected String bundleUrl;

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    public String getVendor() {
        return vendor;
    }

    public void setVendor(String value) {
        this.vendor = value;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String value) {
        this.version = value;
    }

    public String getBuild() {
        return build;
    }

    public void setBuild(String value) {
        this.build = value;
    }

    public String getForwardingClass() {
        return forwardingClass;
    }

    public void setForwardingClass(String value) {
        this.forwardingClass = value;
    }

    public String getBundleId() {
        return bundleId;
    }

    public void setBundleId(String value) {
        this.bundleId = value;
    }

    public String getBundleUrl() {
        return bundleUrl;
    }

    public void setBundleUrl(String value) {
        this.bundleUrl = value;
    }

}
