package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "StorageMigrationAction", propOrder = {
    "vm",
    "relocateSpec",
    "source",
    "destination",
    "sizeTransferred",
    "spaceUtilSrcBefore",
    "spaceUtilDstBefore",
    "spaceUtilSrcAfter",
    "spaceUtilDstAfter",
    "ioLatencySrcBefore",
    "ioLatencyDstBefore"
})
public class StorageMigrationAction
    extends ClusterAction
{

    @XmlElement(required = true)
    protected ManagedObjectReference vm;
    @XmlElement(required = true)
    protected VirtualMachineRelocateSpec relocateSpec;
    @XmlElement(required = true)
    protected ManagedObjectReference source;
    @XmlElement(required = true)
    protected ManagedObjectReference destination;
    protected long sizeTransferred;
    protected Float spaceUtilSrcBefore;
    protected Float spaceUtilDstBefore;
    protected Float spaceUtilSrcAfter;
    protected Float spaceUtilDstAfter;
    protected Float ioLatencySrcBefore;
    protected Float ioLatencyDstBefore;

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

    public ManagedObjectReference getSource() {
        return source;
    }

    public void setSource(ManagedObjectReference value) {
        this.source = value;
    }

    public ManagedObjectReference getDestination() {
        return destination;
    }

    public void setDestination(ManagedObjectReference value) {
        this.destination = value;
    }

    public long getSizeTransferred() {
        return sizeTransferred;
    }

    public void setSizeTransferred(long value) {
        this.sizeTransferred = value;
    }

    public Float getSpaceUtilSrcBefore() {
        return spaceUtilSrcBefore;
    }

    public void setSpaceUtilSrcBefore(Float value) {
        this.spaceUtilSrcBefore = value;
    }

    public Float getSpaceUtilDstBefore() {
        return spaceUtilDstBefore;
    }

    public void setSpaceUtilDstBefore(Float value) {
        this.spaceUtilDstBefore = value;
    }

    public Float getSpaceUtilSrcAfter() {
        return spaceUtilSrcAfter;
    }

    public void setSpaceUtilSrcAfter(Float value) {
        this.spaceUtilSrcAfter = value;
    }

    public Float getSpaceUtilDstAfter() {
        return spaceUtilDstAfter;
    }

    public void setSpaceUtilDstAfter(Float value) {
        this.spaceUtilDstAfter = value;
    }

    public Float getIoLatencySrcBefore() {
        return ioLatencySrcBefore;
    }

    public void setIoLatencySrcBefore(Float value) {
        this.ioLatencySrcBefore = value;
    }

    public Float getIoLatencyDstBefore() {
        return ioLatencyDstBefore;
    }

    public void setIoLatencyDstBefore(Float value) {
        this.ioLatencyDstBefore = value;
    }

}
