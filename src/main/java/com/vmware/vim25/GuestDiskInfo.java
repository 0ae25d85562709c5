package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GuestDiskInfo", propOrder = {
    "diskPath",
    "capacity",
    "freeSpace",
    "filesystemType"
})
public class GuestDiskInfo
    extends DynamicData
{

    protected String diskPath;
    protected Long capacity;
    protected Long freeSpace;
    protected String filesystemType;

    public String getDiskPath() {
        return diskPath;
    }

    public void setDiskPath(String value) {
        this.diskPath = value;
    }

    public Long getCapacity() {
        return capacity;
    }

    public void setCapacity(Long value) {
        this.capacity = value;
    }

    public Long getFreeSpace() {
        return freeSpace;
    }

    public void setFreeSpace(Long value) {
        this.freeSpace = value;
    }

    public String getFilesystemType() {
        return filesystemType;
    }

    public void setFilesystemType(String value) {
        this.filesystemType = value;
    }

}
