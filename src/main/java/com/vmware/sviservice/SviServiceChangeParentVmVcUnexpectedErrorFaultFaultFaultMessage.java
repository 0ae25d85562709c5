package com.vmware.sviservice;

import javax.xml.ws.WebFault;

/**
 * Thrown when the service answers with a VcUnexpectedErrorFault detail; getFaultInfo gives the detail.
 */
@WebFault(name = "VcUnexpectedErrorFault", targetNamespace = "http://vmware.com/SviService")
public class SviServiceChangeParentVmVcUnexpectedErrorFaultFaultFaultMessage extends Exception {

    private VcUnexpectedErrorFault vcUnexpectedErrorFault;

    public SviServiceChangeParentVmVcUnexpectedErrorFaultFaultFaultMessage() {
        super();
    }

    public SviServiceChangeParentVmVcUnexpectedErrorFaultFaultFaultMessage(String message) {
        super(message);
    }

    public SviServiceChangeParentVmVcUnexpectedErrorFaultFaultFaultMessage(String message, Throwable cause) {
        super(message, cause);
    }

    public SviServiceChangeParentVmVcUnexpectedErrorFaultFaultFaultMessage(String message, VcUnexpectedErrorFault faultInfo) {
        super(message);
        this.vcUnexpectedErrorFault = faultInfo;
    }

    public SviServiceChangeParentVmVcUnexpectedErrorFaultFaultFaultMessage(String message, VcUnexpectedErrorFault faultInfo, Throwable cause) {
        super(message, cause);
        this.vcUnexpectedErrorFault = faultInfo;
    }

    public VcUnexpectedErrorFault getFaultInfo() {
        return vcUnexpectedErrorFault;
    }

}
