package com.vmware.sviservice;

import javax.xml.ws.WebFault;

/**
 * Thrown when the service answers with a VcObjectNotFoundFault detail; getFaultInfo gives the detail.
 */
@WebFault(name = "VcObjectNotFoundFault", targetNamespace = "http://vmware.com/SviService")
public class SviServiceCreateSviClonesVcObjectNotFoundFaultFaultFaultMessage extends Exception {

    private VcObjectNotFoundFault vcObjectNotFoundFault;

    public SviServiceCreateSviClonesVcObjectNotFoundFaultFaultFaultMessage() {
        super();
    }

    public SviServiceCreateSviClonesVcObjectNotFoundFaultFaultFaultMessage(String message) {
        super(message);
    }

    public SviServiceCreateSviClonesVcObjectNotFoundFaultFaultFaultMessage(String message, Throwable cause) {
        super(message, cause);
    }

    public SviServiceCreateSviClonesVcObjectNotFoundFaultFaultFaultMessage(String message, VcObjectNotFoundFault faultInfo) {
        super(message);
        this.vcObjectNotFoundFault = faultInfo;
    }

    public SviServiceCreateSviClonesVcObjectNotFoundFaultFaultFaultMessage(String message, VcObjectNotFoundFault faultInfo, Throwable cause) {
        super(message, cause);
        this.vcObjectNotFoundFault = faultInfo;
    }

    public VcObjectNotFoundFault getFaultInfo() {
        return vcObjectNotFoundFault;
    }

}
