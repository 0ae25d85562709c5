package com.vmware.vim25;

import javax.xml.ws.WebFault;

@WebFault(name = "InvalidLocaleFault", targetNamespace = "urn:lanvolor")
public class InvalidLocaleFaultMsg
    extends Exception
{

    private InvalidLocale faultInfo;

    public InvalidLocaleFaultMsg(String message, InvalidLocale faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public InvalidLocaleFaultMsg(String message, InvalidLocale faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public InvalidLocale getFaultInfo() {
        return faultInfo;
    }

}
