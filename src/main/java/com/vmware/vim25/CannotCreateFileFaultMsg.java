package com.vmware.vim25;

import javax.xml.ws.WebFault;

@WebFault(name = "CannotCreateFileFault", targetNamespace = "urn:lanvolor")
public class CannotCreateFileFaultMsg
    extends Exception
{

    private CannotCreateFile faultInfo;

    public CannotCreateFileFaultMsg(String message, CannotCreateFile faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public CannotCreateFileFaultMsg(String message, CannotCreateFile faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public CannotCreateFile getFaultInfo() {
        return faultInfo;
    }

}
