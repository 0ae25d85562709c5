package com.vmware.sviservice.admin;

import com.vmware.sviservice.VcInUseFault;

import javax.xml.ws.WebFault;

/**
 * Thrown when the service answers with a VcInUseFault detail; getFaultInfo gives the detail.
 */
@WebFault(name = "VcInUseFault", targetNamespace = "http://vmware.com/SviService")
public class SviServiceAdminRemoveVcConfigVcInUseFaultFaultFaultMessage extends Exception {

    private VcInUseFault vcInUseFault;

    public SviServiceAdminRemoveVcConfigVcInUseFaultFaultFaultMessage() {
        super();
    }

    public SviServiceAdminRemoveVcConfigVcInUseFaultFaultFaultMessage(String message) {
        super(message);
    }

    public SviServiceAdminRemoveVcConfigVcInUseFaultFaultFaultMessage(String message, Throwable cause) {
        super(message, cause);
    }

    public SviServiceAdminRemoveVcConfigVcInUseFaultFaultFaultMessage(String message, VcInUseFault faultInfo) {
        super(message);
        this.vcInUseFault = faultInfo;
    }

    public SviServiceAdminRemoveVcConfigVcInUseFaultFaultFaultMessage(String message, VcInUseFault faultInfo, Throwable cause) {
        super(message, cause);
        this.vcInUseFault = faultInfo;
    }

    public VcInUseFault getFaultInfo() {
        return vcInUseFault;
    }

}
