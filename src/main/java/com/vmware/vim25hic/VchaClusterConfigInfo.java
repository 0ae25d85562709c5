package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VchaClusterConfigInfo", propOrder = {
    "failoverNodeInfo1",
    "failoverNodeInfo2",
    "state"
})
public class VchaClusterConfigInfo
    extends DynamicData
{

    protected FailoverNodeInfo failoverNodeInfo1;
    protected FailoverNodeInfo failoverNodeInfo2;
    @XmlElement(required = true)
    protected String state;

    public FailoverNodeInfo getFailoverNodeInfo1() {
        return failoverNodeInfo1;
    }

    public void setFailoverNodeInfo1(FailoverNodeInfo value) {
        this.failoverNodeInfo1 = value;
    }

    public FailoverNodeInfo getFailoverNodeInfo2() {
        return failoverNodeInfo2;
    }

    public void setFailoverNodeInfo2(FailoverNodeInfo value) {
        this.failoverNodeInfo2 = value;
    }

    public String getState() {
        return state;
    }

    public void setState(String value) {
        this.state = value;
    }

}
