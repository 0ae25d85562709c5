package com.vmware.sviservice;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Request wrapper of the AddDeploymentGroup operation.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "dg"
})
@XmlRootElement(name = "AddDeploymentGroup")
public class AddDeploymentGroup {

    protected DeploymentGroup dg;

    public DeploymentGroup getDg() {
        return dg;
    }

    public void setDg(DeploymentGroup value) {
        this.dg = value;
    }

}
