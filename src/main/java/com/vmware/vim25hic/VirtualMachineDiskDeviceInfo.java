package com.vmware.vim25hic;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VirtualMachineDiskDeviceInfo", propOrder = {
    "capacity",
    "vm"
})
public class VirtualMachineDiskDeviceInfo
    extends VirtualMachineTargetInfo
{

    protected Long capacity;
    protected List<ManagedObjectReference> vm;

    public Long getCapacity() {
        return capacity;
    }

    public void setCapacity(Long value) {
        this.capacity = value;
    }

    public List<ManagedObjectReference> getVm() {
        if (vm == null) {
            vm = new ArrayList<ManagedObjectReference>();
        }
        return this.vm;
    }

}
