package com.vmware.sviservice;

import javax.xml.ws.WebFault;

/**
 * Thrown when the service answers with a VcInvalidPowerStateFault detail; getFaultInfo gives the detail.
 */
@WebFault(name = "VcInvalidPowerStateFault", targetNamespace = "http://vmware.com/SviService")
public class SviServiceDestroySviClonesVcInvalidPowerStateFaultFaultFaultMessage extends Exception {

    private VcInvalidPowerStateFault vcInvalidPowerStateFault;

    public SviServiceDestroySviClonesVcInvalidPowerStateFaultFaultFaultMessage() {
        super();
    }

    public SviServiceDestroySviClonesVcInvalidPowerStateFaultFaultFaultMessage(String message) {
        super(message);
    }

    public SviServiceDestroySviClonesVcInvalidPowerStateFaultFaultFaultMessage(String message, Throwable cause) {
        super(message, cause);
    }

    public SviServiceDestroySviClonesVcInvalidPowerStateFaultFaultFaultMessage(String message, VcInvalidPowerStateFault faultInfo) {
        super(message);
        this.vcInvalidPowerStateFault = faultInfo;
    }

    public SviServiceDestroySviClonesVcInvalidPowerStateFaultFaultFaultMessage(String message, VcInvalidPowerStateFault faultInfo, Throwable cause) {
        super(message, cause);
        this.vcInvalidPowerStateFault = faultInfo;
    }

    public VcInvalidPowerStateFault getFaultInfo() {
        return vcInvalidPowerStateFault;
    }

}
