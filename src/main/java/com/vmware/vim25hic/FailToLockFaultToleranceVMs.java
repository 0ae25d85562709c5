package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FailToLockFaultToleranceVMs", propOrder = {
    "vmName",
    "vm",
    "alreadyLockedVm"
})
public class FailToLockFaultToleranceVMs
    extends RuntimeFault
{

    @XmlElement(required = true)
    protected String vmName;
    @XmlElement(required = true)
    protected ManagedObjectReference vm;
    @XmlElement(required = true)
    protected ManagedObjectReference alreadyLockedVm;

    public String getVmName() {
        return vmName;
    }

    public void setVmName(String value) {
        this.vmName = value;
    }

    public ManagedObjectReference getVm() {
        return vm;
    }

    public void setVm(ManagedObjectReference value) {
        this.vm = value;
    }

    public ManagedObjectReference getAlreadyLockedVm() {
        return alreadyLockedVm;
    }

    public void setAlreadyLockedVm(ManagedObjectReference value) {
        this.alreadyLockedVm = value;
    }

}
