package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VirtualDiskId", propOrder = {
    "vm",
    "diskId"
})
public class VirtualDiskId
    extends DynamicData
{

    @XmlElement(required = true)
    protected ManagedObjectReference vm;
    protected int diskId;

    public ManagedObjectReference getVm() {
        return vm;
    }

    public void setVm(ManagedObjectReference value) {
        this.vm = value;
    }

    public int getDiskId() {
        return diskId;
    }

    public void setDiskId(int value) {
        this.diskId = value;
    }

}
