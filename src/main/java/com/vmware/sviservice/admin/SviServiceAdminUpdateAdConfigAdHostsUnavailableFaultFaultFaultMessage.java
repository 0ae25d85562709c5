package com.vmware.sviservice.admin;

import com.vmware.sviservice.AdHostUnavailableFault;

import javax.xml.ws.WebFault;

/**
 * Thrown when the service answers with a AdHostUnavailableFault detail; getFaultInfo gives the detail.
 */
@WebFault(name = "AdHostUnavailableFault", targetNamespace = "http://vmware.com/SviService")
public class SviServiceAdminUpdateAdConfigAdHostsUnavailableFaultFaultFaultMessage extends Exception {

    private AdHostUnavailableFault adHostUnavailableFault;

    public SviServiceAdminUpdateAdConfigAdHostsUnavailableFaultFaultFaultMessage() {
        super();
    }

    public SviServiceAdminUpdateAdConfigAdHostsUnavailableFaultFaultFaultMessage(String message) {
        super(message);
    }

    public SviServiceAdminUpdateAdConfigAdHostsUnavailableFaultFaultFaultMessage(String message, Throwable cause) {
        super(message, cause);
    }

    public SviServiceAdminUpdateAdConfigAdHostsUnavailableFaultFaultFaultMessage(String message, AdHostUnavailableFault faultInfo) {
        super(message);
        this.adHostUnavailableFault = faultInfo;
    }

    public SviServiceAdminUpdateAdConfigAdHostsUnavailableFaultFaultFaultMessage(String message, AdHostUnavailableFault faultInfo, Throwable cause) {
        super(message, cause);
        this.adHostUnavailableFault = faultInfo;
    }

    public AdHostUnavailableFault getFaultInfo() {
        return adHostUnavailableFault;
    }

}
