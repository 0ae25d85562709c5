package com.vmware.sviservice;

import javax.xml.ws.WebFault;

/**
 * Thrown when the service answers with a DeploymentGroupInUseFault detail; getFaultInfo gives the detail.
 */
@WebFault(name = "DeploymentGroupInUseFault", targetNamespace = "http://vmware.com/SviService")
public class SviServiceChangeCustomPropertiesDeploymentGroupInUseFaultFaultFaultMessage extends Exception {

    private DeploymentGroupInUseFault deploymentGroupInUseFault;

    public SviServiceChangeCustomPropertiesDeploymentGroupInUseFaultFaultFaultMessage() {
        super();
    }

    public SviServiceChangeCustomPropertiesDeploymentGroupInUseFaultFaultFaultMessage(String message) {
        super(message);
    }

    public SviServiceChangeCustomPropertiesDeploymentGroupInUseFaultFaultFaultMessage(String message, Throwable cause) {
        super(message, cause);
    }

    public SviServiceChangeCustomPropertiesDeploymentGroupInUseFaultFaultFaultMessage(String message, DeploymentGroupInUseFault faultInfo) {
        super(message);
        this.deploymentGroupInUseFault = faultInfo;
    }

    public SviServiceChangeCustomPropertiesDeploymentGroupInUseFaultFaultFaultMessage(String message, DeploymentGroupInUseFault faultInfo, Throwable cause) {
        super(message, cause);
        this.deploymentGroupInUseFault = faultInfo;
    }

    public DeploymentGroupInUseFault getFaultInfo() {
        return deploymentGroupInUseFault;
    }

}
