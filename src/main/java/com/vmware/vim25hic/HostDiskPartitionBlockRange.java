package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostDiskPartitionBlockRange", propOrder = {
    "partition",
    "type",
    "start",
    "end"
})
public class HostDiskPartitionBlockRange
    extends DynamicData
{

    protected Integer partition;
    @XmlElement(required = true)
    protected String type;
    @XmlElement(required = true)
    protected HostDiskDimensionsLba start;
    @XmlElement(required = true)
    protected HostDiskDimensionsLba end;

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

    public HostDiskDimensionsLba getStart() {
        return start;
    }

    public void setStart(HostDiskDimensionsLba value) {
        this.start = value;
    }

    public HostDiskDimensionsLba getEnd() {
        return end;
    }

    public void setEnd(HostDiskDimensionsLba value) {
        this.end = value;
    }

}
