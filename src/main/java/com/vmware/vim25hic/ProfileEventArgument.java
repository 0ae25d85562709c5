package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ProfileEventArgument", propOrder = {
    "profile",
    "name"
})
public class ProfileEventArgument
    extends EventArgument
{

    @XmlElement(required = true)
    protected ManagedObjectReference profile;
    @XmlElement(required = true)
    protected String name;

    public ManagedObjectReference getProfile() {
        return profile;
    }

    public void setProfile(ManagedObjectReference value) {
        this.profile = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

}
