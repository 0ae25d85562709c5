package com.vmware.vim25;

import javax.xml.ws.WebFault;

@WebFault(name = "NotSupportedHostFault", targetNamespace = "urn:lanvolor")
public class NotSupportedHostFaultMsg
    extends Exception
{

    private NotSupportedHost faultInfo;

    public NotSupportedHostFaultMsg(String message, NotSupportedHost faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public NotSupportedHostFaultMsg(String message, NotSupportedHost faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public NotSupportedHost getFaultInfo() {
        return faultInfo;
    }

}
