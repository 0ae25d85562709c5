package com.vmware.sviservice;

import javax.xml.ws.WebFault;

/**
 * Thrown when the service answers with a VcUnavailableFault detail; getFaultInfo gives the detail.
 */
@WebFault(name = "VcUnavailableFault", targetNamespace = "http://vmware.com/SviService")
public class SviServiceCreateSviClonesVcUnavailableFaultFaultFaultMessage extends Exception {

    private VcUnavailableFault vcUnavailableFault;

    public SviServiceCreateSviClonesVcUnavailableFaultFaultFaultMessage() {
        super();
    }

    public SviServiceCreateSviClonesVcUnavailableFaultFaultFaultMessage(String message) {
        super(message);
    }

    public SviServiceCreateSviClonesVcUnavailableFaultFaultFaultMessage(String message, Throwable cause) {
        super(message, cause);
    }

    public SviServiceCreateSviClonesVcUnavailableFaultFaultFaultMessage(String message, VcUnavailableFault faultInfo) {
        super(message);
        this.vcUnavailableFault = faultInfo;
    }

    public SviServiceCreateSviClonesVcUnavailableFaultFaultFaultMessage(String message, VcUnavailableFault faultInfo, Throwable cause) {
        super(message, cause);
        this.vcUnavailableFault = faultInfo;
    }

    public VcUnavailableFault getFaultInfo() {
        return vcUnavailableFault;
    }

}
