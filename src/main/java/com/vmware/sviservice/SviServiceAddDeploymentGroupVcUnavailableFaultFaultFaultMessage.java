package com.vmware.sviservice;

import javax.xml.ws.WebFault;

/**
 * Thrown when the service answers with a VcUnavailableFault detail; getFaultInfo gives the detail.
 */
@WebFault(name = "VcUnavailableFault", targetNamespace = "http://vmware.com/SviService")
public class SviServiceAddDeploymentGroupVcUnavailableFaultFaultFaultMessage extends Exception {

    private VcUnavailableFault vcUnavailableFault;

    public SviServiceAddDeploymentGroupVcUnavailableFaultFaultFaultMessage() {
        super();
    }

    public SviServiceAddDeploymentGroupVcUnavailableFaultFaultFaultMessage(String message) {
        super(message);
    }

    public SviServiceAddDeploymentGroupVcUnavailableFaultFaultFaultMessage(String message, Throwable cause) {
        super(message, cause);
    }

    public SviServiceAddDeploymentGroupVcUnavailableFaultFaultFaultMessage(String message, VcUnavailableFault faultInfo) {
        super(message);
        this.vcUnavailableFault = faultInfo;
    }

    public SviServiceAddDeploymentGroupVcUnavailableFaultFaultFaultMessage(String message, VcUnavailableFault faultInfo, Throwable cause) {
        super(message, cause);
        this.vcUnavailableFault = faultInfo;
    }

    public VcUnavailableFault getFaultInfo() {
        return vcUnavailableFault;
    }

}
