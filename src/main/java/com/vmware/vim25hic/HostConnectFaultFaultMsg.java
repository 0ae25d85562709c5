package com.vmware.vim25hic;

import javax.xml.ws.WebFault;

@WebFault(name = "HostConnectFaultFault", targetNamespace = "urn:lanvolor")
public class HostConnectFaultFaultMsg
    extends Exception
{

    private HostConnectFault faultInfo;

    public HostConnectFaultFaultMsg(String message, HostConnectFault faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public HostConnectFaultFaultMsg(String message, HostConnectFault faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public HostConnectFault getFaultInfo() {
        return faultInfo;
    }

}
