package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostFirewallDefaultPolicy", propOrder = {
    "incomingBlocked",
    "outgoingBlocked"
})
public class HostFirewallDefaultPolicy
    extends DynamicData
{

    protected Boolean incomingBlocked;
    protected Boolean outgoingBlocked;

    public Boolean isIncomingBlocked() {
        return incomingBlocked;
    }

    public void setIncomingBlocked(Boolean value) {
        this.incomingBlocked = value;
    }

    public Boolean isOutgoingBlocked() {
        return outgoingBlocked;
    }

    public void setOutgoingBlocked(Boolean value) {
        this.outgoingBlocked = value;
    }

}
