package com.vmware.vim25;

import javax.xml.ws.WebFault;

@WebFault(name = "NamespaceLimitReachedFault", targetNamespace = "urn:lanvolor")
public class NamespaceLimitReachedFaultMsg
    extends Exception
{

    private NamespaceLimitReached faultInfo;

    public NamespaceLimitReachedFaultMsg(String message, NamespaceLimitReached faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public NamespaceLimitReachedFaultMsg(String message, NamespaceLimitReached faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public NamespaceLimitReached getFaultInfo() {
        return faultInfo;
    }

}
