package com.vmware.sviservice;

import javax.xml.ws.WebFault;

/**
 * Thrown when the service answers with a DbOperationFailedFault detail; getFaultInfo gives the detail.
 */
@WebFault(name = "DbOperationFailedFault", targetNamespace = "http://vmware.com/SviService")
public class SviServiceGetDeploymentGroupDbOperationFailedFaultFaultFaultMessage extends Exception {

    private DbOperationFailedFault dbOperationFailedFault;

    public SviServiceGetDeploymentGroupDbOperationFailedFaultFaultFaultMessage() {
        super();
    }

    public SviServiceGetDeploymentGroupDbOperationFailedFaultFaultFaultMessage(String message) {
        super(message);
    }

    public SviServiceGetDeploymentGroupDbOperationFailedFaultFaultFaultMessage(String message, Throwable cause) {
        super(message, cause);
    }

    public SviServiceGetDeploymentGroupDbOperationFailedFaultFaultFaultMessage(String message, DbOperationFailedFault faultInfo) {
        super(message);
        this.dbOperationFailedFault = faultInfo;
    }

    public SviServiceGetDeploymentGroupDbOperationFailedFaultFaultFaultMessage(String message, DbOperationFailedFault faultInfo, Throwable cause) {
        super(message, cause);
        this.dbOperationFailedFault = faultInfo;
    }

    public DbOperationFailedFault getFaultInfo() {
        return dbOperationFailedFault;
    }

}
