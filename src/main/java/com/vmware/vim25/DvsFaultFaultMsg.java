package com.vmware.vim25;

import javax.xml.ws.WebFault;

@WebFault(name = "DvsFaultFault", targetNamespace = "urn:lanvolor")
public class DvsFaultFaultMsg
    extends Exception
{

    private DvsFault faultInfo;

    public DvsFaultFaultMsg(String message, DvsFault faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public DvsFaultFaultMsg(String message, DvsFault faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public DvsFault getFaultInfo() {
        return faultInfo;
    }

}
