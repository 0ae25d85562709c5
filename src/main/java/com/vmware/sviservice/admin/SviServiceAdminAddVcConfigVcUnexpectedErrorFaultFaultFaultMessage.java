package com.vmware.sviservice.admin;

import com.vmware.sviservice.VcUnexpectedErrorFault;

import javax.xml.ws.WebFault;

/**
 * Thrown when the service answers with a VcUnexpectedErrorFault detail; getFaultInfo gives the detail.
 */
@WebFault(name = "VcUnexpectedErrorFault", targetNamespace = "http://vmware.com/SviService")
public class SviServiceAdminAddVcConfigVcUnexpectedErrorFaultFaultFaultMessage extends Exception {

    private VcUnexpectedErrorFault vcUnexpectedErrorFault;

    public SviServiceAdminAddVcConfigVcUnexpectedErrorFaultFaultFaultMessage() {
        super();
    }

    public SviServiceAdminAddVcConfigVcUnexpectedErrorFaultFaultFaultMessage(String message) {
        super(message);
    }

    public SviServiceAdminAddVcConfigVcUnexpectedErrorFaultFaultFaultMessage(String message, Throwable cause) {
        super(message, cause);
    }

    public SviServiceAdminAddVcConfigVcUnexpectedErrorFaultFaultFaultMessage(String message, VcUnexpectedErrorFault faultInfo) {
        super(message);
        this.vcUnexpectedErrorFault = faultInfo;
    }

    public SviServiceAdminAddVcConfigVcUnexpectedErrorFaultFaultFaultMessage(String message, VcUnexpectedErrorFault faultInfo, Throwable cause) {
        super(message, cause);
        this.vcUnexpectedErrorFault = faultInfo;
    }

    public VcUnexpectedErrorFault getFaultInfo() {
        return vcUnexpectedErrorFault;
    }

}
