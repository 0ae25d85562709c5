package com.vmware.vim25;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostApplyProfile", propOrder = {
    "userAccount"
})
public class HostApplyProfile
    extends ApplyProfile
{

    protected List<UserProfile> userAccount;

    public List<UserProfile> getUserAccount() {
        if (userAccount == null) {
            userAccount = new ArrayList<UserProfile>();
        }
        return this.userAccount;
    }

}
