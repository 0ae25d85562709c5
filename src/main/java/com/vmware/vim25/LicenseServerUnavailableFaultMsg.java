package com.vmware.vim25;

import javax.xml.ws.WebFault;

@WebFault(name = "LicenseServerUnavailableFault", targetNamespace = "urn:lanvolor")
public class LicenseServerUnavailableFaultMsg
    extends Exception
{

    private LicenseServerUnavailable faultInfo;

    public LicenseServerUnavailableFaultMsg(String message, LicenseServerUnavailable faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public LicenseServerUnavailableFaultMsg(String message, LicenseServerUnavailable faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public LicenseServerUnavailable getFaultInfo() {
        return faultInfo;
    }

}
