package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ClusterVmOrchestrationInfo", propOrder = {
    "vm",
    "vmReadiness"
})
public class ClusterVmOrchestrationInfo
    extends DynamicData
{

    @XmlElement(required = true)
    protected ManagedObjectReference vm;
    @XmlElement(required = true)
    protected ClusterVmReadiness vmReadiness;

    public ManagedObjectReference getVm() {
        return vm;
    }

    public void setVm(ManagedObjectReference value) {
        this.vm = value;
    }

    public ClusterVmReadiness getVmReadiness() {
        return vmReadiness;
    }

    public void setVmReadiness(ClusterVmReadiness value) {
        this.vmReadiness = value;
    }

}
