package com.vmware.vim25hic;

import javax.xml.ws.WebFault;

@WebFault(name = "MissingControllerFault", targetNamespace = "urn:lanvolor")
public class MissingControllerFaultMsg
    extends Exception
{

    private MissingController faultInfo;

    public MissingControllerFaultMsg(String message, MissingController faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public MissingControllerFaultMsg(String message, MissingController faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public MissingController getFaultInfo() {
        return faultInfo;
    }

}
