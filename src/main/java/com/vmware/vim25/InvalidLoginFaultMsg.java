package com.vmware.vim25;

import javax.xml.ws.WebFault;

@WebFault(name = "InvalidLoginFault", targetNamespace = "urn:lanvolor")
public class InvalidLoginFaultMsg
    extends Exception
{

    private InvalidLogin faultInfo;

    public InvalidLoginFaultMsg(String message, InvalidLogin faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public InvalidLoginFaultMsg(String message, InvalidLogin faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public InvalidLogin getFaultInfo() {
        return faultInfo;
    }

}
