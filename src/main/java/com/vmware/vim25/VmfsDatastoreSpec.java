package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VmfsDatastoreSpec", propOrder = {
    "diskUuid"
})
public class VmfsDatastoreSpec
    extends DynamicData
{

    @XmlElement(required = true)
    protected String diskUuid;

    public String getDiskUuid() {
        return diskUuid;
    }

    public void setDiskUuid(String value) {
        this.diskUuid = value;
    }

}
