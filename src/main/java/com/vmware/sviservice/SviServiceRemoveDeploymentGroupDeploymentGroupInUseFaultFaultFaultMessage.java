package com.vmware.sviservice;

import javax.xml.ws.WebFault;

/**
 * Thrown when the service answers with a DeploymentGroupInUseFault detail; getFaultInfo gives the detail.
 */
@WebFault(name = "DeploymentGroupInUseFault", targetNamespace = "http://vmware.com/SviService")
public class SviServiceRemoveDeploymentGroupDeploymentGroupInUseFaultFaultFaultMessage extends Exception {

    private DeploymentGroupInUseFault deploymentGroupInUseFault;

    public SviServiceRemoveDeploymentGroupDeploymentGroupInUseFaultFaultFaultMessage() {
        super();
    }

    public SviServiceRemoveDeploymentGroupDeploymentGroupInUseFaultFaultFaultMessage(String message) {
        super(message);
    }

    public SviServiceRemoveDeploymentGroupDeploymentGroupInUseFaultFaultFaultMessage(String message, Throwable cause) {
        super(message, cause);
    }

    public SviServiceRemoveDeploymentGroupDeploymentGroupInUseFaultFaultFaultMessage(String message, DeploymentGroupInUseFault faultInfo) {
        super(message);
        this.deploymentGroupInUseFault = faultInfo;
    }

    public SviServiceRemoveDeploymentGroupDeploymentGroupInUseFaultFaultFaultMessage(String message, DeploymentGroupInUseFault faultInfo, Throwable cause) {
        super(message, cause);
        this.deploymentGroupInUseFault = faultInfo;
    }

    public DeploymentGroupInUseFault getFaultInfo() {
        return deploymentGroupInUseFault;
    }

}
