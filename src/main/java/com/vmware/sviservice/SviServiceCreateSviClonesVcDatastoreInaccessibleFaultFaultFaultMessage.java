package com.vmware.sviservice;

import javax.xml.ws.WebFault;

/**
 * Thrown when the service answers with a VcDatastoreInaccessibleFault detail; getFaultInfo gives the detail.
 */
@WebFault(name = "VcDatastoreInaccessibleFault", targetNamespace = "http://vmware.com/SviService")
public class SviServiceCreateSviClonesVcDatastoreInaccessibleFaultFaultFaultMessage extends Exception {

    private VcDatastoreInaccessibleFault vcDatastoreInaccessibleFault;

    public SviServiceCreateSviClonesVcDatastoreInaccessibleFaultFaultFaultMessage() {
        super();
    }

    public SviServiceCreateSviClonesVcDatastoreInaccessibleFaultFaultFaultMessage(String message) {
        super(message);
    }

    public SviServiceCreateSviClonesVcDatastoreInaccessibleFaultFaultFaultMessage(String message, Throwable cause) {
        super(message, cause);
    }

    public SviServiceCreateSviClonesVcDatastoreInaccessibleFaultFaultFaultMessage(String message, VcDatastoreInaccessibleFault faultInfo) {
        super(message);
        this.vcDatastoreInaccessibleFault = faultInfo;
    }

    public SviServiceCreateSviClonesVcDatastoreInaccessibleFaultFaultFaultMessage(String message, VcDatastoreInaccessibleFault faultInfo, Throwable cause) {
        super(message, cause);
        this.vcDatastoreInaccessibleFault = faultInfo;
    }

    public VcDatastoreInaccessibleFault getFaultInfo() {
        return vcDatastoreInaccessibleFault;
    }

}
