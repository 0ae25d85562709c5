package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AuthorizationPrivilege", propOrder = {
    "privId",
    "onParent",
    "name",
    "privGroupName"
})
public class AuthorizationPrivilege
    extends DynamicData
{

    @XmlElement(required = true)
    protected String privId;
    protected boolean onParent;
    @XmlElement(required = true)
    protected String name;
    @XmlElement(required = true)
    protected String privGroupName;

    public String getPrivId() {
        return privId;
    }

    public void setPrivId(String value) {
        this.privId = value;
    }

    public boolean isOnParent() {
        return onParent;
    }

    public void setOnParent(boolean value) {
        this.onParent = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    public String getPrivGroupName() {
        return privGroupName;
    }

    public void setPrivGroupName(String value) {
        this.privGroupName = value;
    }

}
