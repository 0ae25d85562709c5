package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EsxAgentConfigManagerAgentVmInfo", propOrder = {
    "agentVm",
    "state"
})
public class EsxAgentConfigManagerAgentVmInfo
    extends DynamicData
{

    @XmlElement(required = true)
    protected ManagedObjectReference agentVm;
    @XmlElement(required = true)
    protected String state;

    public ManagedObjectReference getAgentVm() {
        return agentVm;
    }

    public void setAgentVm(ManagedObjectReference value) {
        this.agentVm = value;
    }

    public String getState() {
        return state;
    }

    public void setState(String value) {
        this.state = value;
    }

}
