package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RoleEventArgument", propOrder = {
    "roleId",
    "name"
})
public class RoleEventArgument
    extends EventArgument
{

    protected int roleId;
    @XmlElement(required = true)
    protected String name;

    public int getRoleId() {
        return roleId;
    }

    public void setRoleId(int value) {
        this.roleId = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

}
