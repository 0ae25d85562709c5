package com.vmware.sviservice;

import javax.xml.ws.WebFault;

/**
 * Thrown when the service answers with a InvalidParentVmFault detail; getFaultInfo gives the detail.
 */
@WebFault(name = "InvalidParentVmFault", targetNamespace = "http://vmware.com/SviService")
public class SviServiceResyncSviClonesInvalidParentVmFaultFaultFaultMessage extends Exception {

    private InvalidParentVmFault invalidParentVmFault;

    public SviServiceResyncSviClonesInvalidParentVmFaultFaultFaultMessage() {
        super();
    }

    public SviServiceResyncSviClonesInvalidParentVmFaultFaultFaultMessage(String message) {
        super(message);
    }

    public SviServiceResyncSviClonesInvalidParentVmFaultFaultFaultMessage(String message, Throwable cause) {
        super(message, cause);
    }

    public SviServiceResyncSviClonesInvalidParentVmFaultFaultFaultMessage(String message, InvalidParentVmFault faultInfo) {
        super(message);
        this.invalidParentVmFault = faultInfo;
    }

    public SviServiceResyncSviClonesInvalidParentVmFaultFaultFaultMessage(String message, InvalidParentVmFault faultInfo, Throwable cause) {
        super(message, cause);
        this.invalidParentVmFault = faultInfo;
    }

    public InvalidParentVmFault getFaultInfo() {
        return invalidParentVmFault;
    }

}
