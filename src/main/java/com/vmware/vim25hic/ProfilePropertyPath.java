package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ProfilePropertyPath", propOrder = {
    "profilePath",
    "policyId",
    "parameterId",
    "policyOptionId"
})
public class ProfilePropertyPath
    extends DynamicData
{

    @XmlElement(required = true)
    protected String profilePath;
    protected String policyId;
    protected String parameterId;
    protected String policyOptionId;

    public String getProfilePath() {
        return profilePath;
    }

    public void setProfilePath(String value) {
        this.profilePath = value;
    }

    public String getPolicyId() {
        return policyId;
    }

    public void setPolicyId(String value) {
        this.policyId = value;
    }

    public String getParameterId() {
        return parameterId;
    }

    public void setParameterId(String value) {
        this.parameterId = value;
    }

    public String getPolicyOptionId() {
        return policyOptionId;
    }

    public void setPolicyOptionId(String value) {
        this.policyOptionId = value;
    }

}
