package com.vmware.sviservice;

import javax.xml.ws.WebFault;

/**
 * Thrown when the service answers with a AdAuthenticationFault detail; getFaultInfo gives the detail.
 */
@WebFault(name = "AdAuthenticationFault", targetNamespace = "http://vmware.com/SviService")
public class SviServiceCreateSviClonesAdAuthenticationFaultFaultFaultMessage extends Exception {

    private AdAuthenticationFault adAuthenticationFault;

    public SviServiceCreateSviClonesAdAuthenticationFaultFaultFaultMessage() {
        super();
    }

    public SviServiceCreateSviClonesAdAuthenticationFaultFaultFaultMessage(String message) {
        super(message);
    }

    public SviServiceCreateSviClonesAdAuthenticationFaultFaultFaultMessage(String message, Throwable cause) {
        super(message, cause);
    }

    public SviServiceCreateSviClonesAdAuthenticationFaultFaultFaultMessage(String message, AdAuthenticationFault faultInfo) {
        super(message);
        this.adAuthenticationFault = faultInfo;
    }

    public SviServiceCreateSviClonesAdAuthenticationFaultFaultFaultMessage(String message, AdAuthenticationFault faultInfo, Throwable cause) {
        super(message, cause);
        this.adAuthenticationFault = faultInfo;
    }

    public AdAuthenticationFault getFaultInfo() {
        return adAuthenticationFault;
    }

}
