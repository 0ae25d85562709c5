package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VsanHostRuntimeInfoDiskIssue", propOrder = {
    "diskId",
    "issue"
})
public class VsanHostRuntimeInfoDiskIssue
    extends DynamicData
{

    @XmlElement(required = true)
    protected String diskId;
    @XmlElement(required = true)
    protected String issue;

    public String getDiskId() {
        return diskId;
    }

    public void setDiskId(String value) {
        this.diskId = value;
    }

    public String getIssue() {
        return issue;
    }

    public void setIssue(String value) {
        this.issue = value;
    }

}
