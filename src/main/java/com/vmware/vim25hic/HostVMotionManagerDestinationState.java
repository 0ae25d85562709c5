package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostVMotionManagerDestinationState", propOrder = {
    "dstId",
    "dstTask"
})
public class HostVMotionManagerDestinationState
    extends DynamicData
{

    protected int dstId;
    @XmlElement(required = true)
    protected ManagedObjectReference dstTask;

    public int getDstId() {
        return dstId;
    }

    public void setDstId(int value) {
        this.dstId = value;
    }

    public ManagedObjectReference getDstTask() {
        return dstTask;
    }

    public void setDstTask(ManagedObjectReference value) {
        this.dstTask = value;
    }

}
