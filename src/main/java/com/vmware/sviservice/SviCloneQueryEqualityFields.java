package com.vmware.sviservice;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * JAX-WS client type of the clone-provisioning service; fields are bound directly, in propOrder.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SviCloneQueryEqualityFields", propOrder = {
    "deploymentGroupId",
    "vmName",
    "state"
})
public class SviCloneQueryEqualityFields {

    protected String deploymentGroupId;
    protected String vmName;
    protected SviCloneState state;

    public String getDeploymentGroupId() {
        return deploymentGroupId;
    }

    public void setDeploymentGroupId(String value) {
        this.deploymentGroupId = value;
    }

    public String getVmName() {
        return vmName;
    }

    public void setVmName(String value) {
        this.vmName = value;
    }

    public SviCloneState getState() {
        return state;
    }

    public void setState(SviCloneState value) {
        this.state = value;
    }

}
