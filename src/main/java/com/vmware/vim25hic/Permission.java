package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Permission", propOrder = {
    "entity",
    "principal",
    "group",
    "roleId",
    "propagate"
})
public class Permission
    extends DynamicData
{

    protected ManagedObjectReference entity;
    @XmlElement(required = true)
    protected String principal;
    protected boolean group;
    protected int roleId;
    protected boolean propagate;

    public ManagedObjectReference getEntity() {
        return entity;
    }

    public void setEntity(ManagedObjectReference value) {
        this.entity = value;
    }

    public String getPrincipal() {
        return principal;
    }

    public void setPrincipal(String value) {
        this.principal = value;
    }

    public boolean isGroup() {
        return group;
    }

    public void setGroup(boolean value) {
        this.group = value;
    }

    public int getRoleId() {
        return roleId;
    }

    public void setRoleId(int value) {
        this.roleId = value;
    }

    public boolean isPropagate() {
        return propagate;
    }

    public void setPropagate(boolean value) {
        this.propagate = value;
    }

}
