package com.vmware.vim25;

import javax.xml.ws.WebFault;

@WebFault(name = "TooManyHostsFault", targetNamespace = "urn:lanvolor")
public class TooManyHostsFaultMsg
    extends Exception
{

    private TooManyHosts faultInfo;

    public TooManyHostsFaultMsg(String message, TooManyHosts faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public TooManyHostsFaultMsg(String message, TooManyHosts faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public TooManyHosts getFaultInfo() {
        return faultInfo;
    }

}
