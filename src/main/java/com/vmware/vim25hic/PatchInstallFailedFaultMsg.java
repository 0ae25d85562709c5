package com.vmware.vim25hic;

import javax.xml.ws.WebFault;

@WebFault(name = "PatchInstallFailedFault", targetNamespace = "urn:lanvolor")
public class PatchInstallFailedFaultMsg
    extends Exception
{

    private PatchInstallFailed faultInfo;

    public PatchInstallFailedFaultMsg(String message, PatchInstallFailed faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public PatchInstallFailedFaultMsg(String message, PatchInstallFailed faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public PatchInstallFailed getFaultInfo() {
        return faultInfo;
    }

}
