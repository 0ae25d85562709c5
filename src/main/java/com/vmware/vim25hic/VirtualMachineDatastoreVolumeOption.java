package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VirtualMachineDatastoreVolumeOption", propOrder = {
    "fileSystemType",
    "majorVersion"
})
public class VirtualMachineDatastoreVolumeOption
    extends DynamicData
{

    @XmlElement(required = true)
    protected String fileSystemType;
    protected Integer majorVersion;

    public String getFileSystemType() {
        return fileSystemType;
    }

    public void setFileSystemType(String value) {
        this.fileSystemType = value;
    }

    public Integer getMajorVersion() {
        return majorVersion;
    }

    public void setMajorVersion(Integer value) {
        this.majorVersion = value;
    }

}
