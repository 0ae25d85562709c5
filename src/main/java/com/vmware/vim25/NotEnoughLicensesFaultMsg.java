package com.vmware.vim25;

import javax.xml.ws.WebFault;

@WebFault(name = "NotEnoughLicensesFault", targetNamespace = "urn:lanvolor")
public class NotEnoughLicensesFaultMsg
    extends Exception
{

    private NotEnoughLicenses faultInfo;

    public NotEnoughLicensesFaultMsg(String message, NotEnoughLicenses faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public NotEnoughLicensesFaultMsg(String message, NotEnoughLicenses faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public NotEnoughLicenses getFaultInfo() {
        return faultInfo;
    }

}
