package com.vmware.vim25hic;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VRPEditSpec", propOrder = {
    "vrpId",
    "description",
    "cpuAllocation",
    "memoryAllocation",
    "addedHubs",
    "removedHubs",
    "changeVersion"
})
public class VRPEditSpec
    extends DynamicData
{

    @XmlElement(required = true)
    protected String vrpId;
    protected String description;
    protected VrpResourceAllocationInfo cpuAllocation;
    protected VrpResourceAllocationInfo memoryAllocation;
    protected List<ManagedObjectReference> addedHubs;
    protected List<ManagedObjectReference> removedHubs;
    protected Long changeVersion;

    public String getVrpId() {
        return vrpId;
    }

    public void setVrpId(String value) {
        this.vrpId = value;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String value) {
        this.description = value;
    }

    public VrpResourceAllocationInfo getCpuAllocation() {
        return cpuAllocation;
    }

    public void setCpuAllocation(VrpResourceAllocationInfo value) {
        this.cpuAllocation = value;
    }

    public VrpResourceAllocationInfo getMemoryAllocation() {
        return memoryAllocation;
    }

    public void setMemoryAllocation(VrpResourceAllocationInfo value) {
        this.memoryAllocation = value;
    }

    public List<ManagedObjectReference> getAddedHubs() {
        if (addedHubs == null) {
            addedHubs = new ArrayList<ManagedObjectReference>();
        }
        return this.addedHubs;
    }

    public List<ManagedObjectReference> getRemovedHubs() {
        if (removedHubs == null) {
            removedHubs = new ArrayList<ManagedObjectReference>();
        }
        return this.removedHubs;
    }

    public Long getChangeVersion() {
        return changeVersion;
    }

    public void setChangeVersion(Long value) {
        this.changeVersion = value;
    }

}
