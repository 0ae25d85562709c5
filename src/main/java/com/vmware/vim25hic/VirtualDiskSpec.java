package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VirtualDiskSpec", propOrder = {
    "diskType",
    "adapterType"
})
public class VirtualDiskSpec
    extends DynamicData
{

    @XmlElement(required = true)
    protected String diskType;
    @XmlElement(required = true)
    protected String adapterType;

    public String getDiskType() {
        return diskType;
    }

    public void setDiskType(String value) {
        this.diskType = value;
    }

    public String getAdapterType() {
        return adapterType;
    }

    public void setAdapterType(String value) {
        this.adapterType = value;
    }

}
