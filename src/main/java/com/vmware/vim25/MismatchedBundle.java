package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MismatchedBundle", propOrder = {
    "bundleUuid",
    "hostUuid",
    "bundleBuildNumber",
    "hostBuildNumber"
})
public class MismatchedBundle
    extends VimFault
{

    @XmlElement(required = true)
    protected String bundleUuid;
    @XmlElement(required = true)
    protected String hostUuid;
    protected int bundleBuildNumber;
    protected int hostBuildNumber;

    public String getBundleUuid() {
        return bundleUuid;
    }

    public void setBundleUuid(String value) {
        this.bundleUuid = value;
    }

    public String getHostUuid() {
        return hostUuid;
    }

    public void setHostUuid(String value) {
        this.hostUuid = value;
    }

    public int getBundleBuildNumber() {
        return bundleBuildNumber;
    }

    public void setBundleBuildNumber(int value) {
        this.bundleBuildNumber = value;
    }

    public int getHostBuildNumber() {
        return hostBuildNumber;
    }

    public void setHostBuildNumber(int value) {
        this.hostBuildNumber = value;
    }

}
