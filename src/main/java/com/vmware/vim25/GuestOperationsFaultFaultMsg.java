package com.vmware.vim25;

import javax.xml.ws.WebFault;

@WebFault(name = "GuestOperationsFaultFault", targetNamespace = "urn:lanvolor")
public class GuestOperationsFaultFaultMsg
    extends Exception
{

    private GuestOperationsFault faultInfo;

    public GuestOperationsFaultFaultMsg(String message, GuestOperationsFault faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public GuestOperationsFaultFaultMsg(String message, GuestOperationsFault faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public GuestOperationsFault getFaultInfo() {
        return faultInfo;
    }

}
