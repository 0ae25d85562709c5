package com.vmware.vim25hic;

import javax.xml.ws.WebFault;

@WebFault(name = "ResourceNotAvailableFault", targetNamespace = "urn:lanvolor")
public class ResourceNotAvailableFaultMsg
    extends Exception
{

    private ResourceNotAvailable faultInfo;

    public ResourceNotAvailableFaultMsg(String message, ResourceNotAvailable faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public ResourceNotAvailableFaultMsg(String message, ResourceNotAvailable faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public ResourceNotAvailable getFaultInfo() {
        return faultInfo;
    }

}
