package com.vmware.vim25;

import javax.xml.ws.WebFault;

@WebFault(name = "InvalidHostStateFault", targetNamespace = "urn:lanvolor")
public class InvalidHostStateFaultMsg
    extends Exception
{

    private InvalidHostState faultInfo;

    public InvalidHostStateFaultMsg(String message, InvalidHostState faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public InvalidHostStateFaultMsg(String message, InvalidHostState faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public InvalidHostState getFaultInfo() {
        return faultInfo;
    }

}
