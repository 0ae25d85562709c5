package com.vmware.vim25;

import javax.xml.ws.WebFault;

@WebFault(name = "NotSupportedFault", targetNamespace = "urn:lanvolor")
public class NotSupportedFaultMsg
    extends Exception
{

    private NotSupported faultInfo;

    public NotSupportedFaultMsg(String message, NotSupported faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public NotSupportedFaultMsg(String message, NotSupported faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public NotSupported getFaultInfo() {
        return faultInfo;
    }

}
