package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "StoragePlacementSpec", propOrder = {
    "type",
    "priority",
    "vm",
    "cloneSpec",
    "cloneName",
    "configSpec",
    "relocateSpec",
    "resourcePool",
    "host",
    "folder",
    "disallowPrerequisiteMoves",
    "resourceLeaseDurationSec"
})
public class StoragePlacementSpec
    extends DynamicData
{

    @XmlElement(required = true)
    protected String type;
    protected VirtualMachineMovePriority priority;
    protected ManagedObjectReference vm;
    protected VirtualMachineCloneSpec cloneSpec;
    protected String cloneName;
    protected VirtualMachineConfigSpec configSpec;
    protected VirtualMachineRelocateSpec relocateSpec;
    protected ManagedObjectReference resourcePool;
    protected ManagedObjectReference host;
    protected ManagedObjectReference folder;
    protected Boolean disallowPrerequisiteMoves;
    protected Integer resourceLeaseDurationSec;

    public String getType() {
        return type;
    }

    public void setType(String value) {
        this.type = value;
    }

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

    public VirtualMachineCloneSpec getCloneSpec() {
        return cloneSpec;
    }

    public void setCloneSpec(VirtualMachineCloneSpec value) {
        this.cloneSpec = value;
    }

    public String getCloneName() {
        return cloneName;
    }

    public void setCloneName(String value) {
        this.cloneName = value;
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

    public ManagedObjectReference getResourcePool() {
        return resourcePool;
    }

    public void setResourcePool(ManagedObjectReference value) {
        this.resourcePool = value;
    }

    public ManagedObjectReference getHost() {
        return host;
    }

    public void setHost(ManagedObjectReference value) {
        this.host = value;
    }

    public ManagedObjectReference getFolder() {
        return folder;
    }

    public void setFolder(ManagedObjectReference value) {
        this.folder = value;
    }

    public Boolean isDisallowPrerequisiteMoves() {
        return disallowPrerequisiteMoves;
    }

    public void setDisallowPrerequisiteMoves(Boolean value) {
        this.disallowPrerequisiteMoves = value;
    }

    public Integer getResourceLeaseDurationSec() {
        return resourceLeaseDurationSec;
    }

    public void setResourceLeaseDurationSec(Integer value) {
        this.resourceLeaseDurationSec = value;
    }

}
