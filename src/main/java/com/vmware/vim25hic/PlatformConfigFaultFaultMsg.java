package com.vmware.vim25hic;

import javax.xml.ws.WebFault;

@WebFault(name = "PlatformConfigFaultFault", targetNamespace = "urn:lanvolor")
public class PlatformConfigFaultFaultMsg
    extends Exception
{

    private PlatformConfigFault faultInfo;

    public PlatformConfigFaultFaultMsg(String message, PlatformConfigFault faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public PlatformConfigFaultFaultMsg(String message, PlatformConfigFault faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public PlatformConfigFault getFaultInfo() {
        return faultInfo;
    }

}
