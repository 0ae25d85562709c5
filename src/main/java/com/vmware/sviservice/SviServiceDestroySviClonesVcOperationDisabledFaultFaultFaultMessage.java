package com.vmware.sviservice;

import javax.xml.ws.WebFault;

/**
 * Thrown when the service answers with a VcOperationDisabledFault detail; getFaultInfo gives the detail.
 */
@WebFault(name = "VcOperationDisabledFault", targetNamespace = "http://vmware.com/SviService")
public class SviServiceDestroySviClonesVcOperationDisabledFaultFaultFaultMessage extends Exception {

    private VcOperationDisabledFault vcOperationDisabledFault;

    public SviServiceDestroySviClonesVcOperationDisabledFaultFaultFaultMessage() {
        super();
    }

    public SviServiceDestroySviClonesVcOperationDisabledFaultFaultFaultMessage(String message) {
        super(message);
    }

    public SviServiceDestroySviClonesVcOperationDisabledFaultFaultFaultMessage(String message, Throwable cause) {
        super(message, cause);
    }

    public SviServiceDestroySviClonesVcOperationDisabledFaultFaultFaultMessage(String message, VcOperationDisabledFault faultInfo) {
        super(message);
        this.vcOperationDisabledFault = faultInfo;
    }

    public SviServiceDestroySviClonesVcOperationDisabledFaultFaultFaultMessage(String message, VcOperationDisabledFault faultInfo, Throwable cause) {
        super(message, cause);
        this.vcOperationDisabledFault = faultInfo;
    }

    public VcOperationDisabledFault getFaultInfo() {
        return vcOperationDisabledFault;
    }

}
