package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AuthorizationManagerRequiredPermission", propOrder = {
    "privilege",
    "entity"
})
public class AuthorizationManagerRequiredPermission
    extends DynamicData
{

    @XmlElement(required = true)
    protected String privilege;
    @XmlElement(required = true)
    protected ManagedObjectReference entity;

    public String getPrivilege() {
        return privilege;
    }

    public void setPrivilege(String value) {
        this.privilege = value;
    }

    public ManagedObjectReference getEntity() {
        return entity;
    }

    public void setEntity(ManagedObjectReference value) {
        this.entity = value;
    }

}
