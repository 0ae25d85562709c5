package com.vmware.vim25;

import javax.xml.ws.WebFault;

@WebFault(name = "LicenseEntityAlreadyExistsFault", targetNamespace = "urn:lanvolor")
public class LicenseEntityAlreadyExistsFaultMsg
    extends Exception
{

    private LicenseEntityAlreadyExists faultInfo;

    public LicenseEntityAlreadyExistsFaultMsg(String message, LicenseEntityAlreadyExists faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public LicenseEntityAlreadyExistsFaultMsg(String message, LicenseEntityAlreadyExists faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public LicenseEntityAlreadyExists getFaultInfo() {
        return faultInfo;
    }

}
