package com.vmware.sviservice;

import javax.xml.ws.WebFault;

/**
 * Thrown when the service answers with a TooManyHostsInComputeResourceFault detail; getFaultInfo gives the detail.
 */
@WebFault(name = "TooManyHostsInComputeResourceFault", targetNamespace = "http://vmware.com/SviService")
public class SviServiceResyncSviClonesTooManyHostsInComputeResourceFaultFaultFaultMessage extends Exception {

    private TooManyHostsInComputeResourceFault tooManyHostsInComputeResourceFault;

    public SviServiceResyncSviClonesTooManyHostsInComputeResourceFaultFaultFaultMessage() {
        super();
    }

    public SviServiceResyncSviClonesTooManyHostsInComputeResourceFaultFaultFaultMessage(String message) {
        super(message);
    }

    public SviServiceResyncSviClonesTooManyHostsInComputeResourceFaultFaultFaultMessage(String message, Throwable cause) {
        super(message, cause);
    }

    public SviServiceResyncSviClonesTooManyHostsInComputeResourceFaultFaultFaultMessage(String message, TooManyHostsInComputeResourceFault faultInfo) {
        super(message);
        this.tooManyHostsInComputeResourceFault = faultInfo;
    }

    public SviServiceResyncSviClonesTooManyHostsInComputeResourceFaultFaultFaultMessage(String message, TooManyHostsInComputeResourceFault faultInfo, Throwable cause) {
        super(message, cause);
        this.tooManyHostsInComputeResourceFault = faultInfo;
    }

    public TooManyHostsInComputeResourceFault getFaultInfo() {
        return tooManyHostsInComputeResourceFault;
    }

}
