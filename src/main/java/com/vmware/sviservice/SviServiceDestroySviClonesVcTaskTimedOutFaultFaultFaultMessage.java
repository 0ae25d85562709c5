package com.vmware.sviservice;

import javax.xml.ws.WebFault;

/**
 * Thrown when the service answers with a VcTaskTimedOutFault detail; getFaultInfo gives the detail.
 */
@WebFault(name = "VcTaskTimedOutFault", targetNamespace = "http://vmware.com/SviService")
public class SviServiceDestroySviClonesVcTaskTimedOutFaultFaultFaultMessage extends Exception {

    private VcTaskTimedOutFault vcTaskTimedOutFault;

    public SviServiceDestroySviClonesVcTaskTimedOutFaultFaultFaultMessage() {
        super();
    }

    public SviServiceDestroySviClonesVcTaskTimedOutFaultFaultFaultMessage(String message) {
        super(message);
    }

    public SviServiceDestroySviClonesVcTaskTimedOutFaultFaultFaultMessage(String message, Throwable cause) {
        super(message, cause);
    }

    public SviServiceDestroySviClonesVcTaskTimedOutFaultFaultFaultMessage(String message, VcTaskTimedOutFault faultInfo) {
        super(message);
        this.vcTaskTimedOutFault = faultInfo;
    }

    public SviServiceDestroySviClonesVcTaskTimedOutFaultFaultFaultMessage(String message, VcTaskTimedOutFault faultInfo, Throwable cause) {
        super(message, cause);
        this.vcTaskTimedOutFault = faultInfo;
    }

    public VcTaskTimedOutFault getFaultInfo() {
        return vcTaskTimedOutFault;
    }

}
