package com.vmware.sviservice;

import javax.xml.ws.WebFault;

/**
 * Thrown when the service answers with a VcUnexpectedErrorFault detail; getFaultInfo gives the detail.
 */
@WebFault(name = "VcUnexpectedErrorFault", targetNamespace = "http://vmware.com/SviService")
public class SviServiceAddDeploymentGroupVcUnexpectedErrorFaultFaultFaultMessage extends Exception {

    private VcUnexpectedErrorFault vcUnexpectedErrorFault;

    public SviServiceAddDeploymentGroupVcUnexpectedErrorFaultFaultFaultMessage() {
        super();
    }

    public SviServiceAddDeploymentGroupVcUnexpectedErrorFaultFaultFaultMessage(String message) {
        super(message);
    }

    public SviServiceAddDeploymentGroupVcUnexpectedErrorFaultFaultFaultMessage(String message, Throwable cause) {
        super(message, cause);
    }

    public SviServiceAddDeploymentGroupVcUnexpectedErrorFaultFaultFaultMessage(String message, VcUnexpectedErrorFault faultInfo) {
        super(message);
        this.vcUnexpectedErrorFault = faultInfo;
    }

    public SviServiceAddDeploymentGroupVcUnexpectedErrorFaultFaultFaultMessage(String message, VcUnexpectedErrorFault faultInfo, Throwable cause) {
        super(message, cause);
        this.vcUnexpectedErrorFault = faultInfo;
    }

    public VcUnexpectedErrorFault getFaultInfo() {
        return vcUnexpectedErrorFault;
    }

}
