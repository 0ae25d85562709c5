package com.vmware.vim25;

import javax.xml.ws.WebFault;

@WebFault(name = "NoPermissionFault", targetNamespace = "urn:lanvolor")
public class NoPermissionFaultMsg
    extends Exception
{

    private NoPermission faultInfo;

    public NoPermissionFaultMsg(String message, NoPermission faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public NoPermissionFaultMsg(String message, NoPermission faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public NoPermission getFaultInfo() {
        return faultInfo;
    }

}
