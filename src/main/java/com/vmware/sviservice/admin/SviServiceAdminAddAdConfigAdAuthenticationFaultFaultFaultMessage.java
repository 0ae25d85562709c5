package com.vmware.sviservice.admin;

import com.vmware.sviservice.AdAuthenticationFault;

import javax.xml.ws.WebFault;

/**
 * Thrown when the service answers with a AdAuthenticationFault detail; getFaultInfo gives the detail.
 */
@WebFault(name = "AdAuthenticationFault", targetNamespace = "http://vmware.com/SviService")
public class SviServiceAdminAddAdConfigAdAuthenticationFaultFaultFaultMessage extends Exception {

    private AdAuthenticationFault adAuthenticationFault;

    public SviServiceAdminAddAdConfigAdAuthenticationFaultFaultFaultMessage() {
        super();
    }

    public SviServiceAdminAddAdConfigAdAuthenticationFaultFaultFaultMessage(String message) {
        super(message);
    }

    public SviServiceAdminAddAdConfigAdAuthenticationFaultFaultFaultMessage(String message, Throwable cause) {
        super(message, cause);
    }

    public SviServiceAdminAddAdConfigAdAuthenticationFaultFaultFaultMessage(String message, AdAuthenticationFault faultInfo) {
        super(message);
        this.adAuthenticationFault = faultInfo;
    }

    public SviServiceAdminAddAdConfigAdAuthenticationFaultFaultFaultMessage(String message, AdAuthenticationFault faultInfo, Throwable cause) {
        super(message, cause);
        this.adAuthenticationFault = faultInfo;
    }

    public AdAuthenticationFault getFaultInfo() {
        return adAuthenticationFault;
    }

}
