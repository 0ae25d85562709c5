package com.vmware.sviservice;

import javax.xml.ws.WebFault;

/**
 * Thrown when the service answers with a InvalidParentVmFault detail; getFaultInfo gives the detail.
 */
@WebFault(name = "InvalidParentVmFault", targetNamespace = "http://vmware.com/SviService")
public class SviServiceChangeParentVmInvalidParentVmFaultFaultFaultMessage extends Exception {

    private InvalidParentVmFault invalidParentVmFault;

    public SviServiceChangeParentVmInvalidParentVmFaultFaultFaultMessage() {
        super();
    }

    public SviServiceChangeParentVmInvalidParentVmFaultFaultFaultMessage(String message) {
        super(message);
    }

    public SviServiceChangeParentVmInvalidParentVmFaultFaultFaultMessage(String message, Throwable cause) {
        super(message, cause);
    }

    public SviServiceChangeParentVmInvalidParentVmFaultFaultFaultMessage(String message, InvalidParentVmFault faultInfo) {
        super(message);
        this.invalidParentVmFault = faultInfo;
    }

    public SviServiceChangeParentVmInvalidParentVmFaultFaultFaultMessage(String message, InvalidParentVmFault faultInfo, Throwable cause) {
        super(message, cause);
        this.invalidParentVmFault = faultInfo;
    }

    public InvalidParentVmFault getFaultInfo() {
        return invalidParentVmFault;
    }

}
