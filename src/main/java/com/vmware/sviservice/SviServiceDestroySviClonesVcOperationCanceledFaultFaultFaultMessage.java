package com.vmware.sviservice;

import javax.xml.ws.WebFault;

/**
 * Thrown when the service answers with a VcOperationCanceledFault detail; getFaultInfo gives the detail.
 */
@WebFault(name = "VcOperationCanceledFault", targetNamespace = "http://vmware.com/SviService")
public class SviServiceDestroySviClonesVcOperationCanceledFaultFaultFaultMessage extends Exception {

    private VcOperationCanceledFault vcOperationCanceledFault;

    public SviServiceDestroySviClonesVcOperationCanceledFaultFaultFaultMessage() {
        super();
    }

    public SviServiceDestroySviClonesVcOperationCanceledFaultFaultFaultMessage(String message) {
        super(message);
    }

    public SviServiceDestroySviClonesVcOperationCanceledFaultFaultFaultMessage(String message, Throwable cause) {
        super(message, cause);
    }

    public SviServiceDestroySviClonesVcOperationCanceledFaultFaultFaultMessage(String message, VcOperationCanceledFault faultInfo) {
        super(message);
        this.vcOperationCanceledFault = faultInfo;
    }

    public SviServiceDestroySviClonesVcOperationCanceledFaultFaultFaultMessage(String message, VcOperationCanceledFault faultInfo, Throwable cause) {
        super(message, cause);
        this.vcOperationCanceledFault = faultInfo;
    }

    public VcOperationCanceledFault getFaultInfo() {
        return vcOperationCanceledFault;
    }

}
