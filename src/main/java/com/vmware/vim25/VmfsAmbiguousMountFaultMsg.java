package com.vmware.vim25;

import javax.xml.ws.WebFault;

@WebFault(name = "VmfsAmbiguousMountFault", targetNamespace = "urn:lanvolor")
public class VmfsAmbiguousMountFaultMsg
    extends Exception
{

    private VmfsAmbiguousMount faultInfo;

    public VmfsAmbiguousMountFaultMsg(String message, VmfsAmbiguousMount faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public VmfsAmbiguousMountFaultMsg(String message, VmfsAmbiguousMount faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public VmfsAmbiguousMount getFaultInfo() {
        return faultInfo;
    }

}
