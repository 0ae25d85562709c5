package com.vmware.sviservice.admin;

import com.vmware.sviservice.AdUnauthorizedAccessFault;

import javax.xml.ws.WebFault;

/**
 * Thrown when the service answers with a AdUnauthorizedAccessFault detail; getFaultInfo gives the detail.
 */
@WebFault(name = "AdUnauthorizedAccessFault", targetNamespace = "http://vmware.com/SviService")
public class SviServiceAdminAddAdConfigAdUnauthorizedAccessFaultFaultFaultMessage extends Exception {

    private AdUnauthorizedAccessFault adUnauthorizedAccessFault;

    public SviServiceAdminAddAdConfigAdUnauthorizedAccessFaultFaultFaultMessage() {
        super();
    }

    public SviServiceAdminAddAdConfigAdUnauthorizedAccessFaultFaultFaultMessage(String message) {
        super(message);
    }

    public SviServiceAdminAddAdConfigAdUnauthorizedAccessFaultFaultFaultMessage(String message, Throwable cause) {
        super(message, cause);
    }

    public SviServiceAdminAddAdConfigAdUnauthorizedAccessFaultFaultFaultMessage(String message, AdUnauthorizedAccessFault faultInfo) {
        super(message);
        this.adUnauthorizedAccessFault = faultInfo;
    }

    public SviServiceAdminAddAdConfigAdUnauthorizedAccessFaultFaultFaultMessage(String message, AdUnauthorizedAccessFault faultInfo, Throwable cause) {
        super(message, cause);
        this.adUnauthorizedAccessFault = faultInfo;
    }

    public AdUnauthorizedAccessFault getFaultInfo() {
        return adUnauthorizedAccessFault;
    }

}
