package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostScsiDisk", propOrder = {
    "capacity",
    "devicePath",
    "ssd"
})
public class HostScsiDisk
    extends ScsiLun
{

    @XmlElement(required = true)
    protected HostDiskDimensionsLba capacity;
    @XmlElement(required = true)
    protected String devicePath;
    protected Boolean ssd;

    public HostDiskDimensionsLba getCapacity() {
        return capacity;
    }

    public void setCapacity(HostDiskDimensionsLba value) {
        this.capacity = value;
    }

    public String getDevicePath() {
        return devicePath;
    }

    public void setDevicePath(String value) {
        this.devicePath = value;
    }

    public Boolean isSsd() {
        return ssd;
    }

    public void setSsd(Boolean value) {
        this.ssd = value;
    }

}
