package com.vmware.sviservice;

import javax.xml.ws.WebFault;

/**
 * Thrown when the service answers with a VcTaskTimedOutFault detail; getFaultInfo gives the detail.
 */
@WebFault(name = "VcTaskTimedOutFault", targetNamespace = "http://vmware.com/SviService")
public class SviServiceCreateSviClonesVcTaskTimedOutFaultFaultFaultMessage extends Exception {

    private VcTaskTimedOutFault vcTaskTimedOutFault;

    public SviServiceCreateSviClonesVcTaskTimedOutFaultFaultFaultMessage() {
        super();
    }

    public SviServiceCreateSviClonesVcTaskTimedOutFaultFaultFaultMessage(String message) {
        super(message);
    }

    public SviServiceCreateSviClonesVcTaskTimedOutFaultFaultFaultMessage(String message, Throwable cause) {
        super(message, cause);
    }

    public SviServiceCreateSviClonesVcTaskTimedOutFaultFaultFaultMessage(String message, VcTaskTimedOutFault faultInfo) {
        super(message);
        this.vcTaskTimedOutFault = faultInfo;
    }

    public SviServiceCreateSviClonesVcTaskTimedOutFaultFaultFaultMessage(String message, VcTaskTimedOutFault faultInfo, Throwable cause) {
        super(message, cause);
        this.vcTaskTimedOutFault = faultInfo;
    }

    public VcTaskTimedOutFault getFaultInfo() {
        return vcTaskTimedOutFault;
    }

}
