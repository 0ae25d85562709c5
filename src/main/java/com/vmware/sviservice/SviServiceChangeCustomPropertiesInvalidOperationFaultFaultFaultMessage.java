package com.vmware.sviservice;

import javax.xml.ws.WebFault;

/**
 * Thrown when the service answers with a InvalidOperationFault detail; getFaultInfo gives the detail.
 */
@WebFault(name = "InvalidOperationFault", targetNamespace = "http://vmware.com/SviService")
public class SviServiceChangeCustomPropertiesInvalidOperationFaultFaultFaultMessage extends Exception {

    private InvalidOperationFault invalidOperationFault;

    public SviServiceChangeCustomPropertiesInvalidOperationFaultFaultFaultMessage() {
        super();
    }

    public SviServiceChangeCustomPropertiesInvalidOperationFaultFaultFaultMessage(String message) {
        super(message);
    }

    public SviServiceChangeCustomPropertiesInvalidOperationFaultFaultFaultMessage(String message, Throwable cause) {
        super(message, cause);
    }

    public SviServiceChangeCustomPropertiesInvalidOperationFaultFaultFaultMessage(String message, InvalidOperationFault faultInfo) {
        super(message);
        this.invalidOperationFault = faultInfo;
    }

    public SviServiceChangeCustomPropertiesInvalidOperationFaultFaultFaultMessage(String message, InvalidOperationFault faultInfo, Throwable cause) {
        super(message, cause);
        this.invalidOperationFault = faultInfo;
    }

    public InvalidOperationFault getFaultInfo() {
        return invalidOperationFault;
    }

}
