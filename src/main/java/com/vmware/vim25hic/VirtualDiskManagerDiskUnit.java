package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VirtualDiskManagerDiskUnit", propOrder = {
    "name",
    "datacenter"
})
public class VirtualDiskManagerDiskUnit
    extends DynamicData
{

    @XmlElement(required = true)
    protected String name;
    protected ManagedObjectReference datacenter;

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    public ManagedObjectReference getDatacenter() {
        return datacenter;
    }

    public void setDatacenter(ManagedObjectReference value) {
        this.datacenter = value;
    }

}
