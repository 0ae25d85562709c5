package com.vmware.sviservice.admin;

import com.vmware.sviservice.DcUnreachableFault;

import javax.xml.ws.WebFault;

/**
 * Thrown when the service answers with a DcUnreachableFault detail; getFaultInfo gives the detail.
 */
@WebFault(name = "DcUnreachableFault", targetNamespace = "http://vmware.com/SviService")
public class SviServiceAdminConfigAuthorizationDcUnreachableFaultFaultFaultMessage extends Exception {

    private DcUnreachableFault dcUnreachableFault;

    public SviServiceAdminConfigAuthorizationDcUnreachableFaultFaultFaultMessage() {
        super();
    }

    public SviServiceAdminConfigAuthorizationDcUnreachableFaultFaultFaultMessage(String message) {
        super(message);
    }

    public SviServiceAdminConfigAuthorizationDcUnreachableFaultFaultFaultMessage(String message, Throwable cause) {
        super(message, cause);
    }

    public SviServiceAdminConfigAuthorizationDcUnreachableFaultFaultFaultMessage(String message, DcUnreachableFault faultInfo) {
        super(message);
        this.dcUnreachableFault = faultInfo;
    }

    public SviServiceAdminConfigAuthorizationDcUnreachableFaultFaultFaultMessage(String message, DcUnreachableFault faultInfo, Throwable cause) {
        super(message, cause);
        this.dcUnreachableFault = faultInfo;
    }

    public DcUnreachableFault getFaultInfo() {
        return dcUnreachableFault;
    }

}
