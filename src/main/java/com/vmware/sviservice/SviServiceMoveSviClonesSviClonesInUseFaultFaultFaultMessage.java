package com.vmware.sviservice;

import javax.xml.ws.WebFault;

/**
 * Thrown when the service answers with a SviClonesInUseFault detail; getFaultInfo gives the detail.
 */
@WebFault(name = "SviClonesInUseFault", targetNamespace = "http://vmware.com/SviService")
public class SviServiceMoveSviClonesSviClonesInUseFaultFaultFaultMessage extends Exception {

    private SviClonesInUseFault sviClonesInUseFault;

    public SviServiceMoveSviClonesSviClonesInUseFaultFaultFaultMessage() {
        super();
    }

    public SviServiceMoveSviClonesSviClonesInUseFaultFaultFaultMessage(String message) {
        super(message);
    }

    public SviServiceMoveSviClonesSviClonesInUseFaultFaultFaultMessage(String message, Throwable cause) {
        super(message, cause);
    }

    public SviServiceMoveSviClonesSviClonesInUseFaultFaultFaultMessage(String message, SviClonesInUseFault faultInfo) {
        super(message);
        this.sviClonesInUseFault = faultInfo;
    }

    public SviServiceMoveSviClonesSviClonesInUseFaultFaultFaultMessage(String message, SviClonesInUseFault faultInfo, Throwable cause) {
        super(message, cause);
        this.sviClonesInUseFault = faultInfo;
    }

    public SviClonesInUseFault getFaultInfo() {
        return sviClonesInUseFault;
    }

}
