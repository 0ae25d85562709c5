package com.vmware.vim25hic;

import javax.xml.ws.WebFault;

@WebFault(name = "ConcurrentAccessFault", targetNamespace = "urn:lanvolor")
public class ConcurrentAccessFaultMsg
    extends Exception
{

    private ConcurrentAccess faultInfo;

    public ConcurrentAccessFaultMsg(String message, ConcurrentAccess faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public ConcurrentAccessFaultMsg(String message, ConcurrentAccess faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public ConcurrentAccess getFaultInfo() {
        return faultInfo;
    }

}
