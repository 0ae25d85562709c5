package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostNicTeamingPolicy", propOrder = {
    "policy",
    "reversePolicy",
    "notifySwitches",
    "rollingOrder",
    "nicOrder"
})
public class HostNicTeamingPolicy
    extends DynamicData
{

    protected String policy;
    protected Boolean reversePolicy;
    protected Boolean notifySwitches;
    protected Boolean rollingOrder;
    protected HostNicOrderPolicy nicOrder;

    public String getPolicy() {
        return policy;
    }

    public void setPolicy(String value) {
        this.policy = value;
    }

    public Boolean isReversePolicy() {
        return reversePolicy;
    }

    public void setReversePolicy(Boolean value) {
        this.reversePolicy = value;
    }

    public Boolean isNotifySwitches() {
        return notifySwitches;
    }

    public void setNotifySwitches(Boolean value) {
        this.notifySwitches = value;
    }

    public Boolean isRollingOrder() {
        return rollingOrder;
    }

    public void setRollingOrder(Boolean value) {
        this.rollingOrder = value;
    }

    public HostNicOrderPolicy getNicOrder() {
        return nicOrder;
    }

    public void setNicOrder(HostNicOrderPolicy value) {
        this.nicOrder = value;
    }

}
