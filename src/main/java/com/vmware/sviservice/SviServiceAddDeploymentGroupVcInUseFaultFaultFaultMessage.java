package com.vmware.sviservice;

import javax.xml.ws.WebFault;

/**
 * Thrown when the service answers with a VcInUseFault detail; getFaultInfo gives the detail.
 */
@WebFault(name = "VcInUseFault", targetNamespace = "http://vmware.com/SviService")
public class SviServiceAddDeploymentGroupVcInUseFaultFaultFaultMessage extends Exception {

    private VcInUseFault vcInUseFault;

    public SviServiceAddDeploymentGroupVcInUseFaultFaultFaultMessage() {
        super();
    }

    public SviServiceAddDeploymentGroupVcInUseFaultFaultFaultMessage(String message) {
        super(message);
    }

    public SviServiceAddDeploymentGroupVcInUseFaultFaultFaultMessage(String message, Throwable cause) {
        super(message, cause);
    }

    public SviServiceAddDeploymentGroupVcInUseFaultFaultFaultMessage(String message, VcInUseFault faultInfo) {
        super(message);
        this.vcInUseFault = faultInfo;
    }

    public SviServiceAddDeploymentGroupVcInUseFaultFaultFaultMessage(String message, VcInUseFault faultInfo, Throwable cause) {
        super(message, cause);
        this.vcInUseFault = faultInfo;
    }

    public VcInUseFault getFaultInfo() {
        return vcInUseFault;
    }

}
