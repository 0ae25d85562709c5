package com.vmware.vim25;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VirtualDisk", propOrder = {
    "capacityInKB",
    "capacityInBytes",
    "diskObjectId",
    "vFlashCacheConfigInfo",
    "iofilter",
    "vDiskId",
    "vDiskVersion",
    "virtualDiskFormat",
    "nativeUnmanagedLinkedClone",
    "guestReadOnly"
})
public class VirtualDisk
    extends VirtualDevice
{

    protected long capacityInKB;
    protected Long capacityInBytes;
    protected String diskObjectId;
    protected VirtualDiskVFlashCacheConfigInfo vFlashCacheConfigInfo;
    protected List<String> iofilter;
    protected ID vDiskId;
    protected Integer vDiskVersion;
    protected String virtualDiskFormat;
    protected Boolean nativeUnmanagedLinkedClone;
    protected Boolean guestReadOnly;

    public long getCapacityInKB() {
        return capacityInKB;
    }

    public void setCapacityInKB(long value) {
        this.capacityInKB = value;
    }

    public Long getCapacityInBytes() {
        return capacityInBytes;
    }

    public void setCapacityInBytes(Long value) {
        this.capacityInBytes = value;
    }

    public String getDiskObjectId() {
        return diskObjectId;
    }

    public void setDiskObjectId(String value) {
        this.diskObjectId = value;
    }

    public VirtualDiskVFlashCacheConfigInfo getVFlashCacheConfigInfo() {
        return vFlashCacheConfigInfo;
    }

    public void setVFlashCacheConfigInfo(VirtualDiskVFlashCacheConfigInfo value) {
        this.vFlashCacheConfigInfo = value;
    }

    public List<String> getIofilter() {
        if (iofilter == null) {
            iofilter = new ArrayList<String>();
        }
        return this.iofilter;
    }

    public ID getVDiskId() {
        return vDiskId;
    }

    public void setVDiskId(ID value) {
        this.vDiskId = value;
    }

    public Integer getVDiskVersion() {
        return vDiskVersion;
    }

    public void setVDiskVersion(Integer value) {
        this.vDiskVersion = value;
    }

    public String getVirtualDiskFormat() {
        return virtualDiskFormat;
    }

    public void setVirtualDiskFormat(String value) {
        this.virtualDiskFormat = value;
    }

    public Boolean isNativeUnmanagedLinkedClone() {
        return nativeUnmanagedLinkedClone;
    }

    public void setNativeUnmanagedLinkedClone(Boolean value) {
        this.nativeUnmanagedLinkedClone = value;
    }

    public Boolean isGuestReadOnly() {
        return guestReadOnly;
    }

    public void setGuestReadOnly(Boolean value) {
        this.guestReadOnly = value;
    }

}
