package com.vmware.sviservice;

import javax.xml.ws.WebFault;

/**
 * Thrown when the service answers with a DbConnectionLostFault detail; getFaultInfo gives the detail.
 */
@WebFault(name = "DbConnectionLostFault", targetNamespace = "http://vmware.com/SviService")
public class SviServiceRemoveDeploymentGroupDbConnectionLostFaultFaultFaultMessage extends Exception {

    private DbConnectionLostFault dbConnectionLostFault;

    public SviServiceRemoveDeploymentGroupDbConnectionLostFaultFaultFaultMessage() {
        super();
    }

    public SviServiceRemoveDeploymentGroupDbConnectionLostFaultFaultFaultMessage(String message) {
        super(message);
    }

    public SviServiceRemoveDeploymentGroupDbConnectionLostFaultFaultFaultMessage(String message, Throwable cause) {
        super(message, cause);
    }

    public SviServiceRemoveDeploymentGroupDbConnectionLostFaultFaultFaultMessage(String message, DbConnectionLostFault faultInfo) {
        super(message);
        this.dbConnectionLostFault = faultInfo;
    }

    public SviServiceRemoveDeploymentGroupDbConnectionLostFaultFaultFaultMessage(String message, DbConnectionLostFault faultInfo, Throwable cause) {
        super(message, cause);
        this.dbConnectionLostFault = faultInfo;
    }

    public DbConnectionLostFault getFaultInfo() {
        return dbConnectionLostFault;
    }

}
