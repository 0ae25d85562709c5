package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VirtualMachineIdeDiskDevicePartitionInfo", propOrder = {
    "id",
    "capacity"
})
public class VirtualMachineIdeDiskDevicePartitionInfo
    extends DynamicData
{

    protected int id;
    protected int capacity;

    public int getId() {
        return id;
    }

    public void setId(int value) {
        this.id = value;
    }

    public int getCapacity() {
        return capacity;
    }

    public void setCapacity(int value) {
        this.capacity = value;
    }

}
