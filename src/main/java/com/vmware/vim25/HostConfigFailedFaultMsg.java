package com.vmware.vim25;

import javax.xml.ws.WebFault;

@WebFault(name = "HostConfigFailedFault", targetNamespace = "urn:lanvolor")
public class HostConfigFailedFaultMsg
    extends Exception
{

    private HostConfigFailed faultInfo;

    public HostConfigFailedFaultMsg(String message, HostConfigFailed faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public HostConfigFailedFaultMsg(String message, HostConfigFailed faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public HostConfigFailed getFaultInfo() {
        return faultInfo;
    }

}
