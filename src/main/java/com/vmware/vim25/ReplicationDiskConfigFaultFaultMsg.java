package com.vmware.vim25;

import javax.xml.ws.WebFault;

@WebFault(name = "ReplicationDiskConfigFaultFault", targetNamespace = "urn:lanvolor")
public class ReplicationDiskConfigFaultFaultMsg
    extends Exception
{

    private ReplicationDiskConfigFault faultInfo;

    public ReplicationDiskConfigFaultFaultMsg(String message, ReplicationDiskConfigFault faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public ReplicationDiskConfigFaultFaultMsg(String message, ReplicationDiskConfigFault faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public ReplicationDiskConfigFault getFaultInfo() {
        return faultInfo;
    }

}
