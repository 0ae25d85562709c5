package com.vmware.vim25hic;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostProfileConfigInfo", propOrder = {
    "applyProfile",
    "defaultComplyProfile",
    "customComplyProfile",
    "disabledExpressionList"
})
public class HostProfileConfigInfo
    extends ProfileConfigInfo
{

    protected HostApplyProfile applyProfile;
    protected ComplianceProfile defaultComplyProfile;
    protected ComplianceProfile customComplyProfile;
    protected List<String> disabledExpressionList;

    public HostApplyProfile getApplyProfile() {
        return applyProfile;
    }

    public void setApplyProfile(HostApplyProfile value) {
        this.applyProfile = value;
    }

    public ComplianceProfile getDefaultComplyProfile() {
        return defaultComplyProfile;
    }

    public void setDefaultComplyProfile(ComplianceProfile value) {
        this.defaultComplyProfile = value;
    }

    public ComplianceProfile getCustomComplyProfile() {
        return customComplyProfile;
    }

    public void setCustomComplyProfile(ComplianceProfile value) {
        this.customComplyProfile = value;
    }

    public List<String> getDisabledExpressionList() {
        if (disabledExpressionList == null) {
            disabledExpressionList = new ArrayList<String>();
        }
        return this.disabledExpressionList;
    }

}
