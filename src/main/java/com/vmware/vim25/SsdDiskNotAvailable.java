package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SsdDiskNotAvailable", propOrder = {
    "devicePath"
})
public class SsdDiskNotAvailable
    extends VimFault
{

    @XmlElement(required = true)
    protected String devicePath;

    public String getDevicePath() {
        return devicePath;
    }

    public void setDevicePath(String value) {
        this.devicePath = value;
    }

}
