package com.vmware.sviservice;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response wrapper of the GetRequestProgress operation.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "requestProgress"
})
@XmlRootElement(name = "GetRequestProgressResponse")
public class GetRequestProgressResponse {

    protected RequestProgress requestProgress;

    public RequestProgress getRequestProgress() {
        return requestProgress;
    }

    public void setRequestProgress(RequestProgress value) {
        this.requestProgress = value;
    }

}
