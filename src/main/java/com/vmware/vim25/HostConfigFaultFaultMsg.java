package com.vmware.vim25;

import javax.xml.ws.WebFault;

@WebFault(name = "HostConfigFaultFault", targetNamespace = "urn:lanvolor")
public class HostConfigFaultFaultMsg
    extends Exception
{

    private HostConfigFault faultInfo;

    public HostConfigFaultFaultMsg(String message, HostConfigFault faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public HostConfigFaultFaultMsg(String message, HostConfigFault faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public HostConfigFault getFaultInfo() {
        return faultInfo;
    }

}
