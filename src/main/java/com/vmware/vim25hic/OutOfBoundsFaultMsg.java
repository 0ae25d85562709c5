package com.vmware.vim25hic;

import javax.xml.ws.WebFault;

@WebFault(name = "OutOfBoundsFault", targetNamespace = "urn:lanvolor")
public class OutOfBoundsFaultMsg
    extends Exception
{

    private OutOfBounds faultInfo;

    public OutOfBoundsFaultMsg(String message, OutOfBounds faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public OutOfBoundsFaultMsg(String message, OutOfBounds faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public OutOfBounds getFaultInfo() {
        return faultInfo;
    }

}
