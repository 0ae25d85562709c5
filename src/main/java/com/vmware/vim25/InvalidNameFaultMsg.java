package com.vmware.vim25;

import javax.xml.ws.WebFault;

@WebFault(name = "InvalidNameFault", targetNamespace = "urn:lanvolor")
public class InvalidNameFaultMsg
    extends Exception
{

    private InvalidName faultInfo;

    public InvalidNameFaultMsg(String message, InvalidName faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public InvalidNameFaultMsg(String message, InvalidName faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public InvalidName getFaultInfo() {
        return faultInfo;
    }

}
