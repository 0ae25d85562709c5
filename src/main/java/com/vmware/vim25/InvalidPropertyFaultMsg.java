package com.vmware.vim25;

import javax.xml.ws.WebFault;

@WebFault(name = "InvalidPropertyFault", targetNamespace = "urn:lanvolor")
public class InvalidPropertyFaultMsg
    extends Exception
{

    private InvalidProperty faultInfo;

    public InvalidPropertyFaultMsg(String message, InvalidProperty faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public InvalidPropertyFaultMsg(String message, InvalidProperty faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public InvalidProperty getFaultInfo() {
        return faultInfo;
    }

}
