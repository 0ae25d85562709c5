package com.vmware.vim25;

import javax.xml.ws.WebFault;

@WebFault(name = "IscsiFaultVnicHasNoUplinksFault", targetNamespace = "urn:lanvolor")
public class IscsiFaultVnicHasNoUplinksFaultMsg
    extends Exception
{

    private IscsiFaultVnicHasNoUplinks faultInfo;

    public IscsiFaultVnicHasNoUplinksFaultMsg(String message, IscsiFaultVnicHasNoUplinks faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public IscsiFaultVnicHasNoUplinksFaultMsg(String message, IscsiFaultVnicHasNoUplinks faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public IscsiFaultVnicHasNoUplinks getFaultInfo() {
        return faultInfo;
    }

}
