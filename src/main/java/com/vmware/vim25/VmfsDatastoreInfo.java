package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VmfsDatastoreInfo", propOrder = {
    "maxPhysicalRDMFileSize",
    "maxVirtualRDMFileSize",
    "vmfs"
})
public class VmfsDatastoreInfo
    extends DatastoreInfo
{

    protected Long maxPhysicalRDMFileSize;
    protected Long maxVirtualRDMFileSize;
    protected HostVmfsVolume vmfs;

    public Long getMaxPhysicalRDMFileSize() {
        return maxPhysicalRDMFileSize;
    }

    public void setMaxPhysicalRDMFileSize(Long value) {
        this.maxPhysicalRDMFileSize = value;
    }

    public Long getMaxVirtualRDMFileSize() {
        return maxVirtualRDMFileSize;
    }

    public void setMaxVirtualRDMFileSize(Long value) {
        this.maxVirtualRDMFileSize = value;
    }

    public HostVmfsVolume getVmfs() {
        return vmfs;
    }

    public void setVmfs(HostVmfsVolume value) {
        this.vmfs = value;
    }

}
