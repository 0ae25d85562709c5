package com.vmware.sviservice;

import javax.xml.ws.WebFault;

/**
 * Thrown when the service answers with a AdOperationErrorFault detail; getFaultInfo gives the detail.
 */
@WebFault(name = "AdOperationErrorFault", targetNamespace = "http://vmware.com/SviService")
public class SviServiceCreateSviClonesAdOperationErrorFaultFaultFaultMessage extends Exception {

    private AdOperationErrorFault adOperationErrorFault;

    public SviServiceCreateSviClonesAdOperationErrorFaultFaultFaultMessage() {
        super();
    }

    public SviServiceCreateSviClonesAdOperationErrorFaultFaultFaultMessage(String message) {
        super(message);
    }

    public SviServiceCreateSviClonesAdOperationErrorFaultFaultFaultMessage(String message, Throwable cause) {
        super(message, cause);
    }

    public SviServiceCreateSviClonesAdOperationErrorFaultFaultFaultMessage(String message, AdOperationErrorFault faultInfo) {
        super(message);
        this.adOperationErrorFault = faultInfo;
    }

    public SviServiceCreateSviClonesAdOperationErrorFaultFaultFaultMessage(String message, AdOperationErrorFault faultInfo, Throwable cause) {
        super(message, cause);
        this.adOperationErrorFault = faultInfo;
    }

    public AdOperationErrorFault getFaultInfo() {
        return adOperationErrorFault;
    }

}
