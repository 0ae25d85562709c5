package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MountError", propOrder = {
    "vm",
    "diskIndex"
})
public class MountError
    extends CustomizationFault
{

    @XmlElement(required = true)
    protected ManagedObjectReference vm;
    protected int diskIndex;

    public ManagedObjectReference getVm() {
        return vm;
    }

    public void setVm(ManagedObjectReference value) {
        this.vm = value;
    }

    public int getDiskIndex() {
        return diskIndex;
    }

    public void setDiskIndex(int value) {
        this.diskIndex = value;
    }

}
