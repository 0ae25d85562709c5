package com.vmware.sviservice;

import javax.xml.ws.WebFault;

/**
 * Thrown when the service answers with a AdHostUnavailableFault detail; getFaultInfo gives the detail.
 */
@WebFault(name = "AdHostUnavailableFault", targetNamespace = "http://vmware.com/SviService")
public class SviServiceDestroySviClonesAdHostsUnavailableFaultFaultFaultMessage extends Exception {

    private AdHostUnavailableFault adHostUnavailableFault;

    public SviServiceDestroySviClonesAdHostsUnavailableFaultFaultFaultMessage() {
        super();
    }

    public SviServiceDestroySviClonesAdHostsUnavailableFaultFaultFaultMessage(String message) {
        super(message);
    }

    public SviServiceDestroySviClonesAdHostsUnavailableFaultFaultFaultMessage(String message, Throwable cause) {
        super(message, cause);
    }

    public SviServiceDestroySviClonesAdHostsUnavailableFaultFaultFaultMessage(String message, AdHostUnavailableFault faultInfo) {
        super(message);
        this.adHostUnavailableFault = faultInfo;
    }

    public SviServiceDestroySviClonesAdHostsUnavailableFaultFaultFaultMessage(String message, AdHostUnavailableFault faultInfo, Throwable cause) {
        super(message, cause);
        this.adHostUnavailableFault = faultInfo;
    }

    public AdHostUnavailableFault getFaultInfo() {
        return adHostUnavailableFault;
    }

}
