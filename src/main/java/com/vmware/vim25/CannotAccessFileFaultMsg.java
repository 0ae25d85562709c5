package com.vmware.vim25;

import javax.xml.ws.WebFault;

@WebFault(name = "CannotAccessFileFault", targetNamespace = "urn:lanvolor")
public class CannotAccessFileFaultMsg
    extends Exception
{

    private CannotAccessFile faultInfo;

    public CannotAccessFileFaultMsg(String message, CannotAccessFile faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public CannotAccessFileFaultMsg(String message, CannotAccessFile faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public CannotAccessFile getFaultInfo() {
        return faultInfo;
    }

}
