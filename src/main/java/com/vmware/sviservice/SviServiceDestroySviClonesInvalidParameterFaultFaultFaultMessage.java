package com.vmware.sviservice;

import javax.xml.ws.WebFault;

/**
 * Thrown when the service answers with a InvalidParameterFault detail; getFaultInfo gives the detail.
 */
@WebFault(name = "InvalidParameterFault", targetNamespace = "http://vmware.com/SviService")
public class SviServiceDestroySviClonesInvalidParameterFaultFaultFaultMessage extends Exception {

    private InvalidParameterFault invalidParameterFault;

    public SviServiceDestroySviClonesInvalidParameterFaultFaultFaultMessage() {
        super();
    }

    public SviServiceDestroySviClonesInvalidParameterFaultFaultFaultMessage(String message) {
        super(message);
    }

    public SviServiceDestroySviClonesInvalidParameterFaultFaultFaultMessage(String message, Throwable cause) {
        super(message, cause);
    }

    public SviServiceDestroySviClonesInvalidParameterFaultFaultFaultMessage(String message, InvalidParameterFault faultInfo) {
        super(message);
        this.invalidParameterFault = faultInfo;
    }

    public SviServiceDestroySviClonesInvalidParameterFaultFaultFaultMessage(String message, InvalidParameterFault faultInfo, Throwable cause) {
        super(message, cause);
        this.invalidParameterFault = faultInfo;
    }

    public InvalidParameterFault getFaultInfo() {
        return invalidParameterFault;
    }

}
