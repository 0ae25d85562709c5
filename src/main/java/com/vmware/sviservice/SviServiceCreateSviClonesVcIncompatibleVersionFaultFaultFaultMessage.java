package com.vmware.sviservice;

import javax.xml.ws.WebFault;

/**
 * Thrown when the service answers with a VcIncompatibleVersionFault detail; getFaultInfo gives the detail.
 */
@WebFault(name = "VcIncompatibleVersionFault", targetNamespace = "http://vmware.com/SviService")
public class SviServiceCreateSviClonesVcIncompatibleVersionFaultFaultFaultMessage extends Exception {

    private VcIncompatibleVersionFault vcIncompatibleVersionFault;

    public SviServiceCreateSviClonesVcIncompatibleVersionFaultFaultFaultMessage() {
        super();
    }

    public SviServiceCreateSviClonesVcIncompatibleVersionFaultFaultFaultMessage(String message) {
        super(message);
    }

    public SviServiceCreateSviClonesVcIncompatibleVersionFaultFaultFaultMessage(String message, Throwable cause) {
        super(message, cause);
    }

    public SviServiceCreateSviClonesVcIncompatibleVersionFaultFaultFaultMessage(String message, VcIncompatibleVersionFault faultInfo) {
        super(message);
        this.vcIncompatibleVersionFault = faultInfo;
    }

    public SviServiceCreateSviClonesVcIncompatibleVersionFaultFaultFaultMessage(String message, VcIncompatibleVersionFault faultInfo, Throwable cause) {
        super(message, cause);
        this.vcIncompatibleVersionFault = faultInfo;
    }

    public VcIncompatibleVersionFault getFaultInfo() {
        return vcIncompatibleVersionFault;
    }

}
