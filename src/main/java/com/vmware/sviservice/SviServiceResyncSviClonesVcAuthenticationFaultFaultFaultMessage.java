package com.vmware.sviservice;

import javax.xml.ws.WebFault;

/**
 * Thrown when the service answers with a VcAuthenticationFault detail; getFaultInfo gives the detail.
 */
@WebFault(name = "VcAuthenticationFault", targetNamespace = "http://vmware.com/SviService")
public class SviServiceResyncSviClonesVcAuthenticationFaultFaultFaultMessage extends Exception {

    private VcAuthenticationFault vcAuthenticationFault;

    public SviServiceResyncSviClonesVcAuthenticationFaultFaultFaultMessage() {
        super();
    }

    public SviServiceResyncSviClonesVcAuthenticationFaultFaultFaultMessage(String message) {
        super(message);
    }

    public SviServiceResyncSviClonesVcAuthenticationFaultFaultFaultMessage(String message, Throwable cause) {
        super(message, cause);
    }

    public SviServiceResyncSviClonesVcAuthenticationFaultFaultFaultMessage(String message, VcAuthenticationFault faultInfo) {
        super(message);
        this.vcAuthenticationFault = faultInfo;
    }

    public SviServiceResyncSviClonesVcAuthenticationFaultFaultFaultMessage(String message, VcAuthenticationFault faultInfo, Throwable cause) {
        super(message, cause);
        this.vcAuthenticationFault = faultInfo;
    }

    public VcAuthenticationFault getFaultInfo() {
        return vcAuthenticationFault;
    }

}
