package com.vmware.sviservice;

import javax.xml.ws.WebFault;

/**
 * Thrown when the service answers with a VcOperationCanceledFault detail; getFaultInfo gives the detail.
 */
@WebFault(name = "VcOperationCanceledFault", targetNamespace = "http://vmware.com/SviService")
public class SviServiceCreateSviClonesVcOperationCanceledFaultFaultFaultMessage extends Exception {

    private VcOperationCanceledFault vcOperationCanceledFault;

    public SviServiceCreateSviClonesVcOperationCanceledFaultFaultFaultMessage() {
        super();
    }

    public SviServiceCreateSviClonesVcOperationCanceledFaultFaultFaultMessage(String message) {
        super(message);
    }

    public SviServiceCreateSviClonesVcOperationCanceledFaultFaultFaultMessage(String message, Throwable cause) {
        super(message, cause);
    }

    public SviServiceCreateSviClonesVcOperationCanceledFaultFaultFaultMessage(String message, VcOperationCanceledFault faultInfo) {
        super(message);
        this.vcOperationCanceledFault = faultInfo;
    }

    public SviServiceCreateSviClonesVcOperationCanceledFaultFaultFaultMessage(String message, VcOperationCanceledFault faultInfo, Throwable cause) {
        super(message, cause);
        this.vcOperationCanceledFault = faultInfo;
    }

    public VcOperationCanceledFault getFaultInfo() {
        return vcOperationCanceledFault;
    }

}
