package com.vmware.sviservice;

import javax.xml.ws.WebFault;

/**
 * Thrown when the service answers with a VcObjectNotFoundFault detail; getFaultInfo gives the detail.
 */
@WebFault(name = "VcObjectNotFoundFault", targetNamespace = "http://vmware.com/SviService")
public class SviServiceDestroySviClonesVcObjectNotFoundFaultFaultFaultMessage extends Exception {

    private VcObjectNotFoundFault vcObjectNotFoundFault;

    public SviServiceDestroySviClonesVcObjectNotFoundFaultFaultFaultMessage() {
        super();
    }

    public SviServiceDestroySviClonesVcObjectNotFoundFaultFaultFaultMessage(String message) {
        super(message);
    }

    public SviServiceDestroySviClonesVcObjectNotFoundFaultFaultFaultMessage(String message, Throwable cause) {
        super(message, cause);
    }

    public SviServiceDestroySviClonesVcObjectNotFoundFaultFaultFaultMessage(String message, VcObjectNotFoundFault faultInfo) {
        super(message);
        this.vcObjectNotFoundFault = faultInfo;
    }

    public SviServiceDestroySviClonesVcObjectNotFoundFaultFaultFaultMessage(String message, VcObjectNotFoundFault faultInfo, Throwable cause) {
        super(message, cause);
        this.vcObjectNotFoundFault = faultInfo;
    }

    public VcObjectNotFoundFault getFaultInfo() {
        return vcObjectNotFoundFault;
    }

}
