package com.vmware.sviservice;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * JAX-WS client type of the clone-provisioning service; fields are bound directly, in propOrder.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RequestProgress", propOrder = {
    "currentVer",
    "overallPercentage",
    "detail"
})
public class RequestProgress {

    protected Long currentVer;
    protected Integer overallPercentage;
    protected ArrayOfSviCloneProgress detail;

    public Long getCurrentVer() {
        return currentVer;
    }

    public void setCurrentVer(Long value) {
        this.currentVer = value;
    }

    public Integer getOverallPercentage() {
        return overallPercentage;
    }

    public void setOverallPercentage(Integer value) {
        this.overallPercentage = value;
    }

    public ArrayOfSviCloneProgress getDetail() {
        return detail;
    }

    public void setDetail(ArrayOfSviCloneProgress value) {
        this.detail = value;
    }

}
