package com.vmware.sviservice;

import javax.xml.ws.WebFault;

/**
 * Thrown when the service answers with a VcDatastoreFullFault detail; getFaultInfo gives the detail.
 */
@WebFault(name = "VcDatastoreFullFault", targetNamespace = "http://vmware.com/SviService")
public class SviServiceResyncSviClonesVcDatastoreFullFaultFaultFaultMessage extends Exception {

    private VcDatastoreFullFault vcDatastoreFullFault;

    public SviServiceResyncSviClonesVcDatastoreFullFaultFaultFaultMessage() {
        super();
    }

    public SviServiceResyncSviClonesVcDatastoreFullFaultFaultFaultMessage(String message) {
        super(message);
    }

    public SviServiceResyncSviClonesVcDatastoreFullFaultFaultFaultMessage(String message, Throwable cause) {
        super(message, cause);
    }

    public SviServiceResyncSviClonesVcDatastoreFullFaultFaultFaultMessage(String message, VcDatastoreFullFault faultInfo) {
        super(message);
        this.vcDatastoreFullFault = faultInfo;
    }

    public SviServiceResyncSviClonesVcDatastoreFullFaultFaultFaultMessage(String message, VcDatastoreFullFault faultInfo, Throwable cause) {
        super(message, cause);
        this.vcDatastoreFullFault = faultInfo;
    }

    public VcDatastoreFullFault getFaultInfo() {
        return vcDatastoreFullFault;
    }

}
