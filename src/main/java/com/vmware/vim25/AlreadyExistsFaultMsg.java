package com.vmware.vim25;

import javax.xml.ws.WebFault;

@WebFault(name = "AlreadyExistsFault", targetNamespace = "urn:lanvolor")
public class AlreadyExistsFaultMsg
    extends Exception
{

    private AlreadyExists faultInfo;

    public AlreadyExistsFaultMsg(String message, AlreadyExists faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public AlreadyExistsFaultMsg(String message, AlreadyExists faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public AlreadyExists getFaultInfo() {
        return faultInfo;
    }

}
