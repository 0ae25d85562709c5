package com.vmware.vim25hic;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AuthorizationRole", propOrder = {
    "roleId",
    "system",
    "name",
    "info",
    "privilege"
})
public class AuthorizationRole
    extends DynamicData
{

    protected int roleId;
    protected boolean system;
    @XmlElement(required = true)
    protected String name;
    @XmlElement(required = true)
    protected Description info;
    protected List<String> privilege;

    public int getRoleId() {
        return roleId;
    }

    public void setRoleId(int value) {
        this.roleId = value;
    }

    public boolean isSystem() {
        return system;
    }

    public void setSystem(boolean value) {
        this.system = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    public Description getInfo() {
        return info;
    }

    public void setInfo(Description value) {
        this.info = value;
    }

    public List<String> getPrivilege() {
        if (privilege == null) {
            privilege = new ArrayList<String>();
        }
        return this.privilege;
    }

}
