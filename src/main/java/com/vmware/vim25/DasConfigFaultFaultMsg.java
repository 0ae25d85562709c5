package com.vmware.vim25;

import javax.xml.ws.WebFault;

@WebFault(name = "DasConfigFaultFault", targetNamespace = "urn:lanvolor")
public class DasConfigFaultFaultMsg
    extends Exception
{

    private DasConfigFault faultInfo;

    public DasConfigFaultFaultMsg(String message, DasConfigFault faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public DasConfigFaultFaultMsg(String message, DasConfigFault faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public DasConfigFault getFaultInfo() {
        return faultInfo;
    }

}
