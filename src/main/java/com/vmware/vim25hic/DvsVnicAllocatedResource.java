package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DvsVnicAllocatedResource", propOrder = {
    "vm",
    "vnicKey",
    "reservation"
})
public class DvsVnicAllocatedResource
    extends DynamicData
{

    @XmlElement(required = true)
    protected ManagedObjectReference vm;
    @XmlElement(required = true)
    protected String vnicKey;
    protected Long reservation;

    public ManagedObjectReference getVm() {
        return vm;
    }

    public void setVm(ManagedObjectReference value) {
        this.vm = value;
    }

    public String getVnicKey() {
        return vnicKey;
    }

    public void setVnicKey(String value) {
        this.vnicKey = value;
    }

    public Long getReservation() {
        return reservation;
    }

    public void setReservation(Long value) {
        this.reservation = value;
    }

}
