package com.vmware.sviservice.admin;

import com.vmware.sviservice.UnknownInternalErrorFault;

import javax.xml.ws.WebFault;

/**
 * Thrown when the service answers with a UnknownInternalErrorFault detail; getFaultInfo gives the detail.
 */
@WebFault(name = "UnknownInternalErrorFault", targetNamespace = "http://vmware.com/SviService")
public class SviServiceAdminEnumerateAdConfigEntriesUnknownInternalErrorFaultFaultFaultMessage extends Exception {

    private UnknownInternalErrorFault unknownInternalErrorFault;

    public SviServiceAdminEnumerateAdConfigEntriesUnknownInternalErrorFaultFaultFaultMessage() {
        super();
    }

    public SviServiceAdminEnumerateAdConfigEntriesUnknownInternalErrorFaultFaultFaultMessage(String message) {
        super(message);
    }

    public SviServiceAdminEnumerateAdConfigEntriesUnknownInternalErrorFaultFaultFaultMessage(String message, Throwable cause) {
        super(message, cause);
    }

    public SviServiceAdminEnumerateAdConfigEntriesUnknownInternalErrorFaultFaultFaultMessage(String message, UnknownInternalErrorFault faultInfo) {
        super(message);
        this.unknownInternalErrorFault = faultInfo;
    }

    public SviServiceAdminEnumerateAdConfigEntriesUnknownInternalErrorFaultFaultFaultMessage(String message, UnknownInternalErrorFault faultInfo, Throwable cause) {
        super(message, cause);
        this.unknownInternalErrorFault = faultInfo;
    }

    public UnknownInternalErrorFault getFaultInfo() {
        return unknownInternalErrorFault;
    }

}
