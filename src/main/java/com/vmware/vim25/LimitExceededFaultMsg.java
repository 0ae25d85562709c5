package com.vmware.vim25;

import javax.xml.ws.WebFault;

@WebFault(name = "LimitExceededFault", targetNamespace = "urn:lanvolor")
public class LimitExceededFaultMsg
    extends Exception
{

    private LimitExceeded faultInfo;

    public LimitExceededFaultMsg(String message, LimitExceeded faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public LimitExceededFaultMsg(String message, LimitExceeded faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public LimitExceeded getFaultInfo() {
        return faultInfo;
    }

}
