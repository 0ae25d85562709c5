package com.vmware.sviservice;

import javax.xml.ws.WebFault;

/**
 * Thrown when the service answers with a VcUnavailableFault detail; getFaultInfo gives the detail.
 */
@WebFault(name = "VcUnavailableFault", targetNamespace = "http://vmware.com/SviService")
public class SviServiceDestroySviClonesVcUnavailableFaultFaultFaultMessage extends Exception {

    private VcUnavailableFault vcUnavailableFault;

    public SviServiceDestroySviClonesVcUnavailableFaultFaultFaultMessage() {
        super();
    }

    public SviServiceDestroySviClonesVcUnavailableFaultFaultFaultMessage(String message) {
        super(message);
    }

    public SviServiceDestroySviClonesVcUnavailableFaultFaultFaultMessage(String message, Throwable cause) {
        super(message, cause);
    }

    public SviServiceDestroySviClonesVcUnavailableFaultFaultFaultMessage(String message, VcUnavailableFault faultInfo) {
        super(message);
        this.vcUnavailableFault = faultInfo;
    }

    public SviServiceDestroySviClonesVcUnavailableFaultFaultFaultMessage(String message, VcUnavailableFault faultInfo, Throwable cause) {
        super(message, cause);
        this.vcUnavailableFault = faultInfo;
    }

    public VcUnavailableFault getFaultInfo() {
        return vcUnavailableFault;
    }

}
