package com.vmware.vim25hic;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ProfilePolicyMetadata", propOrder = {
    "id",
    "possibleOption"
})
public class ProfilePolicyMetadata
    extends DynamicData
{

    @XmlElement(required = true)
    protected ExtendedElementDescription id;
    protected List<ProfilePolicyOptionMetadata> possibleOption;

    public ExtendedElementDescription getId() {
        return id;
    }

    public void setId(ExtendedElementDescription value) {
        this.id = value;
    }

    public List<ProfilePolicyOptionMetadata> getPossibleOption() {
        if (possibleOption == null) {
            possibleOption = new ArrayList<ProfilePolicyOptionMetadata>();
        }
        return this.possibleOption;
    }

}
