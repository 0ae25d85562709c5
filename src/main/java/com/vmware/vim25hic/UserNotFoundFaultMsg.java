package com.vmware.vim25hic;

import javax.xml.ws.WebFault;

@WebFault(name = "UserNotFoundFault", targetNamespace = "urn:lanvolor")
public class UserNotFoundFaultMsg
    extends Exception
{

    private UserNotFound faultInfo;

    public UserNotFoundFaultMsg(String message, UserNotFound faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public UserNotFoundFaultMsg(String message, UserNotFound faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public UserNotFound getFaultInfo() {
        return faultInfo;
    }

}
