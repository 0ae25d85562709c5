package com.vmware.vim25;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ProfileExecuteResult", propOrder = {
    "status",
    "configSpec",
    "inapplicablePath",
    "requireInput"
})
public class ProfileExecuteResult
    extends DynamicData
{

    @XmlElement(required = true)
    protected String status;
    protected HostConfigSpec configSpec;
    protected List<String> inapplicablePath;
    protected List<ProfileDeferredPolicyOptionParameter> requireInput;

    public String getStatus() {
        return status;
    }

    public void setStatus(String value) {
        this.status = value;
    }

    public HostConfigSpec getConfigSpec() {
        return configSpec;
    }

    public void setConfigSpec(HostConfigSpec value) {
        this.configSpec = value;
    }

    public List<String> getInapplicablePath() {
        if (inapplicablePath == null) {
            inapplicablePath = new ArrayList<String>();
        }
        return this.inapplicablePath;
    }

    public List<ProfileDeferredPolicyOptionParameter> getRequireInput() {
        if (requireInput == null) {
            requireInput = new ArrayList<ProfileDeferredPolicyOptionParameter>();
        }
        return this.requireInput;
    }

}
