package com.vmware.vim25;

import javax.xml.ws.WebFault;

@WebFault(name = "SystemErrorFault", targetNamespace = "urn:lanvolor")
public class SystemErrorFaultMsg
    extends Exception
{

    private SystemError faultInfo;

    public SystemErrorFaultMsg(String message, SystemError faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public SystemErrorFaultMsg(String message, SystemError faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public SystemError getFaultInfo() {
        return faultInfo;
    }

}
