/*
 * Exception for the VcInUseFault SOAP fault in the SviService namespace. Its five constructors
 * combine an optional message, cause and VcInUseFault detail, and getFaultInfo hands the detail
 * back to the caller.
 */
package com.vmware.sviservice.admin;

import com.vmware.sviservice.VcInUseFault;

import javax.xml.ws.WebFault;

@WebFault(name = "VcInUseFault", targetNamespace = "http://vmware.com/SviService")
public class SviServiceAdminUpdateVcConfigVcInUseFaultFaultFaultMessage extends Exception {

    /**
     * Null unless one of the last two constructors set it.
     */
    private VcInUseFault vcInUseFault;

    public SviServiceAdminUpdateVcConfigVcInUseFaultFaultFaultMessage() {
        super();
    }
    
    public SviServiceAdminUpdateVcConfigVcInUseFaultFaultFaultMessage(String message) {
        super(message);
    }
    
    public SviServiceAdminUpdateVcConfigVcInUseFaultFaultFaultMessage(String message, Throwable cause) {
        super(message, cause);
    }

    public SviServiceAdminUpdateVcConfigVcInUseFaultFaultFaultMessage(String message, VcInUseFault vcInUseFault) {
        super(message);
        this.vcInUseFault = vcInUseFault;
    }

    public SviServiceAdminUpdateVcConfigVcInUseFaultFaultFaultMessage(String message, VcInUseFault vcInUseFault, Throwable cause) {
        super(message, cause);
        this.vcInUseFault = vcInUseFault;
    }

    public VcInUseFault getFaultInfo() {
        return vcInUseFault;
    }
}
