package com.vmware.sviservice;

import javax.xml.ws.WebFault;

/**
 * Thrown when the service answers with a DbConnectionLostFault detail; getFaultInfo gives the detail.
 */
@WebFault(name = "DbConnectionLostFault", targetNamespace = "http://vmware.com/SviService")
public class SviServiceEnumerateDeploymentGroupsDbConnectionLostFaultFaultFaultMessage extends Exception {

    private DbConnectionLostFault dbConnectionLostFault;

    public SviServiceEnumerateDeploymentGroupsDbConnectionLostFaultFaultFaultMessage() {
        super();
    }

    public SviServiceEnumerateDeploymentGroupsDbConnectionLostFaultFaultFaultMessage(String message) {
        super(message);
    }

    public SviServiceEnumerateDeploymentGroupsDbConnectionLostFaultFaultFaultMessage(String message, Throwable cause) {
        super(message, cause);
    }

    public SviServiceEnumerateDeploymentGroupsDbConnectionLostFaultFaultFaultMessage(String message, DbConnectionLostFault faultInfo) {
        super(message);
        this.dbConnectionLostFault = faultInfo;
    }

    public SviServiceEnumerateDeploymentGroupsDbConnectionLostFaultFaultFaultMessage(String message, DbConnectionLostFault faultInfo, Throwable cause) {
        super(message, cause);
        this.dbConnectionLostFault = faultInfo;
    }

    public DbConnectionLostFault getFaultInfo() {
        return dbConnectionLostFault;
    }

}
