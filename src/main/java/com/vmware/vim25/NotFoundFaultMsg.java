package com.vmware.vim25;

import javax.xml.ws.WebFault;

@WebFault(name = "NotFoundFault", targetNamespace = "urn:lanvolor")
public class NotFoundFaultMsg
    extends Exception
{

    private NotFound faultInfo;

    public NotFoundFaultMsg(String message, NotFound faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public NotFoundFaultMsg(String message, NotFound faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public NotFound getFaultInfo() {
        return faultInfo;
    }

}
