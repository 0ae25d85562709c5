package com.vmware.sviservice;

import javax.xml.ws.WebFault;

/**
 * Thrown when the service answers with a UnknownInternalErrorFault detail; getFaultInfo gives the detail.
 */
@WebFault(name = "UnknownInternalErrorFault", targetNamespace = "http://vmware.com/SviService")
public class SviServiceMoveSviClonesUnknownInternalErrorFaultFaultFaultMessage extends Exception {

    private UnknownInternalErrorFault unknownInternalErrorFault;

    public SviServiceMoveSviClonesUnknownInternalErrorFaultFaultFaultMessage() {
        super();
    }

    public SviServiceMoveSviClonesUnknownInternalErrorFaultFaultFaultMessage(String message) {
        super(message);
    }

    public SviServiceMoveSviClonesUnknownInternalErrorFaultFaultFaultMessage(String message, Throwable cause) {
        super(message, cause);
    }

    public SviServiceMoveSviClonesUnknownInternalErrorFaultFaultFaultMessage(String message, UnknownInternalErrorFault faultInfo) {
        super(message);
        this.unknownInternalErrorFault = faultInfo;
    }

    public SviServiceMoveSviClonesUnknownInternalErrorFaultFaultFaultMessage(String message, UnknownInternalErrorFault faultInfo, Throwable cause) {
        super(message, cause);
        this.unknownInternalErrorFault = faultInfo;
    }

    public UnknownInternalErrorFault getFaultInfo() {
        return unknownInternalErrorFault;
    }

}
