package com.vmware.sviservice;

import javax.xml.ws.WebFault;

/**
 * Thrown when the service answers with a AdUnauthorizedAccessFault detail; getFaultInfo gives the detail.
 */
@WebFault(name = "AdUnauthorizedAccessFault", targetNamespace = "http://vmware.com/SviService")
public class SviServiceCreateSviClonesAdUnauthorizedAccessFaultFaultFaultMessage extends Exception {

    private AdUnauthorizedAccessFault adUnauthorizedAccessFault;

    public SviServiceCreateSviClonesAdUnauthorizedAccessFaultFaultFaultMessage() {
        super();
    }

    public SviServiceCreateSviClonesAdUnauthorizedAccessFaultFaultFaultMessage(String message) {
        super(message);
    }

    public SviServiceCreateSviClonesAdUnauthorizedAccessFaultFaultFaultMessage(String message, Throwable cause) {
        super(message, cause);
    }

    public SviServiceCreateSviClonesAdUnauthorizedAccessFaultFaultFaultMessage(String message, AdUnauthorizedAccessFault faultInfo) {
        super(message);
        this.adUnauthorizedAccessFault = faultInfo;
    }

    public SviServiceCreateSviClonesAdUnauthorizedAccessFaultFaultFaultMessage(String message, AdUnauthorizedAccessFault faultInfo, Throwable cause) {
        super(message, cause);
        this.adUnauthorizedAccessFault = faultInfo;
    }

    public AdUnauthorizedAccessFault getFaultInfo() {
        return adUnauthorizedAccessFault;
    }

}
