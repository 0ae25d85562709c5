package com.vmware.sviservice;

import javax.xml.ws.WebFault;

/**
 * Thrown when the service answers with a InvalidCloneStateFault detail; getFaultInfo gives the detail.
 */
@WebFault(name = "InvalidCloneStateFault", targetNamespace = "http://vmware.com/SviService")
public class SviServiceResyncSviClonesInvalidCloneStateFaultFaultFaultMessage extends Exception {

    private InvalidCloneStateFault invalidCloneStateFault;

    public SviServiceResyncSviClonesInvalidCloneStateFaultFaultFaultMessage() {
        super();
    }

    public SviServiceResyncSviClonesInvalidCloneStateFaultFaultFaultMessage(String message) {
        super(message);
    }

    public SviServiceResyncSviClonesInvalidCloneStateFaultFaultFaultMessage(String message, Throwable cause) {
        super(message, cause);
    }

    public SviServiceResyncSviClonesInvalidCloneStateFaultFaultFaultMessage(String message, InvalidCloneStateFault faultInfo) {
        super(message);
        this.invalidCloneStateFault = faultInfo;
    }

    public SviServiceResyncSviClonesInvalidCloneStateFaultFaultFaultMessage(String message, InvalidCloneStateFault faultInfo, Throwable cause) {
        super(message, cause);
        this.invalidCloneStateFault = faultInfo;
    }

    public InvalidCloneStateFault getFaultInfo() {
        return invalidCloneStateFault;
    }

}
