package com.vmware.sviservice;

import javax.xml.ws.WebFault;

/**
 * Thrown when the service answers with a VcAuthenticationFault detail; getFaultInfo gives the detail.
 */
@WebFault(name = "VcAuthenticationFault", targetNamespace = "http://vmware.com/SviService")
public class SviServiceDestroySviClonesVcAuthenticationFaultFaultFaultMessage extends Exception {

    private VcAuthenticationFault vcAuthenticationFault;

    public SviServiceDestroySviClonesVcAuthenticationFaultFaultFaultMessage() {
        super();
    }

    public SviServiceDestroySviClonesVcAuthenticationFaultFaultFaultMessage(String message) {
        super(message);
    }

    public SviServiceDestroySviClonesVcAuthenticationFaultFaultFaultMessage(String message, Throwable cause) {
        super(message, cause);
    }

    public SviServiceDestroySviClonesVcAuthenticationFaultFaultFaultMessage(String message, VcAuthenticationFault faultInfo) {
        super(message);
        this.vcAuthenticationFault = faultInfo;
    }

    public SviServiceDestroySviClonesVcAuthenticationFaultFaultFaultMessage(String message, VcAuthenticationFault faultInfo, Throwable cause) {
        super(message, cause);
        this.vcAuthenticationFault = faultInfo;
    }

    public VcAuthenticationFault getFaultInfo() {
        return vcAuthenticationFault;
    }

}
