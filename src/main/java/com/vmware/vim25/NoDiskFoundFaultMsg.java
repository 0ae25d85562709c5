package com.vmware.vim25;

import javax.xml.ws.WebFault;

@WebFault(name = "NoDiskFoundFault", targetNamespace = "urn:lanvolor")
public class NoDiskFoundFaultMsg
    extends Exception
{

    private NoDiskFound faultInfo;

    public NoDiskFoundFaultMsg(String message, NoDiskFound faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public NoDiskFoundFaultMsg(String message, NoDiskFound faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public NoDiskFound getFaultInfo() {
        return faultInfo;
    }

}
