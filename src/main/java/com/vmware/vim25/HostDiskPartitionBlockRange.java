package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostDiskPartitionBlockRange", propOrder = {
    "partition",
    "type"
})
public class HostDiskPartitionBlockRange
    extends DynamicData
{

    protected Integer partition;
    @XmlElement(required = true)
    protected String type;

    public Integer getPartition() {
        return partition;
    }

    public void setPartition(Integer value) {
        this.partition = value;
    }

    public String getType() {
        return type;
    }

    public void setType(String value) {
        this.type = value;
    }

}
