package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PlacementAction", propOrder = {
    "vm",
    "targetHost",
    "relocateSpec"
})
public class PlacementAction
    extends ClusterAction
{

    protected ManagedObjectReference vm;
    protected ManagedObjectReference targetHost;
    protected VirtualMachineRelocateSpec relocateSpec;

    public ManagedObjectReference getVm() {
        return vm;
    }

    public void setVm(ManagedObjectReference value) {
        this.vm = value;
    }

    public ManagedObjectReference getTargetHost() {
        return targetHost;
    }

    public void setTargetHost(ManagedObjectReference value) {
        this.targetHost = value;
    }

    public VirtualMachineRelocateSpec getRelocateSpec() {
        return relocateSpec;
    }

    public void setRelocateSpec(VirtualMachineRelocateSpec value) {
        this.relocateSpec = value;
    }

}
