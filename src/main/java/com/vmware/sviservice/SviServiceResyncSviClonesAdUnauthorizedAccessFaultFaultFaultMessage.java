package com.vmware.sviservice;

import javax.xml.ws.WebFault;

/**
 * Thrown when the service answers with a AdUnauthorizedAccessFault detail; getFaultInfo gives the detail.
 */
@WebFault(name = "AdUnauthorizedAccessFault", targetNamespace = "http://vmware.com/SviService")
public class SviServiceResyncSviClonesAdUnauthorizedAccessFaultFaultFaultMessage extends Exception {

    private AdUnauthorizedAccessFault adUnauthorizedAccessFault;

    public SviServiceResyncSviClonesAdUnauthorizedAccessFaultFaultFaultMessage() {
        super();
    }

    public SviServiceResyncSviClonesAdUnauthorizedAccessFaultFaultFaultMessage(String message) {
        super(message);
    }

    public SviServiceResyncSviClonesAdUnauthorizedAccessFaultFaultFaultMessage(String message, Throwable cause) {
        super(message, cause);
    }

    public SviServiceResyncSviClonesAdUnauthorizedAccessFaultFaultFaultMessage(String message, AdUnauthorizedAccessFault faultInfo) {
        super(message);
        this.adUnauthorizedAccessFault = faultInfo;
    }

    public SviServiceResyncSviClonesAdUnauthorizedAccessFaultFaultFaultMessage(String message, AdUnauthorizedAccessFault faultInfo, Throwable cause) {
        super(message, cause);
        this.adUnauthorizedAccessFault = faultInfo;
    }

    public AdUnauthorizedAccessFault getFaultInfo() {
        return adUnauthorizedAccessFault;
    }

}
