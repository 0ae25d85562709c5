package com.vmware.vim25;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostProfileConfigInfo", propOrder = {
    "applyProfile",
    "disabledExpressionList"
})
public class HostProfileConfigInfo
    extends ProfileConfigInfo
{

    protected HostApplyProfile applyProfile;
    protected List<String> disabledExpressionList;

    public HostApplyProfile getApplyProfile() {
        return applyProfile;
    }

    public void setApplyProfile(HostApplyProfile value) {
        this.applyProfile = value;
    }

    public List<String> getDisabledExpressionList() {
        if (disabledExpressionList == null) {
            disabledExpressionList = new ArrayList<String>();
        }
        return this.disabledExpressionList;
    }

}
