package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VmfsDatastoreExpandSpec", propOrder = {
    "partition",
    "extent"
})
public class VmfsDatastoreExpandSpec
    extends VmfsDatastoreSpec
{

    @XmlElement(required = true)
    protected HostDiskPartitionSpec partition;
    @XmlElement(required = true)
    protected HostScsiDiskPartition extent;

    public HostDiskPartitionSpec getPartition() {
        return partition;
    }

    public void setPartition(HostDiskPartitionSpec value) {
        this.partition = value;
    }

    public HostScsiDiskPartition getExtent() {
        return extent;
    }

    public void setExtent(HostScsiDiskPartition value) {
        this.extent = value;
    }

}
