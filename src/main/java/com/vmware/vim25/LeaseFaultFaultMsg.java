package com.vmware.vim25;

import javax.xml.ws.WebFault;

@WebFault(name = "LeaseFaultFault", targetNamespace = "urn:lanvolor")
public class LeaseFaultFaultMsg
    extends Exception
{

    private LeaseFault faultInfo;

    public LeaseFaultFaultMsg(String message, LeaseFault faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public LeaseFaultFaultMsg(String message, LeaseFault faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public LeaseFault getFaultInfo() {
        return faultInfo;
    }

}
