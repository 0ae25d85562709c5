package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ProfileMetadata", propOrder = {
    "key",
    "profileTypeName",
    "profileCategory",
    "profileComponent"
})
public class ProfileMetadata
    extends DynamicData
{

    @XmlElement(required = true)
    protected String key;
    protected String profileTypeName;
    protected String profileCategory;
    protected String profileComponent;

    public String getKey() {
        return key;
    }

    public void setKey(String value) {
        this.key = value;
    }

    public String getProfileTypeName() {
        return profileTypeName;
    }

    public void setProfileTypeName(String value) {
        this.profileTypeName = value;
    }

    public String getProfileCategory() {
        return profileCategory;
    }

    public void setProfileCategory(String value) {
        this.profileCategory = value;
    }

    public String getProfileComponent() {
        return profileComponent;
    }

    public void setProfileComponent(String value) {
        this.profileComponent = value;
    }

}
