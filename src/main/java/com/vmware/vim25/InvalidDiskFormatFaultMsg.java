package com.vmware.vim25;

import javax.xml.ws.WebFault;

@WebFault(name = "InvalidDiskFormatFault", targetNamespace = "urn:lanvolor")
public class InvalidDiskFormatFaultMsg
    extends Exception
{

    private InvalidDiskFormat faultInfo;

    public InvalidDiskFormatFaultMsg(String message, InvalidDiskFormat faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public InvalidDiskFormatFaultMsg(String message, InvalidDiskFormat faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public InvalidDiskFormat getFaultInfo() {
        return faultInfo;
    }

}
