package com.vmware.vim25hic;

import javax.xml.ws.WebFault;

@WebFault(name = "PatchBinariesNotFoundFault", targetNamespace = "urn:lanvolor")
public class PatchBinariesNotFoundFaultMsg
    extends Exception
{

    private PatchBinariesNotFound faultInfo;

    public PatchBinariesNotFoundFaultMsg(String message, PatchBinariesNotFound faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public PatchBinariesNotFoundFaultMsg(String message, PatchBinariesNotFound faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public PatchBinariesNotFound getFaultInfo() {
        return faultInfo;
    }

}
