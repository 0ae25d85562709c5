package com.vmware.sviservice.admin;

import com.vmware.sviservice.AdAuthenticationFault;

import javax.xml.ws.WebFault;

/**
 * Thrown when the service answers with a AdAuthenticationFault detail; getFaultInfo gives the detail.
 */
@WebFault(name = "AdAuthenticationFault", targetNamespace = "http://vmware.com/SviService")
public class SviServiceAdminUpdateAdConfigAdAuthenticationFaultFaultFaultMessage extends Exception {

    private AdAuthenticationFault adAuthenticationFault;

    public SviServiceAdminUpdateAdConfigAdAuthenticationFaultFaultFaultMessage() {
        super();
    }

    public SviServiceAdminUpdateAdConfigAdAuthenticationFaultFaultFaultMessage(String message) {
        super(message);
    }

    public SviServiceAdminUpdateAdConfigAdAuthenticationFaultFaultFaultMessage(String message, Throwable cause) {
        super(message, cause);
    }

    public SviServiceAdminUpdateAdConfigAdAuthenticationFaultFaultFaultMessage(String message, AdAuthenticationFault faultInfo) {
        super(message);
        this.adAuthenticationFault = faultInfo;
    }

    public SviServiceAdminUpdateAdConfigAdAuthenticationFaultFaultFaultMessage(String message, AdAuthenticationFault faultInfo, Throwable cause) {
        super(message, cause);
        this.adAuthenticationFault = faultInfo;
    }

    public AdAuthenticationFault getFaultInfo() {
        return adAuthenticationFault;
    }

}
