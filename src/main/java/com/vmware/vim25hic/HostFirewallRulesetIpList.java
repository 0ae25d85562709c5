package com.vmware.vim25hic;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostFirewallRulesetIpList", propOrder = {
    "ipAddress",
    "allIp"
})
public class HostFirewallRulesetIpList
    extends DynamicData
{

    protected List<String> ipAddress;
    protected boolean allIp;

    public List<String> getIpAddress() {
        if (ipAddress == null) {
            ipAddress = new ArrayList<String>();
        }
        return this.ipAddress;
    }

    public boolean isAllIp() {
        return allIp;
    }

    public void setAllIp(boolean value) {
        this.allIp = value;
    }

}
