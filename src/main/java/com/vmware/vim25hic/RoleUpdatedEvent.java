package com.vmware.vim25hic;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RoleUpdatedEvent", propOrder = {
    "privilegeList",
    "prevRoleName",
    "privilegesAdded",
    "privilegesRemoved"
})
public class RoleUpdatedEvent
    extends RoleEvent
{

    protected List<String> privilegeList;
    protected String prevRoleName;
    protected List<String> privilegesAdded;
    protected List<String> privilegesRemoved;

    public List<String> getPrivilegeList() {
        if (privilegeList == null) {
            privilegeList = new ArrayList<String>();
        }
        return this.privilegeList;
    }

    public String getPrevRoleName() {
        return prevRoleName;
    }

    public void setPrevRoleName(String value) {
        this.prevRoleName = value;
    }

    public List<String> getPrivilegesAdded() {
        if (privilegesAdded == null) {
            privilegesAdded = new ArrayList<String>();
        }
        return this.privilegesAdded;
    }

    public List<String> getPrivilegesRemoved() {
        if (privilegesRemoved == null) {
            privilegesRemoved = new ArrayList<String>();
        }
        return this.privilegesRemoved;
    }

}
