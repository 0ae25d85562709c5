package com.vmware.vim25;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VmfsDatastoreCreateSpec", propOrder = {
    "partition",
    "vmfs",
    "extent"
})
public class VmfsDatastoreCreateSpec
    extends VmfsDatastoreSpec
{

    @XmlElement(required = true)
    protected HostDiskPartitionSpec partition;
    @XmlElement(required = true)
    protected HostVmfsSpec vmfs;
    protected List<HostScsiDiskPartition> extent;

    public HostDiskPartitionSpec getPartition() {
        return partition;
    }

    public void setPartition(HostDiskPartitionSpec value) {
        this.partition = value;
    }

    public HostVmfsSpec getVmfs() {
        return vmfs;
    }

    public void setVmfs(HostVmfsSpec value) {
        this.vmfs = value;
    }

    public List<HostScsiDiskPartition> getExtent() {
        if (extent == null) {
            extent = new ArrayList<HostScsiDiskPartition>();
        }
        return this.extent;
    }

}
