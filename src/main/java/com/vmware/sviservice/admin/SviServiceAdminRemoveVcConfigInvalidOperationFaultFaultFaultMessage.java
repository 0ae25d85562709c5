package com.vmware.sviservice.admin;

import com.vmware.sviservice.InvalidOperationFault;

import javax.xml.ws.WebFault;

/**
 * Thrown when the service answers with a InvalidOperationFault detail; getFaultInfo gives the detail.
 */
@WebFault(name = "InvalidOperationFault", targetNamespace = "http://vmware.com/SviService")
public class SviServiceAdminRemoveVcConfigInvalidOperationFaultFaultFaultMessage extends Exception {

    private InvalidOperationFault invalidOperationFault;

    public SviServiceAdminRemoveVcConfigInvalidOperationFaultFaultFaultMessage() {
        super();
    }

    public SviServiceAdminRemoveVcConfigInvalidOperationFaultFaultFaultMessage(String message) {
        super(message);
    }

    public SviServiceAdminRemoveVcConfigInvalidOperationFaultFaultFaultMessage(String message, Throwable cause) {
        super(message, cause);
    }

    public SviServiceAdminRemoveVcConfigInvalidOperationFaultFaultFaultMessage(String message, InvalidOperationFault faultInfo) {
        super(message);
        this.invalidOperationFault = faultInfo;
    }

    public SviServiceAdminRemoveVcConfigInvalidOperationFaultFaultFaultMessage(String message, InvalidOperationFault faultInfo, Throwable cause) {
        super(message, cause);
        this.invalidOperationFault = faultInfo;
    }

    public InvalidOperationFault getFaultInfo() {
        return invalidOperationFault;
    }

}
