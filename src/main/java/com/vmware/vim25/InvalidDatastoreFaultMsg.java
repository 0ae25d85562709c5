package com.vmware.vim25;

import javax.xml.ws.WebFault;

@WebFault(name = "InvalidDatastoreFault", targetNamespace = "urn:lanvolor")
public class InvalidDatastoreFaultMsg
    extends Exception
{

    private InvalidDatastore faultInfo;

    public InvalidDatastoreFaultMsg(String message, InvalidDatastore faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public InvalidDatastoreFaultMsg(String message, InvalidDatastore faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public InvalidDatastore getFaultInfo() {
        return faultInfo;
    }

}
