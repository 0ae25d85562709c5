package com.vmware.vim25;

import javax.xml.ws.WebFault;

@WebFault(name = "InvalidCollectorVersionFault", targetNamespace = "urn:lanvolor")
public class InvalidCollectorVersionFaultMsg
    extends Exception
{

    private InvalidCollectorVersion faultInfo;

    public InvalidCollectorVersionFaultMsg(String message, InvalidCollectorVersion faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public InvalidCollectorVersionFaultMsg(String message, InvalidCollectorVersion faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public InvalidCollectorVersion getFaultInfo() {
        return faultInfo;
    }

}
