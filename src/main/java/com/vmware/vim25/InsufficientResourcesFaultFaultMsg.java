package com.vmware.vim25;

import javax.xml.ws.WebFault;

@WebFault(name = "InsufficientResourcesFaultFault", targetNamespace = "urn:lanvolor")
public class InsufficientResourcesFaultFaultMsg
    extends Exception
{

    private InsufficientResourcesFault faultInfo;

    public InsufficientResourcesFaultFaultMsg(String message, InsufficientResourcesFault faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public InsufficientResourcesFaultFaultMsg(String message, InsufficientResourcesFault faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public InsufficientResourcesFault getFaultInfo() {
        return faultInfo;
    }

}
