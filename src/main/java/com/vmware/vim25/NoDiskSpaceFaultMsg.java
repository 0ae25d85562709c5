package com.vmware.vim25;

import javax.xml.ws.WebFault;

@WebFault(name = "NoDiskSpaceFault", targetNamespace = "urn:lanvolor")
public class NoDiskSpaceFaultMsg
    extends Exception
{

    private NoDiskSpace faultInfo;

    public NoDiskSpaceFaultMsg(String message, NoDiskSpace faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public NoDiskSpaceFaultMsg(String message, NoDiskSpace faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public NoDiskSpace getFaultInfo() {
        return faultInfo;
    }

}
