package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NoPermission", propOrder = {
    "object",
    "privilegeId"
})
public class NoPermission
    extends SecurityError
{

    protected ManagedObjectReference object;
    protected String privilegeId;

    public ManagedObjectReference getObject() {
        return object;
    }

    public void setObject(ManagedObjectReference value) {
        this.object = value;
    }

    public String getPrivilegeId() {
        return privilegeId;
    }

    public void setPrivilegeId(String value) {
        this.privilegeId = value;
    }

}
