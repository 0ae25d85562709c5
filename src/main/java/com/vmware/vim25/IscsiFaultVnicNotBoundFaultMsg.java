package com.vmware.vim25;

import javax.xml.ws.WebFault;

@WebFault(name = "IscsiFaultVnicNotBoundFault", targetNamespace = "urn:lanvolor")
public class IscsiFaultVnicNotBoundFaultMsg
    extends Exception
{

    private IscsiFaultVnicNotBound faultInfo;

    public IscsiFaultVnicNotBoundFaultMsg(String message, IscsiFaultVnicNotBound faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public IscsiFaultVnicNotBoundFaultMsg(String message, IscsiFaultVnicNotBound faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public IscsiFaultVnicNotBound getFaultInfo() {
        return faultInfo;
    }

}
