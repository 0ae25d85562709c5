package com.vmware.vim25hic;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PlacementSpec", propOrder = {
    "priority",
    "vm",
    "configSpec",
    "relocateSpec",
    "hosts",
    "datastores",
    "storagePods",
    "disallowPrerequisiteMoves"
})
public class PlacementSpec
    extends DynamicData
{

    protected VirtualMachineMovePriority priority;
    protected ManagedObjectReference vm;
    protected VirtualMachineConfigSpec configSpec;
    protected VirtualMachineRelocateSpec relocateSpec;
    protected List<ManagedObjectReference> hosts;
    protected List<ManagedObjectReference> datastores;
    protected List<ManagedObjectReference> storagePods;
    protected Boolean disallowPrerequisiteMoves;

    public VirtualMachineMovePriority getPriority() {
        return priority;
    }

    public void setPriority(VirtualMachineMovePriority value) {
        this.priority = value;
    }

    public ManagedObjectReference getVm() {
        return vm;
    }

    public void setVm(ManagedObjectReference value) {
        this.vm = value;
    }

    public VirtualMachineConfigSpec getConfigSpec() {
        return configSpec;
    }

    public void setConfigSpec(VirtualMachineConfigSpec value) {
        this.configSpec = value;
    }

    public VirtualMachineRelocateSpec getRelocateSpec() {
        return relocateSpec;
    }

    public void setRelocateSpec(VirtualMachineRelocateSpec value) {
        this.relocateSpec = value;
    }

    public List<ManagedObjectReference> getHosts() {
        if (hosts == null) {
            hosts = new ArrayList<ManagedObjectReference>();
        }
        return this.hosts;
    }

    public List<ManagedObjectReference> getDatastores() {
        if (datastores == null) {
            datastores = new ArrayList<ManagedObjectReference>();
        }
        return this.datastores;
    }

    public List<ManagedObjectReference> getStoragePods() {
        if (storagePods == null) {
            storagePods = new ArrayList<ManagedObjectReference>();
        }
        return this.storagePods;
    }

    public Boolean isDisallowPrerequisiteMoves() {
        return disallowPrerequisiteMoves;
    }

    public void setDisallowPrerequisiteMoves(Boolean value) {
        this.disallowPrerequisiteMoves = value;
    }

}
