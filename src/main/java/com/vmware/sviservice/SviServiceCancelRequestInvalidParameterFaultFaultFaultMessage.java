package com.vmware.sviservice;

import javax.xml.ws.WebFault;

/**
 * Thrown when the service answers with a InvalidParameterFault detail; getFaultInfo gives the detail.
 */
@WebFault(name = "InvalidParameterFault", targetNamespace = "http://vmware.com/SviService")
public class SviServiceCancelRequestInvalidParameterFaultFaultFaultMessage extends Exception {

    private InvalidParameterFault invalidParameterFault;

    public SviServiceCancelRequestInvalidParameterFaultFaultFaultMessage() {
        super();
    }

    public SviServiceCancelRequestInvalidParameterFaultFaultFaultMessage(String message) {
        super(message);
    }

    public SviServiceCancelRequestInvalidParameterFaultFaultFaultMessage(String message, Throwable cause) {
        super(message, cause);
    }

    public SviServiceCancelRequestInvalidParameterFaultFaultFaultMessage(String message, InvalidParameterFault faultInfo) {
        super(message);
        this.invalidParameterFault = faultInfo;
    }

    public SviServiceCancelRequestInvalidParameterFaultFaultFaultMessage(String message, InvalidParameterFault faultInfo, Throwable cause) {
        super(message, cause);
        this.invalidParameterFault = faultInfo;
    }

    public InvalidParameterFault getFaultInfo() {
        return invalidParameterFault;
    }

}
