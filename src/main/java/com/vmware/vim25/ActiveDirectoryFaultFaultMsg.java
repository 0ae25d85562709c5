package com.vmware.vim25;

import javax.xml.ws.WebFault;

@WebFault(name = "ActiveDirectoryFaultFault", targetNamespace = "urn:lanvolor")
public class ActiveDirectoryFaultFaultMsg
    extends Exception
{

    private ActiveDirectoryFault faultInfo;

    public ActiveDirectoryFaultFaultMsg(String message, ActiveDirectoryFault faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public ActiveDirectoryFaultFaultMsg(String message, ActiveDirectoryFault faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public ActiveDirectoryFault getFaultInfo() {
        return faultInfo;
    }

}
