package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VirtualDiskSparseVer1BackingInfo", propOrder = {
    "diskMode",
    "split",
    "writeThrough",
    "spaceUsedInKB",
    "contentId",
    "parent"
})
public class VirtualDiskSparseVer1BackingInfo
    extends VirtualDeviceFileBackingInfo
{

    @XmlElement(required = true)
    protected String diskMode;
    protected Boolean split;
    protected Boolean writeThrough;
    protected Long spaceUsedInKB;
    protected String contentId;
    protected VirtualDiskSparseVer1BackingInfo parent;

    public String getDiskMode() {
        return diskMode;
    }

    public void setDiskMode(String value) {
        this.diskMode = value;
    }

    public Boolean isSplit() {
        return split;
    }

    public void setSplit(Boolean value) {
        this.split = value;
    }

    public Boolean isWriteThrough() {
        return writeThrough;
    }

    public void setWriteThrough(Boolean value) {
        this.writeThrough = value;
    }

    public Long getSpaceUsedInKB() {
        return spaceUsedInKB;
    }

    public void setSpaceUsedInKB(Long value) {
        this.spaceUsedInKB = value;
    }

    public String getContentId() {
        return contentId;
    }

    public void setContentId(String value) {
        this.contentId = value;
    }

    public VirtualDiskSparseVer1BackingInfo getParent() {
        return parent;
    }

    public void setParent(VirtualDiskSparseVer1BackingInfo value) {
        this.parent = value;
    }

}
