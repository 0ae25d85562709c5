package com.vmware.sviservice.admin;

import com.vmware.sviservice.InvalidParameterFault;

import javax.xml.ws.WebFault;

/**
 * Thrown when the service answers with a InvalidParameterFault detail; getFaultInfo gives the detail.
 */
@WebFault(name = "InvalidParameterFault", targetNamespace = "http://vmware.com/SviService")
public class SviServiceAdminAddVcConfigInvalidParameterFaultFaultFaultMessage extends Exception {

    private InvalidParameterFault invalidParameterFault;

    public SviServiceAdminAddVcConfigInvalidParameterFaultFaultFaultMessage() {
        super();
    }

    public SviServiceAdminAddVcConfigInvalidParameterFaultFaultFaultMessage(String message) {
        super(message);
    }

    public SviServiceAdminAddVcConfigInvalidParameterFaultFaultFaultMessage(String message, Throwable cause) {
        super(message, cause);
    }

    public SviServiceAdminAddVcConfigInvalidParameterFaultFaultFaultMessage(String message, InvalidParameterFault faultInfo) {
        super(message);
        this.invalidParameterFault = faultInfo;
    }

    public SviServiceAdminAddVcConfigInvalidParameterFaultFaultFaultMessage(String message, InvalidParameterFault faultInfo, Throwable cause) {
        super(message, cause);
        this.invalidParameterFault = faultInfo;
    }

    public InvalidParameterFault getFaultInfo() {
        return invalidParameterFault;
    }

}
