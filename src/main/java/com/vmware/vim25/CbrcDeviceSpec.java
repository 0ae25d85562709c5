package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CbrcDeviceSpec", propOrder = {
    "vm",
    "deviceKey"
})
public class CbrcDeviceSpec
    extends DynamicData
{

    @XmlElement(required = true)
    protected ManagedObjectReference vm;
    protected int deviceKey;

    public ManagedObjectReference getVm() {
        return vm;
    }

    public void setVm(ManagedObjectReference value) {
        this.vm = value;
    }

    public int getDeviceKey() {
        return deviceKey;
    }

    public void setDeviceKey(int value) {
        this.deviceKey = value;
    }

}
