package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostScsiDiskPartition", propOrder = {
    "diskName",
    "partition"
})
public class HostScsiDiskPartition
    extends DynamicData
{

    @XmlElement(required = true)
    protected String diskName;
    protected int partition;

    public String getDiskName() {
        return diskName;
    }

    public void setDiskName(String value) {
        this.diskName = value;
    }

    public int getPartition() {
        return partition;
    }

    public void setPartition(int value) {
        this.partition = value;
    }

}
