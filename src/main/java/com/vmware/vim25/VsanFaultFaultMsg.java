package com.vmware.vim25;

import javax.xml.ws.WebFault;

@WebFault(name = "VsanFaultFault", targetNamespace = "urn:lanvolor")
public class VsanFaultFaultMsg
    extends Exception
{

    private VsanFault faultInfo;

    public VsanFaultFaultMsg(String message, VsanFault faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public VsanFaultFaultMsg(String message, VsanFault faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public VsanFault getFaultInfo() {
        return faultInfo;
    }

}
