package com.vmware.vim25hic;

import javax.xml.ws.WebFault;

@WebFault(name = "InvalidStateFault", targetNamespace = "urn:lanvolor")
public class InvalidStateFaultMsg
    extends Exception
{

    private InvalidState faultInfo;

    public InvalidStateFaultMsg(String message, InvalidState faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public InvalidStateFaultMsg(String message, InvalidState faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public InvalidState getFaultInfo() {
        return faultInfo;
    }

}
