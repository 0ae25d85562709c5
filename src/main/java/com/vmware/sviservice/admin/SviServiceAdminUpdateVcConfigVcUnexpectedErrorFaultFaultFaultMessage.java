/*
 * Checked exception matching the VcUnexpectedErrorFault SOAP fault in the SviService namespace.
 * The constructors that take a VcUnexpectedErrorFault store it, and getFaultInfo returns it, or
 * null if none was given.
 */
package com.vmware.sviservice.admin;

import com.vmware.sviservice.VcUnexpectedErrorFault;

import javax.xml.ws.WebFault;

/**
 * JAX-WS reads this annotation to pair the fault element with this class.
 */
@WebFault(name = "VcUnexpectedErrorFault", targetNamespace = "http://vmware.com/SviService")
public class SviServiceAdminUpdateVcConfigVcUnexpectedErrorFaultFaultFaultMessage extends Exception {

    private VcUnexpectedErrorFault vcUnexpectedErrorFault;

    public SviServiceAdminUpdateVcConfigVcUnexpectedErrorFaultFaultFaultMessage() {
        super();
    }
    
    public SviServiceAdminUpdateVcConfigVcUnexpectedErrorFaultFaultFaultMessage(String message) {
        super(message);
    }
    
    public SviServiceAdminUpdateVcConfigVcUnexpectedErrorFaultFaultFaultMessage(String message, Throwable cause) {
        super(message, cause);
    }

    public SviServiceAdminUpdateVcConfigVcUnexpectedErrorFaultFaultFaultMessage(String message, VcUnexpectedErrorFault vcUnexpectedErrorFault) {
        super(message);
        this.vcUnexpectedErrorFault = vcUnexpectedErrorFault;
    }

    public SviServiceAdminUpdateVcConfigVcUnexpectedErrorFaultFaultFaultMessage(String message, VcUnexpectedErrorFault vcUnexpectedErrorFault, Throwable cause) {
        // The cause goes to Exception for chaining, while the detail stays in this class.
        super(message, cause);
        this.vcUnexpectedErrorFault = vcUnexpectedErrorFault;
    }

    public VcUnexpectedErrorFault getFaultInfo() {
        return vcUnexpectedErrorFault;
    }
}
