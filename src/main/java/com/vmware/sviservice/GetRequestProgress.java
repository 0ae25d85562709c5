package com.vmware.sviservice;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Request wrapper of the GetRequestProgress operation.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "requestId",
    "lastKnownVer",
    "waitTimeoutSec"
})
@XmlRootElement(name = "GetRequestProgress")
public class GetRequestProgress {

    protected String requestId;
    protected Long lastKnownVer;
    protected Integer waitTimeoutSec;

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String value) {
        this.requestId = value;
    }

    public Long getLastKnownVer() {
        return lastKnownVer;
    }

    public void setLastKnownVer(Long value) {
        this.lastKnownVer = value;
    }

    public Integer getWaitTimeoutSec() {
        return waitTimeoutSec;
    }

    public void setWaitTimeoutSec(Integer value) {
        this.waitTimeoutSec = value;
    }

}
