package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "StoragePlacementAction", propOrder = {
    "vm",
    "relocateSpec",
    "destination",
    "spaceUtilBefore",
    "spaceUtilAfter",
    "ioLatencyBefore"
})
public class StoragePlacementAction
    extends ClusterAction
{

    protected ManagedObjectReference vm;
    @XmlElement(required = true)
    protected VirtualMachineRelocateSpec relocateSpec;
    @XmlElement(required = true)
    protected ManagedObjectReference destination;
    protected Float spaceUtilBefore;
    protected Float spaceUtilAfter;
    protected Float ioLatencyBefore;

    public ManagedObjectReference getVm() {
        return vm;
    }

    public void setVm(ManagedObjectReference value) {
        this.vm = value;
    }

    public VirtualMachineRelocateSpec getRelocateSpec() {
        return relocateSpec;
    }

    public void setRelocateSpec(VirtualMachineRelocateSpec value) {
        this.relocateSpec = value;
    }

    public ManagedObjectReference getDestination() {
        return destination;
    }

    public void setDestination(ManagedObjectReference value) {
        this.destination = value;
    }

    public Float getSpaceUtilBefore() {
        return spaceUtilBefore;
    }

    public void setSpaceUtilBefore(Float value) {
        this.spaceUtilBefore = value;
    }

    public Float getSpaceUtilAfter() {
        return spaceUtilAfter;
    }

    public void setSpaceUtilAfter(Float value) {
        this.spaceUtilAfter = value;
    }

    public Float getIoLatencyBefore() {
        return ioLatencyBefore;
    }

    public void setIoLatencyBefore(Float value) {
        this.ioLatencyBefore = value;
    }

}
