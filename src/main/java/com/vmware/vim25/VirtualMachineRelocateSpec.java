package com.vmware.vim25;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VirtualMachineRelocateSpec", propOrder = {
    "service",
    "folder",
    "datastore",
    "diskMoveType",
    "pool",
    "host",
    "disk",
    "transform",
    "deviceChange",
    "profile",
    "cryptoSpec"
})
public class VirtualMachineRelocateSpec
    extends DynamicData
{

    protected ServiceLocator service;
    protected ManagedObjectReference folder;
    protected ManagedObjectReference datastore;
    protected String diskMoveType;
    protected ManagedObjectReference pool;
    protected ManagedObjectReference host;
    protected List<VirtualMachineRelocateSpecDiskLocator> disk;
    protected VirtualMachineRelocateTransformation transform;
    protected List<VirtualDeviceConfigSpec> deviceChange;
    protected List<VirtualMachineProfileSpec> profile;
    protected CryptoSpec cryptoSpec;

    public ServiceLocator getService() {
        return service;
    }

    public void setService(ServiceLocator value) {
        this.service = value;
    }

    public ManagedObjectReference getFolder() {
        return folder;
    }

    public void setFolder(ManagedObjectReference value) {
        this.folder = value;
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

    public ManagedObjectReference getPool() {
        return pool;
    }

    public void setPool(ManagedObjectReference value) {
        this.pool = value;
    }

    public ManagedObjectReference getHost() {
        return host;
    }

    public void setHost(ManagedObjectReference value) {
        this.host = value;
    }

    public List<VirtualMachineRelocateSpecDiskLocator> getDisk() {
        if (disk == null) {
            disk = new ArrayList<VirtualMachineRelocateSpecDiskLocator>();
        }
        return this.disk;
    }

    public VirtualMachineRelocateTransformation getTransform() {
        return transform;
    }

    public void setTransform(VirtualMachineRelocateTransformation value) {
        this.transform = value;
    }

    public List<VirtualDeviceConfigSpec> getDeviceChange() {
        if (deviceChange == null) {
            deviceChange = new ArrayList<VirtualDeviceConfigSpec>();
        }
        return this.deviceChange;
    }

    public List<VirtualMachineProfileSpec> getProfile() {
        if (profile == null) {
            profile = new ArrayList<VirtualMachineProfileSpec>();
        }
        return this.profile;
    }

    public CryptoSpec getCryptoSpec() {
        return cryptoSpec;
    }

    public void setCryptoSpec(CryptoSpec value) {
        this.cryptoSpec = value;
    }

}
