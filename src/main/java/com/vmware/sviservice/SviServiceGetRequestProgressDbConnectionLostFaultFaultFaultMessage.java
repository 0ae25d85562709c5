package com.vmware.sviservice;

import javax.xml.ws.WebFault;

/**
 * Thrown when the service answers with a DbConnectionLostFault detail; getFaultInfo gives the detail.
 */
@WebFault(name = "DbConnectionLostFault", targetNamespace = "http://vmware.com/SviService")
public class SviServiceGetRequestProgressDbConnectionLostFaultFaultFaultMessage extends Exception {

    private DbConnectionLostFault dbConnectionLostFault;

    public SviServiceGetRequestProgressDbConnectionLostFaultFaultFaultMessage() {
        super();
    }

    public SviServiceGetRequestProgressDbConnectionLostFaultFaultFaultMessage(String message) {
        super(message);
    }

    public SviServiceGetRequestProgressDbConnectionLostFaultFaultFaultMessage(String message, Throwable cause) {
        super(message, cause);
    }

    public SviServiceGetRequestProgressDbConnectionLostFaultFaultFaultMessage(String message, DbConnectionLostFault faultInfo) {
        super(message);
        this.dbConnectionLostFault = faultInfo;
    }

    public SviServiceGetRequestProgressDbConnectionLostFaultFaultFaultMessage(String message, DbConnectionLostFault faultInfo, Throwable cause) {
        super(message, cause);
        this.dbConnectionLostFault = faultInfo;
    }

    public DbConnectionLostFault getFaultInfo() {
        return dbConnectionLostFault;
    }

}
