package com.vmware.sviservice.admin;

import com.vmware.sviservice.VcUnavailableFault;

import javax.xml.ws.WebFault;

/**
 * Thrown when the service answers with a VcUnavailableFault detail; getFaultInfo gives the detail.
 */
@WebFault(name = "VcUnavailableFault", targetNamespace = "http://vmware.com/SviService")
public class SviServiceAdminAddVcConfigVcUnavailableFaultFaultFaultMessage extends Exception {

    private VcUnavailableFault vcUnavailableFault;

    public SviServiceAdminAddVcConfigVcUnavailableFaultFaultFaultMessage() {
        super();
    }

    public SviServiceAdminAddVcConfigVcUnavailableFaultFaultFaultMessage(String message) {
        super(message);
    }

    public SviServiceAdminAddVcConfigVcUnavailableFaultFaultFaultMessage(String message, Throwable cause) {
        super(message, cause);
    }

    public SviServiceAdminAddVcConfigVcUnavailableFaultFaultFaultMessage(String message, VcUnavailableFault faultInfo) {
        super(message);
        this.vcUnavailableFault = faultInfo;
    }

    public SviServiceAdminAddVcConfigVcUnavailableFaultFaultFaultMessage(String message, VcUnavailableFault faultInfo, Throwable cause) {
        super(message, cause);
        this.vcUnavailableFault = faultInfo;
    }

    public VcUnavailableFault getFaultInfo() {
        return vcUnavailableFault;
    }

}
