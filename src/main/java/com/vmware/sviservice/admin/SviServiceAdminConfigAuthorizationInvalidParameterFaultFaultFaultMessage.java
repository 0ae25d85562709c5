package com.vmware.sviservice.admin;

import com.vmware.sviservice.InvalidParameterFault;

import javax.xml.ws.WebFault;

/**
 * Thrown when the service answers with a InvalidParameterFault detail; getFaultInfo gives the detail.
 */
@WebFault(name = "InvalidParameterFault", targetNamespace = "http://vmware.com/SviService")
public class SviServiceAdminConfigAuthorizationInvalidParameterFaultFaultFaultMessage extends Exception {

    private InvalidParameterFault invalidParameterFault;

    public SviServiceAdminConfigAuthorizationInvalidParameterFaultFaultFaultMessage() {
        super();
    }

    public SviServiceAdminConfigAuthorizationInvalidParameterFaultFaultFaultMessage(String message) {
        super(message);
    }

    public SviServiceAdminConfigAuthorizationInvalidParameterFaultFaultFaultMessage(String message, Throwable cause) {
        super(message, cause);
    }

    public SviServiceAdminConfigAuthorizationInvalidParameterFaultFaultFaultMessage(String message, InvalidParameterFault faultInfo) {
        super(message);
        this.invalidParameterFault = faultInfo;
    }

    public SviServiceAdminConfigAuthorizationInvalidParameterFaultFaultFaultMessage(String message, InvalidParameterFault faultInfo, Throwable cause) {
        super(message, cause);
        this.invalidParameterFault = faultInfo;
    }

    public InvalidParameterFault getFaultInfo() {
        return invalidParameterFault;
    }

}
