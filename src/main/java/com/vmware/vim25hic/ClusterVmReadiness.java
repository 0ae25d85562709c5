package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ClusterVmReadiness", propOrder = {
    "readyCondition",
    "postReadyDelay"
})
public class ClusterVmReadiness
    extends DynamicData
{

    protected String readyCondition;
    protected Integer postReadyDelay;

    public String getReadyCondition() {
        return readyCondition;
    }

    public void setReadyCondition(String value) {
        this.readyCondition = value;
    }

    public Integer getPostReadyDelay() {
        return postReadyDelay;
    }

    public void setPostReadyDelay(Integer value) {
        this.postReadyDelay = value;
    }

}
