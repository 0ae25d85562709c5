package com.vmware.sviservice;

import javax.xml.ws.WebFault;

/**
 * Thrown when the service answers with a InvalidParentVmFault detail; getFaultInfo gives the detail.
 */
@WebFault(name = "InvalidParentVmFault", targetNamespace = "http://vmware.com/SviService")
public class SviServiceCreateSviClonesInvalidParentVmFaultFaultFaultMessage extends Exception {

    private InvalidParentVmFault invalidParentVmFault;

    public SviServiceCreateSviClonesInvalidParentVmFaultFaultFaultMessage() {
        super();
    }

    public SviServiceCreateSviClonesInvalidParentVmFaultFaultFaultMessage(String message) {
        super(message);
    }

    public SviServiceCreateSviClonesInvalidParentVmFaultFaultFaultMessage(String message, Throwable cause) {
        super(message, cause);
    }

    public SviServiceCreateSviClonesInvalidParentVmFaultFaultFaultMessage(String message, InvalidParentVmFault faultInfo) {
        super(message);
        this.invalidParentVmFault = faultInfo;
    }

    public SviServiceCreateSviClonesInvalidParentVmFaultFaultFaultMessage(String message, InvalidParentVmFault faultInfo, Throwable cause) {
        super(message, cause);
        this.invalidParentVmFault = faultInfo;
    }

    public InvalidParentVmFault getFaultInfo() {
        return invalidParentVmFault;
    }

}
