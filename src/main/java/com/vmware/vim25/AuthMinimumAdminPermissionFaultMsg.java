package com.vmware.vim25;

import javax.xml.ws.WebFault;

@WebFault(name = "AuthMinimumAdminPermissionFault", targetNamespace = "urn:lanvolor")
public class AuthMinimumAdminPermissionFaultMsg
    extends Exception
{

    private AuthMinimumAdminPermission faultInfo;

    public AuthMinimumAdminPermissionFaultMsg(String message, AuthMinimumAdminPermission faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public AuthMinimumAdminPermissionFaultMsg(String message, AuthMinimumAdminPermission faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public AuthMinimumAdminPermission getFaultInfo() {
        return faultInfo;
    }

}
