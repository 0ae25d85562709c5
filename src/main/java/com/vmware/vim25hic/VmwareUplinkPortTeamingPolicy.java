package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VmwareUplinkPortTeamingPolicy", propOrder = {
    "reversePolicy",
    "notifySwitches",
    "rollingOrder"
})
public class VmwareUplinkPortTeamingPolicy
    extends InheritablePolicy
{

    protected BoolPolicy reversePolicy;
    protected BoolPolicy notifySwitches;
    protected BoolPolicy rollingOrder;

    public BoolPolicy getReversePolicy() {
        return reversePolicy;
    }

    public void setReversePolicy(BoolPolicy value) {
        this.reversePolicy = value;
    }

    public BoolPolicy getNotifySwitches() {
        return notifySwitches;
    }

    public void setNotifySwitches(BoolPolicy value) {
        this.notifySwitches = value;
    }

    public BoolPolicy getRollingOrder() {
        return rollingOrder;
    }

    public void setRollingOrder(BoolPolicy value) {
        this.rollingOrder = value;
    }

}
