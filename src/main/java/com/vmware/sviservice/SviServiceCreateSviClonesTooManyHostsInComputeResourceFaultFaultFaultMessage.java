package com.vmware.sviservice;

import javax.xml.ws.WebFault;

/**
 * Thrown when the service answers with a TooManyHostsInComputeResourceFault detail; getFaultInfo gives the detail.
 */
@WebFault(name = "TooManyHostsInComputeResourceFault", targetNamespace = "http://vmware.com/SviService")
public class SviServiceCreateSviClonesTooManyHostsInComputeResourceFaultFaultFaultMessage extends Exception {

    private TooManyHostsInComputeResourceFault tooManyHostsInComputeResourceFault;

    public SviServiceCreateSviClonesTooManyHostsInComputeResourceFaultFaultFaultMessage() {
        super();
    }

    public SviServiceCreateSviClonesTooManyHostsInComputeResourceFaultFaultFaultMessage(String message) {
        super(message);
    }

    public SviServiceCreateSviClonesTooManyHostsInComputeResourceFaultFaultFaultMessage(String message, Throwable cause) {
        super(message, cause);
    }

    public SviServiceCreateSviClonesTooManyHostsInComputeResourceFaultFaultFaultMessage(String message, TooManyHostsInComputeResourceFault faultInfo) {
        super(message);
        this.tooManyHostsInComputeResourceFault = faultInfo;
    }

    public SviServiceCreateSviClonesTooManyHostsInComputeResourceFaultFaultFaultMessage(String message, TooManyHostsInComputeResourceFault faultInfo, Throwable cause) {
        super(message, cause);
        this.tooManyHostsInComputeResourceFault = faultInfo;
    }

    public TooManyHostsInComputeResourceFault getFaultInfo() {
        return tooManyHostsInComputeResourceFault;
    }

}
