package com.vmware.vim25hic;

import javax.xml.ws.WebFault;

@WebFault(name = "VAppConfigFaultFault", targetNamespace = "urn:lanvolor")
public class VAppConfigFaultFaultMsg
    extends Exception
{

    private VAppConfigFault faultInfo;

    public VAppConfigFaultFaultMsg(String message, VAppConfigFault faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public VAppConfigFaultFaultMsg(String message, VAppConfigFault faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public VAppConfigFault getFaultInfo() {
        return faultInfo;
    }

}
