package com.vmware.sviservice;

import javax.xml.ws.WebFault;

/**
 * Thrown when the service answers with a InvalidOperationFault detail; getFaultInfo gives the detail.
 */
@WebFault(name = "InvalidOperationFault", targetNamespace = "http://vmware.com/SviService")
public class SviServiceQuerySviClonesInvalidOperationFaultFaultFaultMessage extends Exception {

    private InvalidOperationFault invalidOperationFault;

    public SviServiceQuerySviClonesInvalidOperationFaultFaultFaultMessage() {
        super();
    }

    public SviServiceQuerySviClonesInvalidOperationFaultFaultFaultMessage(String message) {
        super(message);
    }

    public SviServiceQuerySviClonesInvalidOperationFaultFaultFaultMessage(String message, Throwable cause) {
        super(message, cause);
    }

    public SviServiceQuerySviClonesInvalidOperationFaultFaultFaultMessage(String message, InvalidOperationFault faultInfo) {
        super(message);
        this.invalidOperationFault = faultInfo;
    }

    public SviServiceQuerySviClonesInvalidOperationFaultFaultFaultMessage(String message, InvalidOperationFault faultInfo, Throwable cause) {
        super(message, cause);
        this.invalidOperationFault = faultInfo;
    }

    public InvalidOperationFault getFaultInfo() {
        return invalidOperationFault;
    }

}
