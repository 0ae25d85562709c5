package com.vmware.vim25;

import javax.xml.ws.WebFault;

@WebFault(name = "IscsiFaultVnicIsLastPathFault", targetNamespace = "urn:lanvolor")
public class IscsiFaultVnicIsLastPathFaultMsg
    extends Exception
{

    private IscsiFaultVnicIsLastPath faultInfo;

    public IscsiFaultVnicIsLastPathFaultMsg(String message, IscsiFaultVnicIsLastPath faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public IscsiFaultVnicIsLastPathFaultMsg(String message, IscsiFaultVnicIsLastPath faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public IscsiFaultVnicIsLastPath getFaultInfo() {
        return faultInfo;
    }

}
