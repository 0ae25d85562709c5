package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostEsxAgentHostManagerConfigInfo", propOrder = {
    "agentVmDatastore",
    "agentVmNetwork"
})
public class HostEsxAgentHostManagerConfigInfo
    extends DynamicData
{

    protected ManagedObjectReference agentVmDatastore;
    protected ManagedObjectReference agentVmNetwork;

    public ManagedObjectReference getAgentVmDatastore() {
        return agentVmDatastore;
    }

    public void setAgentVmDatastore(ManagedObjectReference value) {
        this.agentVmDatastore = value;
    }

    public ManagedObjectReference getAgentVmNetwork() {
        return agentVmNetwork;
    }

    public void setAgentVmNetwork(ManagedObjectReference value) {
        this.agentVmNetwork = value;
    }

}
