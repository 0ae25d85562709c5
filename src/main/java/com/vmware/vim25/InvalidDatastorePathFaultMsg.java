package com.vmware.vim25;

import javax.xml.ws.WebFault;

@WebFault(name = "InvalidDatastorePathFault", targetNamespace = "urn:lanvolor")
public class InvalidDatastorePathFaultMsg
    extends Exception
{

    private InvalidDatastorePath faultInfo;

    public InvalidDatastorePathFaultMsg(String message, InvalidDatastorePath faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public InvalidDatastorePathFaultMsg(String message, InvalidDatastorePath faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public InvalidDatastorePath getFaultInfo() {
        return faultInfo;
    }

}
