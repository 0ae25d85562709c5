package com.vmware.sviservice.admin;

import com.vmware.sviservice.AdOperationErrorFault;

import javax.xml.ws.WebFault;

/**
 * Thrown when the service answers with a AdOperationErrorFault detail; getFaultInfo gives the detail.
 */
@WebFault(name = "AdOperationErrorFault", targetNamespace = "http://vmware.com/SviService")
public class SviServiceAdminUpdateAdConfigAdOperationErrorFaultFaultFaultMessage extends Exception {

    private AdOperationErrorFault adOperationErrorFault;

    public SviServiceAdminUpdateAdConfigAdOperationErrorFaultFaultFaultMessage() {
        super();
    }

    public SviServiceAdminUpdateAdConfigAdOperationErrorFaultFaultFaultMessage(String message) {
        super(message);
    }

    public SviServiceAdminUpdateAdConfigAdOperationErrorFaultFaultFaultMessage(String message, Throwable cause) {
        super(message, cause);
    }

    public SviServiceAdminUpdateAdConfigAdOperationErrorFaultFaultFaultMessage(String message, AdOperationErrorFault faultInfo) {
        super(message);
        this.adOperationErrorFault = faultInfo;
    }

    public SviServiceAdminUpdateAdConfigAdOperationErrorFaultFaultFaultMessage(String message, AdOperationErrorFault faultInfo, Throwable cause) {
        super(message, cause);
        this.adOperationErrorFault = faultInfo;
    }

    public AdOperationErrorFault getFaultInfo() {
        return adOperationErrorFault;
    }

}
