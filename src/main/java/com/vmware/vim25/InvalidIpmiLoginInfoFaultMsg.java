package com.vmware.vim25;

import javax.xml.ws.WebFault;

@WebFault(name = "InvalidIpmiLoginInfoFault", targetNamespace = "urn:lanvolor")
public class InvalidIpmiLoginInfoFaultMsg
    extends Exception
{

    private InvalidIpmiLoginInfo faultInfo;

    public InvalidIpmiLoginInfoFaultMsg(String message, InvalidIpmiLoginInfo faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public InvalidIpmiLoginInfoFaultMsg(String message, InvalidIpmiLoginInfo faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public InvalidIpmiLoginInfo getFaultInfo() {
        return faultInfo;
    }

}
