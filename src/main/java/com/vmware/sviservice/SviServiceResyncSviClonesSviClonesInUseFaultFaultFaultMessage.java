package com.vmware.sviservice;

import javax.xml.ws.WebFault;

/**
 * Thrown when the service answers with a SviClonesInUseFault detail; getFaultInfo gives the detail.
 */
@WebFault(name = "SviClonesInUseFault", targetNamespace = "http://vmware.com/SviService")
public class SviServiceResyncSviClonesSviClonesInUseFaultFaultFaultMessage extends Exception {

    private SviClonesInUseFault sviClonesInUseFault;

    public SviServiceResyncSviClonesSviClonesInUseFaultFaultFaultMessage() {
        super();
    }

    public SviServiceResyncSviClonesSviClonesInUseFaultFaultFaultMessage(String message) {
        super(message);
    }

    public SviServiceResyncSviClonesSviClonesInUseFaultFaultFaultMessage(String message, Throwable cause) {
        super(message, cause);
    }

    public SviServiceResyncSviClonesSviClonesInUseFaultFaultFaultMessage(String message, SviClonesInUseFault faultInfo) {
        super(message);
        this.sviClonesInUseFault = faultInfo;
    }

    public SviServiceResyncSviClonesSviClonesInUseFaultFaultFaultMessage(String message, SviClonesInUseFault faultInfo, Throwable cause) {
        super(message, cause);
        this.sviClonesInUseFault = faultInfo;
    }

    public SviClonesInUseFault getFaultInfo() {
        return sviClonesInUseFault;
    }

}
