package com.vmware.vim25;

import javax.xml.ws.WebFault;

@WebFault(name = "InvalidControllerFault", targetNamespace = "urn:lanvolor")
public class InvalidControllerFaultMsg
    extends Exception
{

    private InvalidController faultInfo;

    public InvalidControllerFaultMsg(String message, InvalidController faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public InvalidControllerFaultMsg(String message, InvalidController faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public InvalidController getFaultInfo() {
        return faultInfo;
    }

}
