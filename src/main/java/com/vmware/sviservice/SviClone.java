package com.vmware.sviservice;

import com.microsoft.schemas._2003._10.serialization.arrays.ArrayOfunsignedInt;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * JAX-WS client type of the clone-provisioning service; fields are bound directly, in propOrder.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SviClone", propOrder = {
    "id",
    "deploymentGroupId",
    "vmMoId",
    "parentVm",
    "inheritedDiskKeys",
    "persistentDiskInfo"
})
public class SviClone {

    protected String id;
    protected String deploymentGroupId;
    protected String vmMoId;
    protected VmSnapshot parentVm;
    protected ArrayOfunsignedInt inheritedDiskKeys;
    protected ArrayOfPDiskInfo persistentDiskInfo;

    public String getId() {
        return id;
    }

    public void setId(String value) {
        this.id = value;
    }

    public String getDeploymentGroupId() {
        return deploymentGroupId;
    }

    public void setDeploymentGroupId(String value) {
        this.deploymentGroupId = value;
    }

    public String getVmMoId() {
        return vmMoId;
    }

    public void setVmMoId(String value) {
        this.vmMoId = value;
    }

    public VmSnapshot getParentVm() {
        return parentVm;
    }

    public void setParentVm(VmSnapshot value) {
        this.parentVm = value;
    }

    public ArrayOfunsignedInt getInheritedDiskKeys() {
        return inheritedDiskKeys;
    }

    public void setInheritedDiskKeys(ArrayOfunsignedInt value) {
        this.inheritedDiskKeys = value;
    }

    public ArrayOfPDiskInfo getPersistentDiskInfo() {
        return persistentDiskInfo;
    }

    public void setPersistentDiskInfo(ArrayOfPDiskInfo value) {
        this.persistentDiskInfo = value;
    }

}
