package com.vmware.sviservice;

import javax.xml.ws.WebFault;

/**
 * Thrown when the service answers with a DbOperationFailedFault detail; getFaultInfo gives the detail.
 */
@WebFault(name = "DbOperationFailedFault", targetNamespace = "http://vmware.com/SviService")
public class SviServiceCancelRequestDbOperationFailedFaultFaultFaultMessage extends Exception {

    private DbOperationFailedFault dbOperationFailedFault;

    public SviServiceCancelRequestDbOperationFailedFaultFaultFaultMessage() {
        super();
    }

    public SviServiceCancelRequestDbOperationFailedFaultFaultFaultMessage(String message) {
        super(message);
    }

    public SviServiceCancelRequestDbOperationFailedFaultFaultFaultMessage(String message, Throwable cause) {
        super(message, cause);
    }

    public SviServiceCancelRequestDbOperationFailedFaultFaultFaultMessage(String message, DbOperationFailedFault faultInfo) {
        super(message);
        this.dbOperationFailedFault = faultInfo;
    }

    public SviServiceCancelRequestDbOperationFailedFaultFaultFaultMessage(String message, DbOperationFailedFault faultInfo, Throwable cause) {
        super(message, cause);
        this.dbOperationFailedFault = faultInfo;
    }

    public DbOperationFailedFault getFaultInfo() {
        return dbOperationFailedFault;
    }

}
