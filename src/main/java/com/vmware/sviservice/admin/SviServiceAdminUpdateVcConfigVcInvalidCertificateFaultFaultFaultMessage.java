/*
 * Carries a VcInvalidCertificateFault detail as a Java exception, so JAX-WS can convert between it
 * and a SOAP fault named VcInvalidCertificateFault in the SviService namespace.
 */
package com.vmware.sviservice.admin;

import com.vmware.sviservice.VcInvalidCertificateFault;

import javax.xml.ws.WebFault;

@WebFault(name = "VcInvalidCertificateFault", targetNamespace = "http://vmware.com/SviService")
public class SviServiceAdminUpdateVcConfigVcInvalidCertificateFaultFaultFaultMessage extends Exception {

    /**
     * Set only by the constructors that take a VcInvalidCertificateFault; null otherwise.
     */
    private VcInvalidCertificateFault vcInvalidCertificateFault;

    public SviServiceAdminUpdateVcConfigVcInvalidCertificateFaultFaultFaultMessage() {
        super();
    }
    
    public SviServiceAdminUpdateVcConfigVcInvalidCertificateFaultFaultFaultMessage(String message) {
        super(message);
    }
    
    public SviServiceAdminUpdateVcConfigVcInvalidCertificateFaultFaultFaultMessage(String message, Throwable cause) {
        super(message, cause);
    }

    public SviServiceAdminUpdateVcConfigVcInvalidCertificateFaultFaultFaultMessage(String message, VcInvalidCertificateFault vcInvalidCertificateFault) {
        super(message);
        this.vcInvalidCertificateFault = vcInvalidCertificateFault;
    }

    public SviServiceAdminUpdateVcConfigVcInvalidCertificateFaultFaultFaultMessage(String message, VcInvalidCertificateFault vcInvalidCertificateFault, Throwable cause) {
        super(message, cause);
        this.vcInvalidCertificateFault = vcInvalidCertificateFault;
    }

    /**
     * JAX-WS calls this accessor to get the detail to marshal, so it returns null when none was
     * given.
     */
    public VcInvalidCertificateFault getFaultInfo() {
        return vcInvalidCertificateFault;
    }
}
