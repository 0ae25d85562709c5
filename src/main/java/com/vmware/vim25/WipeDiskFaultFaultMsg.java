package com.vmware.vim25;

import javax.xml.ws.WebFault;

@WebFault(name = "WipeDiskFaultFault", targetNamespace = "urn:lanvolor")
public class WipeDiskFaultFaultMsg
    extends Exception
{

    private WipeDiskFault faultInfo;

    public WipeDiskFaultFaultMsg(String message, WipeDiskFault faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public WipeDiskFaultFaultMsg(String message, WipeDiskFault faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public WipeDiskFault getFaultInfo() {
        return faultInfo;
    }

}
