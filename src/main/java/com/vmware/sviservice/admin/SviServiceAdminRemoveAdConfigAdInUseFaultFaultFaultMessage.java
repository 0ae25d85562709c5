package com.vmware.sviservice.admin;

import com.vmware.sviservice.AdInUseFault;

import javax.xml.ws.WebFault;

/**
 * Thrown when the service answers with a AdInUseFault detail; getFaultInfo gives the detail.
 */
@WebFault(name = "AdInUseFault", targetNamespace = "http://vmware.com/SviService")
public class SviServiceAdminRemoveAdConfigAdInUseFaultFaultFaultMessage extends Exception {

    private AdInUseFault adInUseFault;

    public SviServiceAdminRemoveAdConfigAdInUseFaultFaultFaultMessage() {
        super();
    }

    public SviServiceAdminRemoveAdConfigAdInUseFaultFaultFaultMessage(String message) {
        super(message);
    }

    public SviServiceAdminRemoveAdConfigAdInUseFaultFaultFaultMessage(String message, Throwable cause) {
        super(message, cause);
    }

    public SviServiceAdminRemoveAdConfigAdInUseFaultFaultFaultMessage(String message, AdInUseFault faultInfo) {
        super(message);
        this.adInUseFault = faultInfo;
    }

    public SviServiceAdminRemoveAdConfigAdInUseFaultFaultFaultMessage(String message, AdInUseFault faultInfo, Throwable cause) {
        super(message, cause);
        this.adInUseFault = faultInfo;
    }

    public AdInUseFault getFaultInfo() {
        return adInUseFault;
    }

}
