package com.vmware.vim25;

import javax.xml.ws.WebFault;

@WebFault(name = "RemoveFailedFault", targetNamespace = "urn:lanvolor")
public class RemoveFailedFaultMsg
    extends Exception
{

    private RemoveFailed faultInfo;

    public RemoveFailedFaultMsg(String message, RemoveFailed faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public RemoveFailedFaultMsg(String message, RemoveFailed faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public RemoveFailed getFaultInfo() {
        return faultInfo;
    }

}
