package com.vmware.sviservice.admin;

import com.vmware.sviservice.VcInvalidCertificateFault;

import javax.xml.ws.WebFault;

/**
 * Thrown when the service answers with a VcInvalidCertificateFault detail; getFaultInfo gives the detail.
 */
@WebFault(name = "VcInvalidCertificateFault", targetNamespace = "http://vmware.com/SviService")
public class SviServiceAdminAddVcConfigVcInvalidCertificateFaultFaultFaultMessage extends Exception {

    private VcInvalidCertificateFault vcInvalidCertificateFault;

    public SviServiceAdminAddVcConfigVcInvalidCertificateFaultFaultFaultMessage() {
        super();
    }

    public SviServiceAdminAddVcConfigVcInvalidCertificateFaultFaultFaultMessage(String message) {
        super(message);
    }

    public SviServiceAdminAddVcConfigVcInvalidCertificateFaultFaultFaultMessage(String message, Throwable cause) {
        super(message, cause);
    }

    public SviServiceAdminAddVcConfigVcInvalidCertificateFaultFaultFaultMessage(String message, VcInvalidCertificateFault faultInfo) {
        super(message);
        this.vcInvalidCertificateFault = faultInfo;
    }

    public SviServiceAdminAddVcConfigVcInvalidCertificateFaultFaultFaultMessage(String message, VcInvalidCertificateFault faultInfo, Throwable cause) {
        super(message, cause);
        this.vcInvalidCertificateFault = faultInfo;
    }

    public VcInvalidCertificateFault getFaultInfo() {
        return vcInvalidCertificateFault;
    }

}
