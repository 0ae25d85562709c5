package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VirtualMachineMemoryReservationSpec", propOrder = {
    "virtualMachineReserved",
    "allocationPolicy"
})
public class VirtualMachineMemoryReservationSpec
    extends DynamicData
{

    protected Long virtualMachineReserved;
    protected String allocationPolicy;

    public Long getVirtualMachineReserved() {
        return virtualMachineReserved;
    }

    public void setVirtualMachineReserved(Long value) {
        this.virtualMachineReserved = value;
    }

    public String getAllocationPolicy() {
        return allocationPolicy;
    }

    public void setAllocationPolicy(String value) {
        this.allocationPolicy = value;
    }

}
