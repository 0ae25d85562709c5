package com.vmware.sviservice.admin;

import com.vmware.sviservice.DbConnectionLostFault;

import javax.xml.ws.WebFault;

/**
 * Thrown when the service answers with a DbConnectionLostFault detail; getFaultInfo gives the detail.
 */
@WebFault(name = "DbConnectionLostFault", targetNamespace = "http://vmware.com/SviService")
public class SviServiceAdminRemoveAdConfigDbConnectionLostFaultFaultFaultMessage extends Exception {

    private DbConnectionLostFault dbConnectionLostFault;

    public SviServiceAdminRemoveAdConfigDbConnectionLostFaultFaultFaultMessage() {
        super();
    }

    public SviServiceAdminRemoveAdConfigDbConnectionLostFaultFaultFaultMessage(String message) {
        super(message);
    }

    public SviServiceAdminRemoveAdConfigDbConnectionLostFaultFaultFaultMessage(String message, Throwable cause) {
        super(message, cause);
    }

    public SviServiceAdminRemoveAdConfigDbConnectionLostFaultFaultFaultMessage(String message, DbConnectionLostFault faultInfo) {
        super(message);
        this.dbConnectionLostFault = faultInfo;
    }

    public SviServiceAdminRemoveAdConfigDbConnectionLostFaultFaultFaultMessage(String message, DbConnectionLostFault faultInfo, Throwable cause) {
        super(message, cause);
        this.dbConnectionLostFault = faultInfo;
    }

    public DbConnectionLostFault getFaultInfo() {
        return dbConnectionLostFault;
    }

}
