package com.vmware.sviservice;

import javax.xml.ws.WebFault;

/**
 * Thrown when the service answers with a DbConnectionLostFault detail; getFaultInfo gives the detail.
 */
@WebFault(name = "DbConnectionLostFault", targetNamespace = "http://vmware.com/SviService")
public class SviServiceMoveSviClonesDbConnectionLostFaultFaultFaultMessage extends Exception {

    private DbConnectionLostFault dbConnectionLostFault;

    public SviServiceMoveSviClonesDbConnectionLostFaultFaultFaultMessage() {
        super();
    }

    public SviServiceMoveSviClonesDbConnectionLostFaultFaultFaultMessage(String message) {
        super(message);
    }

    public SviServiceMoveSviClonesDbConnectionLostFaultFaultFaultMessage(String message, Throwable cause) {
        super(message, cause);
    }

    public SviServiceMoveSviClonesDbConnectionLostFaultFaultFaultMessage(String message, DbConnectionLostFault faultInfo) {
        super(message);
        this.dbConnectionLostFault = faultInfo;
    }

    public SviServiceMoveSviClonesDbConnectionLostFaultFaultFaultMessage(String message, DbConnectionLostFault faultInfo, Throwable cause) {
        super(message, cause);
        this.dbConnectionLostFault = faultInfo;
    }

    public DbConnectionLostFault getFaultInfo() {
        return dbConnectionLostFault;
    }

}
