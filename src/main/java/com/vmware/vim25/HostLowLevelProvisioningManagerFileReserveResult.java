package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostLowLevelProvisioningManagerFileReserveResult", propOrder = {
    "baseName",
    "parentDir",
    "reservedName"
})
public class HostLowLevelProvisioningManagerFileReserveResult
    extends DynamicData
{

    @XmlElement(required = true)
    protected String baseName;
    @XmlElement(required = true)
    protected String parentDir;
    @XmlElement(required = true)
    protected String reservedName;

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

    public String getReservedName() {
        return reservedName;
    }

    public void setReservedName(String value) {
        this.reservedName = value;
    }

}
