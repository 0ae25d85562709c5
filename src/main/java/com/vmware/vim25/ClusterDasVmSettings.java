package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ClusterDasVmSettings", propOrder = {
    "restartPriority",
    "restartPriorityTimeout",
    "isolationResponse"
})
public class ClusterDasVmSettings
    extends DynamicData
{

    protected String restartPriority;
    protected Integer restartPriorityTimeout;
    protected String isolationResponse;

    public String getRestartPriority() {
        return restartPriority;
    }

    public void setRestartPriority(String value) {
        this.restartPriority = value;
    }

    public Integer getRestartPriorityTimeout() {
        return restartPriorityTimeout;
    }

    public void setRestartPriorityTimeout(Integer value) {
        this.restartPriorityTimeout = value;
    }

    public String getIsolationResponse() {
        return isolationResponse;
    }

    public void setIsolationResponse(String value) {
        this.isolationResponse = value;
    }

}
