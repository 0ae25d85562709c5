package com.vmware.sviservice;

import javax.xml.ws.WebFault;

/**
 * Thrown when the service answers with a InvalidOperationFault detail; getFaultInfo gives the detail.
 */
@WebFault(name = "InvalidOperationFault", targetNamespace = "http://vmware.com/SviService")
public class SviServiceChangeParentVmInvalidOperationFaultFaultFaultMessage extends Exception {

    private InvalidOperationFault invalidOperationFault;

    public SviServiceChangeParentVmInvalidOperationFaultFaultFaultMessage() {
        super();
    }

    public SviServiceChangeParentVmInvalidOperationFaultFaultFaultMessage(String message) {
        super(message);
    }

    public SviServiceChangeParentVmInvalidOperationFaultFaultFaultMessage(String message, Throwable cause) {
        super(message, cause);
    }

    public SviServiceChangeParentVmInvalidOperationFaultFaultFaultMessage(String message, InvalidOperationFault faultInfo) {
        super(message);
        this.invalidOperationFault = faultInfo;
    }

    public SviServiceChangeParentVmInvalidOperationFaultFaultFaultMessage(String message, InvalidOperationFault faultInfo, Throwable cause) {
        super(message, cause);
        this.invalidOperationFault = faultInfo;
    }

    public InvalidOperationFault getFaultInfo() {
        return invalidOperationFault;
    }

}
