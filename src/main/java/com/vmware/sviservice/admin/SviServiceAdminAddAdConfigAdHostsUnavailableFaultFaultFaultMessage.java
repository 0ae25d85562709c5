package com.vmware.sviservice.admin;

import com.vmware.sviservice.AdHostUnavailableFault;

import javax.xml.ws.WebFault;

/**
 * Thrown when the service answers with a AdHostUnavailableFault detail; getFaultInfo gives the detail.
 */
@WebFault(name = "AdHostUnavailableFault", targetNamespace = "http://vmware.com/SviService")
public class SviServiceAdminAddAdConfigAdHostsUnavailableFaultFaultFaultMessage extends Exception {

    private AdHostUnavailableFault adHostUnavailableFault;

    public SviServiceAdminAddAdConfigAdHostsUnavailableFaultFaultFaultMessage() {
        super();
    }

    public SviServiceAdminAddAdConfigAdHostsUnavailableFaultFaultFaultMessage(String message) {
        super(message);
    }

    public SviServiceAdminAddAdConfigAdHostsUnavailableFaultFaultFaultMessage(String message, Throwable cause) {
        super(message, cause);
    }

    public SviServiceAdminAddAdConfigAdHostsUnavailableFaultFaultFaultMessage(String message, AdHostUnavailableFault faultInfo) {
        super(message);
        this.adHostUnavailableFault = faultInfo;
    }

    public SviServiceAdminAddAdConfigAdHostsUnavailableFaultFaultFaultMessage(String message, AdHostUnavailableFault faultInfo, Throwable cause) {
        super(message, cause);
        this.adHostUnavailableFault = faultInfo;
    }

    public AdHostUnavailableFault getFaultInfo() {
        return adHostUnavailableFault;
    }

}
