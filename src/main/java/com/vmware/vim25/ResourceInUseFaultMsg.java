package com.vmware.vim25;

import javax.xml.ws.WebFault;

@WebFault(name = "ResourceInUseFault", targetNamespace = "urn:lanvolor")
public class ResourceInUseFaultMsg
    extends Exception
{

    private ResourceInUse faultInfo;

    public ResourceInUseFaultMsg(String message, ResourceInUse faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public ResourceInUseFaultMsg(String message, ResourceInUse faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public ResourceInUse getFaultInfo() {
        return faultInfo;
    }

}
