/*
 * Exception wrapper for the VcUnavailableFault SOAP fault in the SviService namespace, holding the
 * fault detail alongside the usual message and cause and returning it from getFaultInfo.
 */
package com.vmware.sviservice.admin;

import com.vmware.sviservice.VcUnavailableFault;

import javax.xml.ws.WebFault;

/**
 * The name and namespace here tie the class to the matching fault element, so changing either
 * breaks the mapping.
 */
@WebFault(name = "VcUnavailableFault", targetNamespace = "http://vmware.com/SviService")
public class SviServiceAdminUpdateVcConfigVcUnavailableFaultFaultFaultMessage extends Exception {

    /**
     * Null when the exception is built without a detail.
     */
    private VcUnavailableFault vcUnavailableFault;

    public SviServiceAdminUpdateVcConfigVcUnavailableFaultFaultFaultMessage() {
        super();
    }
    
    public SviServiceAdminUpdateVcConfigVcUnavailableFaultFaultFaultMessage(String message) {
        super(message);
    }
    
    public SviServiceAdminUpdateVcConfigVcUnavailableFaultFaultFaultMessage(String message, Throwable cause) {
        super(message, cause);
    }

    public SviServiceAdminUpdateVcConfigVcUnavailableFaultFaultFaultMessage(String message, VcUnavailableFault vcUnavailableFault) {
        super(message);
        this.vcUnavailableFault = vcUnavailableFault;
    }

    public SviServiceAdminUpdateVcConfigVcUnavailableFaultFaultFaultMessage(String message, VcUnavailableFault vcUnavailableFault, Throwable cause) {
        super(message, cause);
        this.vcUnavailableFault = vcUnavailableFault;
    }

    public VcUnavailableFault getFaultInfo() {
        return vcUnavailableFault;
    }
}
