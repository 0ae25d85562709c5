package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ProfilePolicyMetadata", propOrder = {
    "id"
})
public class ProfilePolicyMetadata
    extends DynamicData
{

    @XmlElement(required = true)
    protected ExtendedElementDescription id;

    public ExtendedElementDescription getId() {
        return id;
    }

    public void setId(ExtendedElementDescription value) {
        this.id = value;
    }

}
