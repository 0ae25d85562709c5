package com.vmware.vim25;

import javax.xml.ws.WebFault;

@WebFault(name = "IscsiFaultVnicAlreadyBoundFault", targetNamespace = "urn:lanvolor")
public class IscsiFaultVnicAlreadyBoundFaultMsg
    extends Exception
{

    private IscsiFaultVnicAlreadyBound faultInfo;

    public IscsiFaultVnicAlreadyBoundFaultMsg(String message, IscsiFaultVnicAlreadyBound faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public IscsiFaultVnicAlreadyBoundFaultMsg(String message, IscsiFaultVnicAlreadyBound faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public IscsiFaultVnicAlreadyBound getFaultInfo() {
        return faultInfo;
    }

}
