package com.vmware.vim25;

import javax.xml.ws.WebFault;

@WebFault(name = "VmConfigFaultFault", targetNamespace = "urn:lanvolor")
public class VmConfigFaultFaultMsg
    extends Exception
{

    private VmConfigFault faultInfo;

    public VmConfigFaultFaultMsg(String message, VmConfigFault faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public VmConfigFaultFaultMsg(String message, VmConfigFault faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public VmConfigFault getFaultInfo() {
        return faultInfo;
    }

}
