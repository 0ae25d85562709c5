package com.vmware.sviservice;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response wrapper of the EnumerateDeploymentGroups operation.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "dgArray"
})
@XmlRootElement(name = "EnumerateDeploymentGroupsResponse")
public class EnumerateDeploymentGroupsResponse {

    protected ArrayOfDeploymentGroup dgArray;

    public ArrayOfDeploymentGroup getDgArray() {
        return dgArray;
    }

    public void setDgArray(ArrayOfDeploymentGroup value) {
        this.dgArray = value;
    }

}
