package com.vmware.sviservice;

import javax.xml.ws.WebFault;

/**
 * Thrown when the service answers with a VcIncompatibleVersionFault detail; getFaultInfo gives the detail.
 */
@WebFault(name = "VcIncompatibleVersionFault", targetNamespace = "http://vmware.com/SviService")
public class SviServiceDestroySviClonesVcIncompatibleVersionFaultFaultFaultMessage extends Exception {

    private VcIncompatibleVersionFault vcIncompatibleVersionFault;

    public SviServiceDestroySviClonesVcIncompatibleVersionFaultFaultFaultMessage() {
        super();
    }

    public SviServiceDestroySviClonesVcIncompatibleVersionFaultFaultFaultMessage(String message) {
        super(message);
    }

    public SviServiceDestroySviClonesVcIncompatibleVersionFaultFaultFaultMessage(String message, Throwable cause) {
        super(message, cause);
    }

    public SviServiceDestroySviClonesVcIncompatibleVersionFaultFaultFaultMessage(String message, VcIncompatibleVersionFault faultInfo) {
        super(message);
        this.vcIncompatibleVersionFault = faultInfo;
    }

    public SviServiceDestroySviClonesVcIncompatibleVersionFaultFaultFaultMessage(String message, VcIncompatibleVersionFault faultInfo, Throwable cause) {
        super(message, cause);
        this.vcIncompatibleVersionFault = faultInfo;
    }

    public VcIncompatibleVersionFault getFaultInfo() {
        return vcIncompatibleVersionFault;
    }

}
