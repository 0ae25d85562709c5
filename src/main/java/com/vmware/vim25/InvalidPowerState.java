package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "InvalidPowerState", propOrder = {
    "requestedState",
    "existingState"
})
public class InvalidPowerState
    extends InvalidState
{

    protected VirtualMachinePowerState requestedState;
    @XmlElement(required = true)
    protected VirtualMachinePowerState existingState;

    public VirtualMachinePowerState getRequestedState() {
        return requestedState;
    }

    public void setRequestedState(VirtualMachinePowerState value) {
        this.requestedState = value;
    }

    public VirtualMachinePowerState getExistingState() {
        return existingState;
    }

    public void setExistingState(VirtualMachinePowerState value) {
        this.existingState = value;
    }

}
