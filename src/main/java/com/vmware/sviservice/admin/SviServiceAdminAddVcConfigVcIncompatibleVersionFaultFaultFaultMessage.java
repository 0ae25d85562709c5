package com.vmware.sviservice.admin;

import com.vmware.sviservice.VcIncompatibleVersionFault;

import javax.xml.ws.WebFault;

/**
 * Thrown when the service answers with a VcIncompatibleVersionFault detail; getFaultInfo gives the detail.
 */
@WebFault(name = "VcIncompatibleVersionFault", targetNamespace = "http://vmware.com/SviService")
public class SviServiceAdminAddVcConfigVcIncompatibleVersionFaultFaultFaultMessage extends Exception {

    private VcIncompatibleVersionFault vcIncompatibleVersionFault;

    public SviServiceAdminAddVcConfigVcIncompatibleVersionFaultFaultFaultMessage() {
        super();
    }

    public SviServiceAdminAddVcConfigVcIncompatibleVersionFaultFaultFaultMessage(String message) {
        super(message);
    }

    public SviServiceAdminAddVcConfigVcIncompatibleVersionFaultFaultFaultMessage(String message, Throwable cause) {
        super(message, cause);
    }

    public SviServiceAdminAddVcConfigVcIncompatibleVersionFaultFaultFaultMessage(String message, VcIncompatibleVersionFault faultInfo) {
        super(message);
        this.vcIncompatibleVersionFault = faultInfo;
    }

    public SviServiceAdminAddVcConfigVcIncompatibleVersionFaultFaultFaultMessage(String message, VcIncompatibleVersionFault faultInfo, Throwable cause) {
        super(message, cause);
        this.vcIncompatibleVersionFault = faultInfo;
    }

    public VcIncompatibleVersionFault getFaultInfo() {
        return vcIncompatibleVersionFault;
    }

}
