package com.vmware.sviservice;

import javax.xml.ws.WebFault;

/**
 * Thrown when the service answers with a DeploymentGroupInUseFault detail; getFaultInfo gives the detail.
 */
@WebFault(name = "DeploymentGroupInUseFault", targetNamespace = "http://vmware.com/SviService")
public class SviServiceMoveSviClonesDeploymentGroupInUseFaultFaultFaultMessage extends Exception {

    private DeploymentGroupInUseFault deploymentGroupInUseFault;

    public SviServiceMoveSviClonesDeploymentGroupInUseFaultFaultFaultMessage() {
        super();
    }

    public SviServiceMoveSviClonesDeploymentGroupInUseFaultFaultFaultMessage(String message) {
        super(message);
    }

    public SviServiceMoveSviClonesDeploymentGroupInUseFaultFaultFaultMessage(String message, Throwable cause) {
        super(message, cause);
    }

    public SviServiceMoveSviClonesDeploymentGroupInUseFaultFaultFaultMessage(String message, DeploymentGroupInUseFault faultInfo) {
        super(message);
        this.deploymentGroupInUseFault = faultInfo;
    }

    public SviServiceMoveSviClonesDeploymentGroupInUseFaultFaultFaultMessage(String message, DeploymentGroupInUseFault faultInfo, Throwable cause) {
        super(message, cause);
        this.deploymentGroupInUseFault = faultInfo;
    }

    public DeploymentGroupInUseFault getFaultInfo() {
        return deploymentGroupInUseFault;
    }

}
