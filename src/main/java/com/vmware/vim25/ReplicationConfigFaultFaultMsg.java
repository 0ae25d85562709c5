package com.vmware.vim25;

import javax.xml.ws.WebFault;

@WebFault(name = "ReplicationConfigFaultFault", targetNamespace = "urn:lanvolor")
public class ReplicationConfigFaultFaultMsg
    extends Exception
{

    private ReplicationConfigFault faultInfo;

    public ReplicationConfigFaultFaultMsg(String message, ReplicationConfigFault faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public ReplicationConfigFaultFaultMsg(String message, ReplicationConfigFault faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public ReplicationConfigFault getFaultInfo() {
        return faultInfo;
    }

}
