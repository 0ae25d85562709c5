package com.vmware.vim25;

import javax.xml.ws.WebFault;

@WebFault(name = "InvalidFolderFault", targetNamespace = "urn:lanvolor")
public class InvalidFolderFaultMsg
    extends Exception
{

    private InvalidFolder faultInfo;

    public InvalidFolderFaultMsg(String message, InvalidFolder faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public InvalidFolderFaultMsg(String message, InvalidFolder faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public InvalidFolder getFaultInfo() {
        return faultInfo;
    }

}
