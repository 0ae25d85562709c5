package com.vmware.vim25;

import javax.xml.ws.WebFault;

@WebFault(name = "InvalidBundleFault", targetNamespace = "urn:lanvolor")
public class InvalidBundleFaultMsg
    extends Exception
{

    private InvalidBundle faultInfo;

    public InvalidBundleFaultMsg(String message, InvalidBundle faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public InvalidBundleFaultMsg(String message, InvalidBundle faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public InvalidBundle getFaultInfo() {
        return faultInfo;
    }

}
