package com.vmware.vim25hic;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ProfilePolicyOptionMetadata", propOrder = {
    "id",
    "parameter"
})
public class ProfilePolicyOptionMetadata
    extends DynamicData
{

    @XmlElement(required = true)
    protected ExtendedElementDescription id;
    protected List<ProfileParameterMetadata> parameter;

    public ExtendedElementDescription getId() {
        return id;
    }

    public void setId(ExtendedElementDescription value) {
        this.id = value;
    }

    public List<ProfileParameterMetadata> getParameter() {
        if (parameter == null) {
            parameter = new ArrayList<ProfileParameterMetadata>();
        }
        return this.parameter;
    }

}
