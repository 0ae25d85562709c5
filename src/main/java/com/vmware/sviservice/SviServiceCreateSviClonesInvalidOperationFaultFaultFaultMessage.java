package com.vmware.sviservice;

import javax.xml.ws.WebFault;

/**
 * Thrown when the service answers with a InvalidOperationFault detail; getFaultInfo gives the detail.
 */
@WebFault(name = "InvalidOperationFault", targetNamespace = "http://vmware.com/SviService")
public class SviServiceCreateSviClonesInvalidOperationFaultFaultFaultMessage extends Exception {

    private InvalidOperationFault invalidOperationFault;

    public SviServiceCreateSviClonesInvalidOperationFaultFaultFaultMessage() {
        super();
    }

    public SviServiceCreateSviClonesInvalidOperationFaultFaultFaultMessage(String message) {
        super(message);
    }

    public SviServiceCreateSviClonesInvalidOperationFaultFaultFaultMessage(String message, Throwable cause) {
        super(message, cause);
    }

    public SviServiceCreateSviClonesInvalidOperationFaultFaultFaultMessage(String message, InvalidOperationFault faultInfo) {
        super(message);
        this.invalidOperationFault = faultInfo;
    }

    public SviServiceCreateSviClonesInvalidOperationFaultFaultFaultMessage(String message, InvalidOperationFault faultInfo, Throwable cause) {
        super(message, cause);
        this.invalidOperationFault = faultInfo;
    }

    public InvalidOperationFault getFaultInfo() {
        return invalidOperationFault;
    }

}
