package com.vmware.vim25;

import javax.xml.ws.WebFault;

@WebFault(name = "InvalidIpmiMacAddressFault", targetNamespace = "urn:lanvolor")
public class InvalidIpmiMacAddressFaultMsg
    extends Exception
{

    private InvalidIpmiMacAddress faultInfo;

    public InvalidIpmiMacAddressFaultMsg(String message, InvalidIpmiMacAddress faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public InvalidIpmiMacAddressFaultMsg(String message, InvalidIpmiMacAddress faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public InvalidIpmiMacAddress getFaultInfo() {
        return faultInfo;
    }

}
