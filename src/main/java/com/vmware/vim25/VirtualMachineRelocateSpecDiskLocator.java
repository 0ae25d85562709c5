package com.vmware.vim25;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VirtualMachineRelocateSpecDiskLocator", propOrder = {
    "diskId",
    "datastore",
    "diskMoveType",
    "diskBackingInfo",
    "profile"
})
public class VirtualMachineRelocateSpecDiskLocator
    extends DynamicData
{

    protected int diskId;
    @XmlElement(required = true)
    protected ManagedObjectReference datastore;
    protected String diskMoveType;
    protected VirtualDeviceBackingInfo diskBackingInfo;
    protected List<VirtualMachineProfileSpec> profile;

    public int getDiskId() {
        return diskId;
    }

    public void setDiskId(int value) {
        this.diskId = value;
    }

    public ManagedObjectReference getDatastore() {
        return datastore;
    }

    public void setDatastore(ManagedObjectReference value) {
        this.datastore = value;
    }

    public String getDiskMoveType() {
        return diskMoveType;
    }

    public void setDiskMoveType(String value) {
        this.diskMoveType = value;
    }

    public VirtualDeviceBackingInfo getDiskBackingInfo() {
        return diskBackingInfo;
    }

    public void setDiskBackingInfo(VirtualDeviceBackingInfo value) {
        this.diskBackingInfo = value;
    }

    public List<VirtualMachineProfileSpec> getProfile() {
        if (profile == null) {
            profile = new ArrayList<VirtualMachineProfileSpec>();
        }
        return this.profile;
    }

}
