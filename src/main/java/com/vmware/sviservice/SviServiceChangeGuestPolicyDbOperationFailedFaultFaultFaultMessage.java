package com.vmware.sviservice;

import javax.xml.ws.WebFault;

/**
 * Thrown when the service answers with a DbOperationFailedFault detail; getFaultInfo gives the detail.
 */
@WebFault(name = "DbOperationFailedFault", targetNamespace = "http://vmware.com/SviService")
public class SviServiceChangeGuestPolicyDbOperationFailedFaultFaultFaultMessage extends Exception {

    private DbOperationFailedFault dbOperationFailedFault;

    public SviServiceChangeGuestPolicyDbOperationFailedFaultFaultFaultMessage() {
        super();
    }

    public SviServiceChangeGuestPolicyDbOperationFailedFaultFaultFaultMessage(String message) {
        super(message);
    }

    public SviServiceChangeGuestPolicyDbOperationFailedFaultFaultFaultMessage(String message, Throwable cause) {
        super(message, cause);
    }

    public SviServiceChangeGuestPolicyDbOperationFailedFaultFaultFaultMessage(String message, DbOperationFailedFault faultInfo) {
        super(message);
        this.dbOperationFailedFault = faultInfo;
    }

    public SviServiceChangeGuestPolicyDbOperationFailedFaultFaultFaultMessage(String message, DbOperationFailedFault faultInfo, Throwable cause) {
        super(message, cause);
        this.dbOperationFailedFault = faultInfo;
    }

    public DbOperationFailedFault getFaultInfo() {
        return dbOperationFailedFault;
    }

}
