package com.vmware.vim25;

import javax.xml.ws.WebFault;

@WebFault(name = "CannotAccessLocalSourceFault", targetNamespace = "urn:lanvolor")
public class CannotAccessLocalSourceFaultMsg
    extends Exception
{

    private CannotAccessLocalSource faultInfo;

    public CannotAccessLocalSourceFaultMsg(String message, CannotAccessLocalSource faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public CannotAccessLocalSourceFaultMsg(String message, CannotAccessLocalSource faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public CannotAccessLocalSource getFaultInfo() {
        return faultInfo;
    }

}
