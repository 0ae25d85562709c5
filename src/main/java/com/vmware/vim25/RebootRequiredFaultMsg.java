package com.vmware.vim25;

import javax.xml.ws.WebFault;

@WebFault(name = "RebootRequiredFault", targetNamespace = "urn:lanvolor")
public class RebootRequiredFaultMsg
    extends Exception
{

    private RebootRequired faultInfo;

    public RebootRequiredFaultMsg(String message, RebootRequired faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public RebootRequiredFaultMsg(String message, RebootRequired faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public RebootRequired getFaultInfo() {
        return faultInfo;
    }

}
