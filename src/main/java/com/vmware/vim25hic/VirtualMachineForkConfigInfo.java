package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VirtualMachineForkConfigInfo", propOrder = {
    "parentEnabled",
    "childForkGroupId",
    "parentForkGroupId",
    "childType"
})
public class VirtualMachineForkConfigInfo
    extends DynamicData
{

    protected Boolean parentEnabled;
    protected String childForkGroupId;
    protected String parentForkGroupId;
    protected String childType;

    public Boolean isParentEnabled() {
        return parentEnabled;
    }

    public void setParentEnabled(Boolean value) {
        this.parentEnabled = value;
    }

    public String getChildForkGroupId() {
        return childForkGroupId;
    }

    public void setChildForkGroupId(String value) {
        this.childForkGroupId = value;
    }

    public String getParentForkGroupId() {
        return parentForkGroupId;
    }

    public void setParentForkGroupId(String value) {
        this.parentForkGroupId = value;
    }

    public String getChildType() {
        return childType;
    }

    public void setChildType(String value) {
        this.childType = value;
    }

}
