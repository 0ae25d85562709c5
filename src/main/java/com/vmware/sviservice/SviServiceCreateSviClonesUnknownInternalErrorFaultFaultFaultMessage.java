package com.vmware.sviservice;

import javax.xml.ws.WebFault;

/**
 * Thrown when the service answers with a UnknownInternalErrorFault detail; getFaultInfo gives the detail.
 */
@WebFault(name = "UnknownInternalErrorFault", targetNamespace = "http://vmware.com/SviService")
public class SviServiceCreateSviClonesUnknownInternalErrorFaultFaultFaultMessage extends Exception {

    private UnknownInternalErrorFault unknownInternalErrorFault;

    public SviServiceCreateSviClonesUnknownInternalErrorFaultFaultFaultMessage() {
        super();
    }

    public SviServiceCreateSviClonesUnknownInternalErrorFaultFaultFaultMessage(String message) {
        super(message);
    }

    public SviServiceCreateSviClonesUnknownInternalErrorFaultFaultFaultMessage(String message, Throwable cause) {
        super(message, cause);
    }

    public SviServiceCreateSviClonesUnknownInternalErrorFaultFaultFaultMessage(String message, UnknownInternalErrorFault faultInfo) {
        super(message);
        this.unknownInternalErrorFault = faultInfo;
    }

    public SviServiceCreateSviClonesUnknownInternalErrorFaultFaultFaultMessage(String message, UnknownInternalErrorFault faultInfo, Throwable cause) {
        super(message, cause);
        this.unknownInternalErrorFault = faultInfo;
    }

    public UnknownInternalErrorFault getFaultInfo() {
        return unknownInternalErrorFault;
    }

}
