package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostDiskPartitionSpec", propOrder = {
    "partitionFormat",
    "chs",
    "totalSectors"
})
public class HostDiskPartitionSpec
    extends DynamicData
{

    protected String partitionFormat;
    protected HostDiskDimensionsChs chs;
    protected Long totalSectors;

    public String getPartitionFormat() {
        return partitionFormat;
    }

    public void setPartitionFormat(String value) {
        this.partitionFormat = value;
    }

    public HostDiskDimensionsChs getChs() {
        return chs;
    }

    public void setChs(HostDiskDimensionsChs value) {
        this.chs = value;
    }

    public Long getTotalSectors() {
        return totalSectors;
    }

    public void setTotalSectors(Long value) {
        this.totalSectors = value;
    }

}
