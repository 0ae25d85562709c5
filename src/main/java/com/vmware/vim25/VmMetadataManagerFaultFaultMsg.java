package com.vmware.vim25;

import javax.xml.ws.WebFault;

@WebFault(name = "VmMetadataManagerFaultFault", targetNamespace = "urn:lanvolor")
public class VmMetadataManagerFaultFaultMsg
    extends Exception
{

    private VmMetadataManagerFault faultInfo;

    public VmMetadataManagerFaultFaultMsg(String message, VmMetadataManagerFault faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public VmMetadataManagerFaultFaultMsg(String message, VmMetadataManagerFault faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public VmMetadataManagerFault getFaultInfo() {
        return faultInfo;
    }

}
