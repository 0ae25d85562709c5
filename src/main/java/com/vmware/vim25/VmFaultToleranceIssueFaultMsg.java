package com.vmware.vim25;

import javax.xml.ws.WebFault;

@WebFault(name = "VmFaultToleranceIssueFault", targetNamespace = "urn:lanvolor")
public class VmFaultToleranceIssueFaultMsg
    extends Exception
{

    private VmFaultToleranceIssue faultInfo;

    public VmFaultToleranceIssueFaultMsg(String message, VmFaultToleranceIssue faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public VmFaultToleranceIssueFaultMsg(String message, VmFaultToleranceIssue faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public VmFaultToleranceIssue getFaultInfo() {
        return faultInfo;
    }

}
