package com.vmware.sviservice.admin;

import com.vmware.sviservice.AdInUseFault;

import javax.xml.ws.WebFault;

/**
 * Thrown when the service answers with a AdInUseFault detail; getFaultInfo gives the detail.
 */
@WebFault(name = "AdInUseFault", targetNamespace = "http://vmware.com/SviService")
public class SviServiceAdminUpdateAdConfigAdInUseFaultFaultFaultMessage extends Exception {

    private AdInUseFault adInUseFault;

    public SviServiceAdminUpdateAdConfigAdInUseFaultFaultFaultMessage() {
        super();
    }

    public SviServiceAdminUpdateAdConfigAdInUseFaultFaultFaultMessage(String message) {
        super(message);
    }

    public SviServiceAdminUpdateAdConfigAdInUseFaultFaultFaultMessage(String message, Throwable cause) {
        super(message, cause);
    }

    public SviServiceAdminUpdateAdConfigAdInUseFaultFaultFaultMessage(String message, AdInUseFault faultInfo) {
        super(message);
        this.adInUseFault = faultInfo;
    }

    public SviServiceAdminUpdateAdConfigAdInUseFaultFaultFaultMessage(String message, AdInUseFault faultInfo, Throwable cause) {
        super(message, cause);
        this.adInUseFault = faultInfo;
    }

    public AdInUseFault getFaultInfo() {
        return adInUseFault;
    }

}
