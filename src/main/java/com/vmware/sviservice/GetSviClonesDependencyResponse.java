package com.vmware.sviservice;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response wrapper of the GetSviClonesDependency operation.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "linkDependencyPathArray"
})
@XmlRootElement(name = "GetSviClonesDependencyResponse")
public class GetSviClonesDependencyResponse {

    protected ArrayOfLinkDependencyPath linkDependencyPathArray;

    public ArrayOfLinkDependencyPath getLinkDependencyPathArray() {
        return linkDependencyPathArray;
    }

    public void setLinkDependencyPathArray(ArrayOfLinkDependencyPath value) {
        this.linkDependencyPathArray = value;
    }

}
