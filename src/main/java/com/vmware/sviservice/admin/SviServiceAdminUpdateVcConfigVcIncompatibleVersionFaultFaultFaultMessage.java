/*
 * Checked exception bound through @WebFault to the VcIncompatibleVersionFault element in the
 * SviService namespace. The message and cause go to Exception as usual, while the fault detail is
 * kept in a field of its own for getFaultInfo.
 */
package com.vmware.sviservice.admin;

import com.vmware.sviservice.VcIncompatibleVersionFault;

import javax.xml.ws.WebFault;

@WebFault(name = "VcIncompatibleVersionFault", targetNamespace = "http://vmware.com/SviService")
public class SviServiceAdminUpdateVcConfigVcIncompatibleVersionFaultFaultFaultMessage extends Exception {

    /**
     * Fault detail; left null by the constructors that take only a message or cause.
     */
    private VcIncompatibleVersionFault vcIncompatibleVersionFault;

    public SviServiceAdminUpdateVcConfigVcIncompatibleVersionFaultFaultFaultMessage() {
        super();
    }
    
    public SviServiceAdminUpdateVcConfigVcIncompatibleVersionFaultFaultFaultMessage(String message) {
        super(message);
    }
    
    public SviServiceAdminUpdateVcConfigVcIncompatibleVersionFaultFaultFaultMessage(String message, Throwable cause) {
        super(message, cause);
    }

    public SviServiceAdminUpdateVcConfigVcIncompatibleVersionFaultFaultFaultMessage(String message, VcIncompatibleVersionFault vcIncompatibleVersionFault) {
        super(message);
        this.vcIncompatibleVersionFault = vcIncompatibleVersionFault;
    }

    public SviServiceAdminUpdateVcConfigVcIncompatibleVersionFaultFaultFaultMessage(String message, VcIncompatibleVersionFault vcIncompatibleVersionFault, Throwable cause) {
        super(message, cause);
        this.vcIncompatibleVersionFault = vcIncompatibleVersionFault;
    }

    /**
     * getFaultInfo is the accessor JAX-WS looks for to read the fault detail.
     */
    public VcIncompatibleVersionFault getFaultInfo() {
        return vcIncompatibleVersionFault;
    }
}
