package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ClusterDasAdmissionResult", propOrder = {
    "pass",
    "info",
    "advancedInfo"
})
public class ClusterDasAdmissionResult
    extends DynamicData
{

    protected boolean pass;
    @XmlElement(required = true)
    protected ClusterDasAdmissionControlInfo info;
    @XmlElement(required = true)
    protected ClusterDasAdvancedRuntimeInfo advancedInfo;

    public boolean isPass() {
        return pass;
    }

    public void setPass(boolean value) {
        this.pass = value;
    }

    public ClusterDasAdmissionControlInfo getInfo() {
        return info;
    }

    public void setInfo(ClusterDasAdmissionControlInfo value) {
        this.info = value;
    }

    public ClusterDasAdvancedRuntimeInfo getAdvancedInfo() {
        return advancedInfo;
    }

    public void setAdvancedInfo(ClusterDasAdvancedRuntimeInfo value) {
        this.advancedInfo = value;
    }

}
