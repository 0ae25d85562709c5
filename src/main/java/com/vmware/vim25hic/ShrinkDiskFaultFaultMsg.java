package com.vmware.vim25hic;

import javax.xml.ws.WebFault;

@WebFault(name = "ShrinkDiskFaultFault", targetNamespace = "urn:lanvolor")
public class ShrinkDiskFaultFaultMsg
    extends Exception
{

    private ShrinkDiskFault faultInfo;

    public ShrinkDiskFaultFaultMsg(String message, ShrinkDiskFault faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public ShrinkDiskFaultFaultMsg(String message, ShrinkDiskFault faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public ShrinkDiskFault getFaultInfo() {
        return faultInfo;
    }

}
