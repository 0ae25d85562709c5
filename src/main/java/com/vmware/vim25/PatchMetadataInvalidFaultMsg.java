package com.vmware.vim25;

import javax.xml.ws.WebFault;

@WebFault(name = "PatchMetadataInvalidFault", targetNamespace = "urn:lanvolor")
public class PatchMetadataInvalidFaultMsg
    extends Exception
{

    private PatchMetadataInvalid faultInfo;

    public PatchMetadataInvalidFaultMsg(String message, PatchMetadataInvalid faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public PatchMetadataInvalidFaultMsg(String message, PatchMetadataInvalid faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public PatchMetadataInvalid getFaultInfo() {
        return faultInfo;
    }

}
