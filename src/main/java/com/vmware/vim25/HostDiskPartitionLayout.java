package com.vmware.vim25;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostDiskPartitionLayout", propOrder = {
    "partition"
})
public class HostDiskPartitionLayout
    extends DynamicData
{

    protected List<HostDiskPartitionBlockRange> partition;

    public List<HostDiskPartitionBlockRange> getPartition() {
        if (partition == null) {
            partition = new ArrayList<HostDiskPartitionBlockRange>();
        }
        return this.partition;
    }

}
