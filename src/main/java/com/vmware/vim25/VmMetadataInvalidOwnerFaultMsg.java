package com.vmware.vim25;

import javax.xml.ws.WebFault;

@WebFault(name = "VmMetadataInvalidOwnerFault", targetNamespace = "urn:lanvolor")
public class VmMetadataInvalidOwnerFaultMsg
    extends Exception
{

    private VmMetadataInvalidOwner faultInfo;

    public VmMetadataInvalidOwnerFaultMsg(String message, VmMetadataInvalidOwner faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public VmMetadataInvalidOwnerFaultMsg(String message, VmMetadataInvalidOwner faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public VmMetadataInvalidOwner getFaultInfo() {
        return faultInfo;
    }

}
