package com.vmware.sviservice;

import javax.xml.ws.WebFault;

/**
 * Thrown when the service answers with a InvalidParameterFault detail; getFaultInfo gives the detail.
 */
@WebFault(name = "InvalidParameterFault", targetNamespace = "http://vmware.com/SviService")
public class SviServiceChangeGuestPolicyInvalidParameterFaultFaultFaultMessage extends Exception {

    private InvalidParameterFault invalidParameterFault;

    public SviServiceChangeGuestPolicyInvalidParameterFaultFaultFaultMessage() {
        super();
    }

    public SviServiceChangeGuestPolicyInvalidParameterFaultFaultFaultMessage(String message) {
        super(message);
    }

    public SviServiceChangeGuestPolicyInvalidParameterFaultFaultFaultMessage(String message, Throwable cause) {
        super(message, cause);
    }

    public SviServiceChangeGuestPolicyInvalidParameterFaultFaultFaultMessage(String message, InvalidParameterFault faultInfo) {
        super(message);
        this.invalidParameterFault = faultInfo;
    }

    public SviServiceChangeGuestPolicyInvalidParameterFaultFaultFaultMessage(String message, InvalidParameterFault faultInfo, Throwable cause) {
        super(message, cause);
        this.invalidParameterFault = faultInfo;
    }

    public InvalidParameterFault getFaultInfo() {
        return invalidParameterFault;
    }

}
