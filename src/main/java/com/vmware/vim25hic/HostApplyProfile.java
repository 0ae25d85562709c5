package com.vmware.vim25hic;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostApplyProfile", propOrder = {
    "datetime",
    "firewall",
    "security",
    "userAccount",
    "usergroupAccount",
    "authentication"
})
public class HostApplyProfile
    extends ApplyProfile
{

    protected DateTimeProfile datetime;
    protected FirewallProfile firewall;
    protected SecurityProfile security;
    protected List<UserProfile> userAccount;
    protected List<UserGroupProfile> usergroupAccount;
    protected AuthenticationProfile authentication;

    public DateTimeProfile getDatetime() {
        return datetime;
    }

    public void setDatetime(DateTimeProfile value) {
        this.datetime = value;
    }

    public FirewallProfile getFirewall() {
        return firewall;
    }

    public void setFirewall(FirewallProfile value) {
        this.firewall = value;
    }

    public SecurityProfile getSecurity() {
        return security;
    }

    public void setSecurity(SecurityProfile value) {
        this.security = value;
    }

    public List<UserProfile> getUserAccount() {
        if (userAccount == null) {
            userAccount = new ArrayList<UserProfile>();
        }
        return this.userAccount;
    }

    public List<UserGroupProfile> getUsergroupAccount() {
        if (usergroupAccount == null) {
            usergroupAccount = new ArrayList<UserGroupProfile>();
        }
        return this.usergroupAccount;
    }

    public AuthenticationProfile getAuthentication() {
        return authentication;
    }

    public void setAuthentication(AuthenticationProfile value) {
        this.authentication = value;
    }

}
