package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DeviceUnsupportedForVmVersion", propOrder = {
    "currentVersion",
    "expectedVersion"
})
public class DeviceUnsupportedForVmVersion
    extends InvalidDeviceSpec
{

    @XmlElement(required = true)
    protected String currentVersion;
    @XmlElement(required = true)
    protected String expectedVersion;

    public String getCurrentVersion() {
        return currentVersion;
    }

    public void setCurrentVersion(String value) {
        this.currentVersion = value;
    }

    public String getExpectedVersion() {
        return expectedVersion;
    }

    public void setExpectedVersion(String value) {
        this.expectedVersion = value;
    }

}
