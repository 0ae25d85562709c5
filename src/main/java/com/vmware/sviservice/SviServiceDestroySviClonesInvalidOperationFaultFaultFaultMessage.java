package com.vmware.sviservice;

import javax.xml.ws.WebFault;

/**
 * Thrown when the service answers with a InvalidOperationFault detail; getFaultInfo gives the detail.
 */
@WebFault(name = "InvalidOperationFault", targetNamespace = "http://vmware.com/SviService")
public class SviServiceDestroySviClonesInvalidOperationFaultFaultFaultMessage extends Exception {

    private InvalidOperationFault invalidOperationFault;

    public SviServiceDestroySviClonesInvalidOperationFaultFaultFaultMessage() {
        super();
    }

    public SviServiceDestroySviClonesInvalidOperationFaultFaultFaultMessage(String message) {
        super(message);
    }

    public SviServiceDestroySviClonesInvalidOperationFaultFaultFaultMessage(String message, Throwable cause) {
        super(message, cause);
    }

    public SviServiceDestroySviClonesInvalidOperationFaultFaultFaultMessage(String message, InvalidOperationFault faultInfo) {
        super(message);
        this.invalidOperationFault = faultInfo;
    }

    public SviServiceDestroySviClonesInvalidOperationFaultFaultFaultMessage(String message, InvalidOperationFault faultInfo, Throwable cause) {
        super(message, cause);
        this.invalidOperationFault = faultInfo;
    }

    public InvalidOperationFault getFaultInfo() {
        return invalidOperationFault;
    }

}
