package com.vmware.sviservice.admin;

import com.vmware.sviservice.DbOperationFailedFault;

import javax.xml.ws.WebFault;

/**
 * Thrown when the service answers with a DbOperationFailedFault detail; getFaultInfo gives the detail.
 */
@WebFault(name = "DbOperationFailedFault", targetNamespace = "http://vmware.com/SviService")
public class SviServiceAdminRemoveAdConfigDbOperationFailedFaultFaultFaultMessage extends Exception {

    private DbOperationFailedFault dbOperationFailedFault;

    public SviServiceAdminRemoveAdConfigDbOperationFailedFaultFaultFaultMessage() {
        super();
    }

    public SviServiceAdminRemoveAdConfigDbOperationFailedFaultFaultFaultMessage(String message) {
        super(message);
    }

    public SviServiceAdminRemoveAdConfigDbOperationFailedFaultFaultFaultMessage(String message, Throwable cause) {
        super(message, cause);
    }

    public SviServiceAdminRemoveAdConfigDbOperationFailedFaultFaultFaultMessage(String message, DbOperationFailedFault faultInfo) {
        super(message);
        this.dbOperationFailedFault = faultInfo;
    }

    public SviServiceAdminRemoveAdConfigDbOperationFailedFaultFaultFaultMessage(String message, DbOperationFailedFault faultInfo, Throwable cause) {
        super(message, cause);
        this.dbOperationFailedFault = faultInfo;
    }

    public DbOperationFailedFault getFaultInfo() {
        return dbOperationFailedFault;
    }

}
