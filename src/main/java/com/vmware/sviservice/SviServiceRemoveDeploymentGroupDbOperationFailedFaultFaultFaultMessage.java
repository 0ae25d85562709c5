package com.vmware.sviservice;

import javax.xml.ws.WebFault;

/**
 * Thrown when the service answers with a DbOperationFailedFault detail; getFaultInfo gives the detail.
 */
@WebFault(name = "DbOperationFailedFault", targetNamespace = "http://vmware.com/SviService")
public class SviServiceRemoveDeploymentGroupDbOperationFailedFaultFaultFaultMessage extends Exception {

    private DbOperationFailedFault dbOperationFailedFault;

    public SviServiceRemoveDeploymentGroupDbOperationFailedFaultFaultFaultMessage() {
        super();
    }

    public SviServiceRemoveDeploymentGroupDbOperationFailedFaultFaultFaultMessage(String message) {
        super(message);
    }

    public SviServiceRemoveDeploymentGroupDbOperationFailedFaultFaultFaultMessage(String message, Throwable cause) {
        super(message, cause);
    }

    public SviServiceRemoveDeploymentGroupDbOperationFailedFaultFaultFaultMessage(String message, DbOperationFailedFault faultInfo) {
        super(message);
        this.dbOperationFailedFault = faultInfo;
    }

    public SviServiceRemoveDeploymentGroupDbOperationFailedFaultFaultFaultMessage(String message, DbOperationFailedFault faultInfo, Throwable cause) {
        super(message, cause);
        this.dbOperationFailedFault = faultInfo;
    }

    public DbOperationFailedFault getFaultInfo() {
        return dbOperationFailedFault;
    }

}
