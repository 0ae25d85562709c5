package com.vmware.sviservice;

import javax.xml.ws.WebFault;

/**
 * Thrown when the service answers with a UnknownInternalErrorFault detail; getFaultInfo gives the detail.
 */
@WebFault(name = "UnknownInternalErrorFault", targetNamespace = "http://vmware.com/SviService")
public class SviServiceChangeParentVmUnknownInternalErrorFaultFaultFaultMessage extends Exception {

    private UnknownInternalErrorFault unknownInternalErrorFault;

    public SviServiceChangeParentVmUnknownInternalErrorFaultFaultFaultMessage() {
        super();
    }

    public SviServiceChangeParentVmUnknownInternalErrorFaultFaultFaultMessage(String message) {
        super(message);
    }

    public SviServiceChangeParentVmUnknownInternalErrorFaultFaultFaultMessage(String message, Throwable cause) {
        super(message, cause);
    }

    public SviServiceChangeParentVmUnknownInternalErrorFaultFaultFaultMessage(String message, UnknownInternalErrorFault faultInfo) {
        super(message);
        this.unknownInternalErrorFault = faultInfo;
    }

    public SviServiceChangeParentVmUnknownInternalErrorFaultFaultFaultMessage(String message, UnknownInternalErrorFault faultInfo, Throwable cause) {
        super(message, cause);
        this.unknownInternalErrorFault = faultInfo;
    }

    public UnknownInternalErrorFault getFaultInfo() {
        return unknownInternalErrorFault;
    }

}
