package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DistributedVirtualSwitchManagerDvsProductSpec", propOrder = {
    "newSwitchProductSpec",
    "distributedVirtualSwitch"
})
public class DistributedVirtualSwitchManagerDvsProductSpec
    extends DynamicData
{

    protected DistributedVirtualSwitchProductSpec newSwitchProductSpec;
    protected ManagedObjectReference distributedVirtualSwitch;

    public DistributedVirtualSwitchProductSpec getNewSwitchProductSpec() {
        return newSwitchProductSpec;
    }

    public void setNewSwitchProductSpec(DistributedVirtualSwitchProductSpec value) {
        this.newSwitchProductSpec = value;
    }

    public ManagedObjectReference getDistributedVirtualSwitch() {
        return distributedVirtualSwitch;
    }

    public void setDistributedVirtualSwitch(ManagedObjectReference value) {
        this.distributedVirtualSwitch = value;
    }

}
