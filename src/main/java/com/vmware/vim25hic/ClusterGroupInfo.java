package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ClusterGroupInfo", propOrder = {
    "name",
    "userCreated"
})
public class ClusterGroupInfo
    extends DynamicData
{

    @XmlElement(required = true)
    protected String name;
    protected Boolean userCreated;

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    public Boolean isUserCreated() {
        return userCreated;
    }

    public void setUserCreated(Boolean value) {
        this.userCreated = value;
    }

}
