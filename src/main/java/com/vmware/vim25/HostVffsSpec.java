package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostVffsSpec", propOrder = {
    "devicePath",
    "partition",
    "majorVersion",
    "volumeName"
})
public class HostVffsSpec
    extends DynamicData
{

    @XmlElement(required = true)
    protected String devicePath;
    protected HostDiskPartitionSpec partition;
    protected int majorVersion;
    @XmlElement(required = true)
    protected String volumeName;

    public String getDevicePath() {
        return devicePath;
    }

    public void setDevicePath(String value) {
        this.devicePath = value;
    }

    public HostDiskPartitionSpec getPartition() {
        return partition;
    }

    public void setPartition(HostDiskPartitionSpec value) {
        this.partition = value;
    }

    public int getMajorVersion() {
        return majorVersion;
    }

    public void setMajorVersion(int value) {
        this.majorVersion = value;
    }

    public String getVolumeName() {
        return volumeName;
    }

    public void setVolumeName(String value) {
        this.volumeName = value;
    }

}
