package com.vmware.vim25;

import javax.xml.ws.WebFault;

@WebFault(name = "InvalidEventFault", targetNamespace = "urn:lanvolor")
public class InvalidEventFaultMsg
    extends Exception
{

    private InvalidEvent faultInfo;

    public InvalidEventFaultMsg(String message, InvalidEvent faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public InvalidEventFaultMsg(String message, InvalidEvent faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public InvalidEvent getFaultInfo() {
        return faultInfo;
    }

}
