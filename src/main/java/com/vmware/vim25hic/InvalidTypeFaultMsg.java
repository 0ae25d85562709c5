package com.vmware.vim25hic;

import javax.xml.ws.WebFault;

@WebFault(name = "InvalidTypeFault", targetNamespace = "urn:lanvolor")
public class InvalidTypeFaultMsg
    extends Exception
{

    private InvalidType faultInfo;

    public InvalidTypeFaultMsg(String message, InvalidType faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public InvalidTypeFaultMsg(String message, InvalidType faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public InvalidType getFaultInfo() {
        return faultInfo;
    }

}
