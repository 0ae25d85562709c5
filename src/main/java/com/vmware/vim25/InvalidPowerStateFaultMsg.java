package com.vmware.vim25;

import javax.xml.ws.WebFault;

@WebFault(name = "InvalidPowerStateFault", targetNamespace = "urn:lanvolor")
public class InvalidPowerStateFaultMsg
    extends Exception
{

    private InvalidPowerState faultInfo;

    public InvalidPowerStateFaultMsg(String message, InvalidPowerState faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public InvalidPowerStateFaultMsg(String message, InvalidPowerState faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public InvalidPowerState getFaultInfo() {
        return faultInfo;
    }

}
