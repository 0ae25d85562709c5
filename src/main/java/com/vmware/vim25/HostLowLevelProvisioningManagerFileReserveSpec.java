package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostLowLevelProvisioningManagerFileReserveSpec", propOrder = {
    "baseName",
    "parentDir",
    "fileType",
    "storageProfile"
})
public class HostLowLevelProvisioningManagerFileReserveSpec
    extends DynamicData
{

    @XmlElement(required = true)
    protected String baseName;
    @XmlElement(required = true)
    protected String parentDir;
    @XmlElement(required = true)
    protected String fileType;
    @XmlElement(required = true)
    protected String storageProfile;

    public String getBaseName() {
        return baseName;
    }

    public void setBaseName(String value) {
        this.baseName = value;
    }

    public String getParentDir() {
        return parentDir;
    }

    public void setParentDir(String value) {
        this.parentDir = value;
    }

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String value) {
        this.fileType = value;
    }

    public String getStorageProfile() {
        return storageProfile;
    }

    public void setStorageProfile(String value) {
        this.storageProfile = value;
    }

}
