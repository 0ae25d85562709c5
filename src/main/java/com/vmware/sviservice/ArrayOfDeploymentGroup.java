package com.vmware.sviservice;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * JAX-WS client type of the clone-provisioning service; fields are bound directly, in propOrder.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfDeploymentGroup", propOrder = {
    "deploymentGroup"
})
public class ArrayOfDeploymentGroup {

    protected List<DeploymentGroup> deploymentGroup;

    public List<DeploymentGroup> getDeploymentGroup() {
        if (deploymentGroup == null) {
            deploymentGroup = new ArrayList<DeploymentGroup>();
        }
        return this.deploymentGroup;
    }

}
