package com.vmware.vim25;

import javax.xml.ws.WebFault;

@WebFault(name = "ManagedObjectNotFoundFault", targetNamespace = "urn:lanvolor")
public class ManagedObjectNotFoundFaultMsg
    extends Exception
{

    private ManagedObjectNotFound faultInfo;

    public ManagedObjectNotFoundFaultMsg(String message, ManagedObjectNotFound faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public ManagedObjectNotFoundFaultMsg(String message, ManagedObjectNotFound faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public ManagedObjectNotFound getFaultInfo() {
        return faultInfo;
    }

}
