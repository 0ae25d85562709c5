package com.vmware.sviservice;

import javax.xml.ws.WebFault;

/**
 * Thrown when the service answers with a VcInvalidCertificateFault detail; getFaultInfo gives the detail.
 */
@WebFault(name = "VcInvalidCertificateFault", targetNamespace = "http://vmware.com/SviService")
public class SviServiceCreateSviClonesVcInvalidCertificateFaultFaultFaultMessage extends Exception {

    private VcInvalidCertificateFault vcInvalidCertificateFault;

    public SviServiceCreateSviClonesVcInvalidCertificateFaultFaultFaultMessage() {
        super();
    }

    public SviServiceCreateSviClonesVcInvalidCertificateFaultFaultFaultMessage(String message) {
        super(message);
    }

    public SviServiceCreateSviClonesVcInvalidCertificateFaultFaultFaultMessage(String message, Throwable cause) {
        super(message, cause);
    }

    public SviServiceCreateSviClonesVcInvalidCertificateFaultFaultFaultMessage(String message, VcInvalidCertificateFault faultInfo) {
        super(message);
        this.vcInvalidCertificateFault = faultInfo;
    }

    public SviServiceCreateSviClonesVcInvalidCertificateFaultFaultFaultMessage(String message, VcInvalidCertificateFault faultInfo, Throwable cause) {
        super(message, cause);
        this.vcInvalidCertificateFault = faultInfo;
    }

    public VcInvalidCertificateFault getFaultInfo() {
        return vcInvalidCertificateFault;
    }

}
