package com.vmware.sviservice.admin;

import com.vmware.sviservice.VcAuthenticationFault;

import javax.xml.ws.WebFault;

/**
 * Thrown when the service answers with a VcAuthenticationFault detail; getFaultInfo gives the detail.
 */
@WebFault(name = "VcAuthenticationFault", targetNamespace = "http://vmware.com/SviService")
public class SviServiceAdminAddVcConfigVcAuthenticationFaultFaultFaultMessage extends Exception {

    private VcAuthenticationFault vcAuthenticationFault;

    public SviServiceAdminAddVcConfigVcAuthenticationFaultFaultFaultMessage() {
        super();
    }

    public SviServiceAdminAddVcConfigVcAuthenticationFaultFaultFaultMessage(String message) {
        super(message);
    }

    public SviServiceAdminAddVcConfigVcAuthenticationFaultFaultFaultMessage(String message, Throwable cause) {
        super(message, cause);
    }

    public SviServiceAdminAddVcConfigVcAuthenticationFaultFaultFaultMessage(String message, VcAuthenticationFault faultInfo) {
        super(message);
        this.vcAuthenticationFault = faultInfo;
    }

    public SviServiceAdminAddVcConfigVcAuthenticationFaultFaultFaultMessage(String message, VcAuthenticationFault faultInfo, Throwable cause) {
        super(message, cause);
        this.vcAuthenticationFault = faultInfo;
    }

    public VcAuthenticationFault getFaultInfo() {
        return vcAuthenticationFault;
    }

}
