package com.vmware.sviservice;

import javax.xml.ws.WebFault;

/**
 * Thrown when the service answers with a VcInvalidCertificateFault detail; getFaultInfo gives the detail.
 */
@WebFault(name = "VcInvalidCertificateFault", targetNamespace = "http://vmware.com/SviService")
public class SviServiceDestroySviClonesVcInvalidCertificateFaultFaultFaultMessage extends Exception {

    private VcInvalidCertificateFault vcInvalidCertificateFault;

    public SviServiceDestroySviClonesVcInvalidCertificateFaultFaultFaultMessage() {
        super();
    }

    public SviServiceDestroySviClonesVcInvalidCertificateFaultFaultFaultMessage(String message) {
        super(message);
    }

    public SviServiceDestroySviClonesVcInvalidCertificateFaultFaultFaultMessage(String message, Throwable cause) {
        super(message, cause);
    }

    public SviServiceDestroySviClonesVcInvalidCertificateFaultFaultFaultMessage(String message, VcInvalidCertificateFault faultInfo) {
        super(message);
        this.vcInvalidCertificateFault = faultInfo;
    }

    public SviServiceDestroySviClonesVcInvalidCertificateFaultFaultFaultMessage(String message, VcInvalidCertificateFault faultInfo, Throwable cause) {
        super(message, cause);
        this.vcInvalidCertificateFault = faultInfo;
    }

    public VcInvalidCertificateFault getFaultInfo() {
        return vcInvalidCertificateFault;
    }

}
