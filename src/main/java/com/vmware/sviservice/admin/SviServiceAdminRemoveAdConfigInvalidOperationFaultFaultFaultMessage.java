package com.vmware.sviservice.admin;

import com.vmware.sviservice.InvalidOperationFault;

import javax.xml.ws.WebFault;

/**
 * Thrown when the service answers with a InvalidOperationFault detail; getFaultInfo gives the detail.
 */
@WebFault(name = "InvalidOperationFault", targetNamespace = "http://vmware.com/SviService")
public class SviServiceAdminRemoveAdConfigInvalidOperationFaultFaultFaultMessage extends Exception {

    private InvalidOperationFault invalidOperationFault;

    public SviServiceAdminRemoveAdConfigInvalidOperationFaultFaultFaultMessage() {
        super();
    }

    public SviServiceAdminRemoveAdConfigInvalidOperationFaultFaultFaultMessage(String message) {
        super(message);
    }

    public SviServiceAdminRemoveAdConfigInvalidOperationFaultFaultFaultMessage(String message, Throwable cause) {
        super(message, cause);
    }

    public SviServiceAdminRemoveAdConfigInvalidOperationFaultFaultFaultMessage(String message, InvalidOperationFault faultInfo) {
        super(message);
        this.invalidOperationFault = faultInfo;
    }

    public SviServiceAdminRemoveAdConfigInvalidOperationFaultFaultFaultMessage(String message, InvalidOperationFault faultInfo, Throwable cause) {
        super(message, cause);
        this.invalidOperationFault = faultInfo;
    }

    public InvalidOperationFault getFaultInfo() {
        return invalidOperationFault;
    }

}
