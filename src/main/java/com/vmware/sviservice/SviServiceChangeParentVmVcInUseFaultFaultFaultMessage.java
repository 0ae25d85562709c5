package com.vmware.sviservice;

import javax.xml.ws.WebFault;

/**
 * Thrown when the service answers with a VcInUseFault detail; getFaultInfo gives the detail.
 */
@WebFault(name = "VcInUseFault", targetNamespace = "http://vmware.com/SviService")
public class SviServiceChangeParentVmVcInUseFaultFaultFaultMessage extends Exception {

    private VcInUseFault vcInUseFault;

    public SviServiceChangeParentVmVcInUseFaultFaultFaultMessage() {
        super();
    }

    public SviServiceChangeParentVmVcInUseFaultFaultFaultMessage(String message) {
        super(message);
    }

    public SviServiceChangeParentVmVcInUseFaultFaultFaultMessage(String message, Throwable cause) {
        super(message, cause);
    }

    public SviServiceChangeParentVmVcInUseFaultFaultFaultMessage(String message, VcInUseFault faultInfo) {
        super(message);
        this.vcInUseFault = faultInfo;
    }

    public SviServiceChangeParentVmVcInUseFaultFaultFaultMessage(String message, VcInUseFault faultInfo, Throwable cause) {
        super(message, cause);
        this.vcInUseFault = faultInfo;
    }

    public VcInUseFault getFaultInfo() {
        return vcInUseFault;
    }

}
