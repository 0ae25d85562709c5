package com.vmware.sviservice;

import javax.xml.ws.WebFault;

/**
 * Thrown when the service answers with a DeploymentGroupInUseFault detail; getFaultInfo gives the detail.
 */
@WebFault(name = "DeploymentGroupInUseFault", targetNamespace = "http://vmware.com/SviService")
public class SviServiceChangeGuestPolicyDeploymentGroupInUseFaultFaultFaultMessage extends Exception {

    private DeploymentGroupInUseFault deploymentGroupInUseFault;

    public SviServiceChangeGuestPolicyDeploymentGroupInUseFaultFaultFaultMessage() {
        super();
    }

    public SviServiceChangeGuestPolicyDeploymentGroupInUseFaultFaultFaultMessage(String message) {
        super(message);
    }

    public SviServiceChangeGuestPolicyDeploymentGroupInUseFaultFaultFaultMessage(String message, Throwable cause) {
        super(message, cause);
    }

    public SviServiceChangeGuestPolicyDeploymentGroupInUseFaultFaultFaultMessage(String message, DeploymentGroupInUseFault faultInfo) {
        super(message);
        this.deploymentGroupInUseFault = faultInfo;
    }

    public SviServiceChangeGuestPolicyDeploymentGroupInUseFaultFaultFaultMessage(String message, DeploymentGroupInUseFault faultInfo, Throwable cause) {
        super(message, cause);
        this.deploymentGroupInUseFault = faultInfo;
    }

    public DeploymentGroupInUseFault getFaultInfo() {
        return deploymentGroupInUseFault;
    }

}
