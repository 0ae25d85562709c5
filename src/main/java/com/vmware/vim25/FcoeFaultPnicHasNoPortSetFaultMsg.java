package com.vmware.vim25;

import javax.xml.ws.WebFault;

@WebFault(name = "FcoeFaultPnicHasNoPortSetFault", targetNamespace = "urn:lanvolor")
public class FcoeFaultPnicHasNoPortSetFaultMsg
    extends Exception
{

    private FcoeFaultPnicHasNoPortSet faultInfo;

    public FcoeFaultPnicHasNoPortSetFaultMsg(String message, FcoeFaultPnicHasNoPortSet faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public FcoeFaultPnicHasNoPortSetFaultMsg(String message, FcoeFaultPnicHasNoPortSet faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public FcoeFaultPnicHasNoPortSet getFaultInfo() {
        return faultInfo;
    }

}
