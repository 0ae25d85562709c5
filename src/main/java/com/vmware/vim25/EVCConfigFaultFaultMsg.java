package com.vmware.vim25;

import javax.xml.ws.WebFault;

@WebFault(name = "EVCConfigFaultFault", targetNamespace = "urn:lanvolor")
public class EVCConfigFaultFaultMsg
    extends Exception
{

    private EVCConfigFault faultInfo;

    public EVCConfigFaultFaultMsg(String message, EVCConfigFault faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public EVCConfigFaultFaultMsg(String message, EVCConfigFault faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public EVCConfigFault getFaultInfo() {
        return faultInfo;
    }

}
