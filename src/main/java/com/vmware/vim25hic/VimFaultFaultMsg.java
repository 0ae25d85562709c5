package com.vmware.vim25hic;

import javax.xml.ws.WebFault;

@WebFault(name = "VimFaultFault", targetNamespace = "urn:lanvolor")
public class VimFaultFaultMsg
    extends Exception
{

    private VimFault faultInfo;

    public VimFaultFaultMsg(String message, VimFault faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public VimFaultFaultMsg(String message, VimFault faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public VimFault getFaultInfo() {
        return faultInfo;
    }

}
