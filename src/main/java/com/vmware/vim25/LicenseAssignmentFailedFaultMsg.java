package com.vmware.vim25;

import javax.xml.ws.WebFault;

@WebFault(name = "LicenseAssignmentFailedFault", targetNamespace = "urn:lanvolor")
public class LicenseAssignmentFailedFaultMsg
    extends Exception
{

    private LicenseAssignmentFailed faultInfo;

    public LicenseAssignmentFailedFaultMsg(String message, LicenseAssignmentFailed faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public LicenseAssignmentFailedFaultMsg(String message, LicenseAssignmentFailed faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public LicenseAssignmentFailed getFaultInfo() {
        return faultInfo;
    }

}
