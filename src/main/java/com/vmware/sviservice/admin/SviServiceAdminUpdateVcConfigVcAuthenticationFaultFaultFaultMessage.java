/*
 * Checked exception that JAX-WS maps to the VcAuthenticationFault fault element of the SviService
 * namespace, carrying a message, an optional cause and the fault detail object.
 */
package com.vmware.sviservice.admin;

import com.vmware.sviservice.VcAuthenticationFault;

import javax.xml.ws.WebFault;

/**
 * JAX-WS uses this name and namespace to match a SOAP fault's detail to this class, so they must
 * agree with the service contract.
 */
@WebFault(name = "VcAuthenticationFault", targetNamespace = "http://vmware.com/SviService")
public class SviServiceAdminUpdateVcConfigVcAuthenticationFaultFaultFaultMessage extends Exception {

    private VcAuthenticationFault vcAuthenticationFault;

    public SviServiceAdminUpdateVcConfigVcAuthenticationFaultFaultFaultMessage() {
        super();
    }
    
    public SviServiceAdminUpdateVcConfigVcAuthenticationFaultFaultFaultMessage(String message) {
        super(message);
    }
    
    public SviServiceAdminUpdateVcConfigVcAuthenticationFaultFaultFaultMessage(String message, Throwable cause) {
        super(message, cause);
    }

    public SviServiceAdminUpdateVcConfigVcAuthenticationFaultFaultFaultMessage(String message, VcAuthenticationFault vcAuthenticationFault) {
        super(message);
        this.vcAuthenticationFault = vcAuthenticationFault;
    }

    public SviServiceAdminUpdateVcConfigVcAuthenticationFaultFaultFaultMessage(String message, VcAuthenticationFault vcAuthenticationFault, Throwable cause) {
        super(message, cause);
        this.vcAuthenticationFault = vcAuthenticationFault;
    }

    /**
     * Returns the detail passed to the constructor, or null when a constructor without it was
     * used.
     */
    public VcAuthenticationFault getFaultInfo() {
        return vcAuthenticationFault;
    }
}
