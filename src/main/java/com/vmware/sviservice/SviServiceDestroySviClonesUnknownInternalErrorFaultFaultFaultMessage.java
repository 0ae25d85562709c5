package com.vmware.sviservice;

import javax.xml.ws.WebFault;

/**
 * Thrown when the service answers with a UnknownInternalErrorFault detail; getFaultInfo gives the detail.
 */
@WebFault(name = "UnknownInternalErrorFault", targetNamespace = "http://vmware.com/SviService")
public class SviServiceDestroySviClonesUnknownInternalErrorFaultFaultFaultMessage extends Exception {

    private UnknownInternalErrorFault unknownInternalErrorFault;

    public SviServiceDestroySviClonesUnknownInternalErrorFaultFaultFaultMessage() {
        super();
    }

    public SviServiceDestroySviClonesUnknownInternalErrorFaultFaultFaultMessage(String message) {
        super(message);
    }

    public SviServiceDestroySviClonesUnknownInternalErrorFaultFaultFaultMessage(String message, Throwable cause) {
        super(message, cause);
    }

    public SviServiceDestroySviClonesUnknownInternalErrorFaultFaultFaultMessage(String message, UnknownInternalErrorFault faultInfo) {
        super(message);
        this.unknownInternalErrorFault = faultInfo;
    }

    public SviServiceDestroySviClonesUnknownInternalErrorFaultFaultFaultMessage(String message, UnknownInternalErrorFault faultInfo, Throwable cause) {
        super(message, cause);
        this.unknownInternalErrorFault = faultInfo;
    }

    public UnknownInternalErrorFault getFaultInfo() {
        return unknownInternalErrorFault;
    }

}
