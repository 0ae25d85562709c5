package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostDiskMappingPartitionInfo", propOrder = {
    "name",
    "fileSystem",
    "capacityInKb"
})
public class HostDiskMappingPartitionInfo
    extends DynamicData
{

    @XmlElement(required = true)
    protected String name;
    @XmlElement(required = true)
    protected String fileSystem;
    protected long capacityInKb;

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    public String getFileSystem() {
        return fileSystem;
    }

    public void setFileSystem(String value) {
        this.fileSystem = value;
    }

    public long getCapacityInKb() {
        return capacityInKb;
    }

    public void setCapacityInKb(long value) {
        this.capacityInKb = value;
    }

}
