package com.vmware.sviservice.admin;

import com.vmware.sviservice.InvalidOperationFault;

import javax.xml.ws.WebFault;

/**
 * Thrown when the service answers with a InvalidOperationFault detail; getFaultInfo gives the detail.
 */
@WebFault(name = "InvalidOperationFault", targetNamespace = "http://vmware.com/SviService")
public class SviServiceAdminConfigAuthorizationInvalidOperationFaultFaultFaultMessage extends Exception {

    private InvalidOperationFault invalidOperationFault;

    public SviServiceAdminConfigAuthorizationInvalidOperationFaultFaultFaultMessage() {
        super();
    }

    public SviServiceAdminConfigAuthorizationInvalidOperationFaultFaultFaultMessage(String message) {
        super(message);
    }

    public SviServiceAdminConfigAuthorizationInvalidOperationFaultFaultFaultMessage(String message, Throwable cause) {
        super(message, cause);
    }

    public SviServiceAdminConfigAuthorizationInvalidOperationFaultFaultFaultMessage(String message, InvalidOperationFault faultInfo) {
        super(message);
        this.invalidOperationFault = faultInfo;
    }

    public SviServiceAdminConfigAuthorizationInvalidOperationFaultFaultFaultMessage(String message, InvalidOperationFault faultInfo, Throwable cause) {
        super(message, cause);
        this.invalidOperationFault = faultInfo;
    }

    public InvalidOperationFault getFaultInfo() {
        return invalidOperationFault;
    }

}
