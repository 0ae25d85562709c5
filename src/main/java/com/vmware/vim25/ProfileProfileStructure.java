package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ProfileProfileStructure", propOrder = {
    "profileTypeName"
})
public class ProfileProfileStructure
    extends DynamicData
{

    @XmlElement(required = true)
    protected String profileTypeName;

    public String getProfileTypeName() {
        return profileTypeName;
    }

    public void setProfileTypeName(String value) {
        this.profileTypeName = value;
    }

}
