package com.vmware.sviservice;

import javax.xml.ws.WebFault;

/**
 * Thrown when the service answers with a VcUnexpectedErrorFault detail; getFaultInfo gives the detail.
 */
@WebFault(name = "VcUnexpectedErrorFault", targetNamespace = "http://vmware.com/SviService")
public class SviServiceCreateSviClonesVcUnexpectedErrorFaultFaultFaultMessage extends Exception {

    private VcUnexpectedErrorFault vcUnexpectedErrorFault;

    public SviServiceCreateSviClonesVcUnexpectedErrorFaultFaultFaultMessage() {
        super();
    }

    public SviServiceCreateSviClonesVcUnexpectedErrorFaultFaultFaultMessage(String message) {
        super(message);
    }

    public SviServiceCreateSviClonesVcUnexpectedErrorFaultFaultFaultMessage(String message, Throwable cause) {
        super(message, cause);
    }

    public SviServiceCreateSviClonesVcUnexpectedErrorFaultFaultFaultMessage(String message, VcUnexpectedErrorFault faultInfo) {
        super(message);
        this.vcUnexpectedErrorFault = faultInfo;
    }

    public SviServiceCreateSviClonesVcUnexpectedErrorFaultFaultFaultMessage(String message, VcUnexpectedErrorFault faultInfo, Throwable cause) {
        super(message, cause);
        this.vcUnexpectedErrorFault = faultInfo;
    }

    public VcUnexpectedErrorFault getFaultInfo() {
        return vcUnexpectedErrorFault;
    }

}
