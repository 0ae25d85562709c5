package com.vmware.sviservice;

import javax.xml.ws.WebFault;

/**
 * Thrown when the service answers with a VcAuthenticationFault detail; getFaultInfo gives the detail.
 */
@WebFault(name = "VcAuthenticationFault", targetNamespace = "http://vmware.com/SviService")
public class SviServiceCreateSviClonesVcAuthenticationFaultFaultFaultMessage extends Exception {

    private VcAuthenticationFault vcAuthenticationFault;

    public SviServiceCreateSviClonesVcAuthenticationFaultFaultFaultMessage() {
        super();
    }

    public SviServiceCreateSviClonesVcAuthenticationFaultFaultFaultMessage(String message) {
        super(message);
    }

    public SviServiceCreateSviClonesVcAuthenticationFaultFaultFaultMessage(String message, Throwable cause) {
        super(message, cause);
    }

    public SviServiceCreateSviClonesVcAuthenticationFaultFaultFaultMessage(String message, VcAuthenticationFault faultInfo) {
        super(message);
        this.vcAuthenticationFault = faultInfo;
    }

    public SviServiceCreateSviClonesVcAuthenticationFaultFaultFaultMessage(String message, VcAuthenticationFault faultInfo, Throwable cause) {
        super(message, cause);
        this.vcAuthenticationFault = faultInfo;
    }

    public VcAuthenticationFault getFaultInfo() {
        return vcAuthenticationFault;
    }

}
