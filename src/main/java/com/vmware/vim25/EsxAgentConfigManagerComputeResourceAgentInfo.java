package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EsxAgentConfigManagerComputeResourceAgentInfo", propOrder = {
    "computeResource",
    "numRequiredAgents"
})
public class EsxAgentConfigManagerComputeResourceAgentInfo
    extends DynamicData
{

    @XmlElement(required = true)
    protected ManagedObjectReference computeResource;
    protected int numRequiredAgents;

    public ManagedObjectReference getComputeResource() {
        return computeResource;
    }

    public void setComputeResource(ManagedObjectReference value) {
        this.computeResource = value;
    }

    public int getNumRequiredAgents() {
        return numRequiredAgents;
    }

    public void setNumRequiredAgents(int value) {
        this.numRequiredAgents = value;
    }

}
