package com.vmware.sviservice;

import javax.xml.ws.WebFault;

/**
 * Thrown when the service answers with a VcDatastoreFullFault detail; getFaultInfo gives the detail.
 */
@WebFault(name = "VcDatastoreFullFault", targetNamespace = "http://vmware.com/SviService")
public class SviServiceCreateSviClonesVcDatastoreFullFaultFaultFaultMessage extends Exception {

    private VcDatastoreFullFault vcDatastoreFullFault;

    public SviServiceCreateSviClonesVcDatastoreFullFaultFaultFaultMessage() {
        super();
    }

    public SviServiceCreateSviClonesVcDatastoreFullFaultFaultFaultMessage(String message) {
        super(message);
    }

    public SviServiceCreateSviClonesVcDatastoreFullFaultFaultFaultMessage(String message, Throwable cause) {
        super(message, cause);
    }

    public SviServiceCreateSviClonesVcDatastoreFullFaultFaultFaultMessage(String message, VcDatastoreFullFault faultInfo) {
        super(message);
        this.vcDatastoreFullFault = faultInfo;
    }

    public SviServiceCreateSviClonesVcDatastoreFullFaultFaultFaultMessage(String message, VcDatastoreFullFault faultInfo, Throwable cause) {
        super(message, cause);
        this.vcDatastoreFullFault = faultInfo;
    }

    public VcDatastoreFullFault getFaultInfo() {
        return vcDatastoreFullFault;
    }

}
