package com.vmware.vim25;

import javax.xml.ws.WebFault;

@WebFault(name = "InvalidLicenseFault", targetNamespace = "urn:lanvolor")
public class InvalidLicenseFaultMsg
    extends Exception
{

    private InvalidLicense faultInfo;

    public InvalidLicenseFaultMsg(String message, InvalidLicense faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public InvalidLicenseFaultMsg(String message, InvalidLicense faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public InvalidLicense getFaultInfo() {
        return faultInfo;
    }

}
