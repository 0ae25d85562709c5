package com.vmware.sviservice;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response wrapper of the GetDeploymentGroup operation.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "dg"
})
@XmlRootElement(name = "GetDeploymentGroupResponse")
public class GetDeploymentGroupResponse {

    protected DeploymentGroup dg;

    public DeploymentGroup getDg() {
        return dg;
    }

    public void setDg(DeploymentGroup value) {
        this.dg = value;
    }

}
