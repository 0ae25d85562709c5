package com.vmware.sviservice;

import javax.xml.ws.WebFault;

/**
 * Thrown when the service answers with a AdAuthenticationFault detail; getFaultInfo gives the detail.
 */
@WebFault(name = "AdAuthenticationFault", targetNamespace = "http://vmware.com/SviService")
public class SviServiceResyncSviClonesAdAuthenticationFaultFaultFaultMessage extends Exception {

    private AdAuthenticationFault adAuthenticationFault;

    public SviServiceResyncSviClonesAdAuthenticationFaultFaultFaultMessage() {
        super();
    }

    public SviServiceResyncSviClonesAdAuthenticationFaultFaultFaultMessage(String message) {
        super(message);
    }

    public SviServiceResyncSviClonesAdAuthenticationFaultFaultFaultMessage(String message, Throwable cause) {
        super(message, cause);
    }

    public SviServiceResyncSviClonesAdAuthenticationFaultFaultFaultMessage(String message, AdAuthenticationFault faultInfo) {
        super(message);
        this.adAuthenticationFault = faultInfo;
    }

    public SviServiceResyncSviClonesAdAuthenticationFaultFaultFaultMessage(String message, AdAuthenticationFault faultInfo, Throwable cause) {
        super(message, cause);
        this.adAuthenticationFault = faultInfo;
    }

    public AdAuthenticationFault getFaultInfo() {
        return adAuthenticationFault;
    }

}
