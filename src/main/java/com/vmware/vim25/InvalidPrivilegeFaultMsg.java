package com.vmware.vim25;

import javax.xml.ws.WebFault;

@WebFault(name = "InvalidPrivilegeFault", targetNamespace = "urn:lanvolor")
public class InvalidPrivilegeFaultMsg
    extends Exception
{

    private InvalidPrivilege faultInfo;

    public InvalidPrivilegeFaultMsg(String message, InvalidPrivilege faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public InvalidPrivilegeFaultMsg(String message, InvalidPrivilege faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public InvalidPrivilege getFaultInfo() {
        return faultInfo;
    }

}
