package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OvfDiskMappingNotFound", propOrder = {
    "diskName",
    "vmName"
})
public class OvfDiskMappingNotFound
    extends OvfSystemFault
{

    @XmlElement(required = true)
    protected String diskName;
    @XmlElement(required = true)
    protected String vmName;

    public String getDiskName() {
        return diskName;
    }

    public void setDiskName(String value) {
        this.diskName = value;
    }

    public String getVmName() {
        return vmName;
    }

    public void setVmName(String value) {
        this.vmName = value;
    }

}
