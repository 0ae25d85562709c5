package com.vmware.vim25;

import javax.xml.ws.WebFault;

@WebFault(name = "IscsiFaultVnicHasMultipleUplinksFault", targetNamespace = "urn:lanvolor")
public class IscsiFaultVnicHasMultipleUplinksFaultMsg
    extends Exception
{

    private IscsiFaultVnicHasMultipleUplinks faultInfo;

    public IscsiFaultVnicHasMultipleUplinksFaultMsg(String message, IscsiFaultVnicHasMultipleUplinks faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public IscsiFaultVnicHasMultipleUplinksFaultMsg(String message, IscsiFaultVnicHasMultipleUplinks faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public IscsiFaultVnicHasMultipleUplinks getFaultInfo() {
        return faultInfo;
    }

}
