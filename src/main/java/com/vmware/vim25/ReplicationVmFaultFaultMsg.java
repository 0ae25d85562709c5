package com.vmware.vim25;

import javax.xml.ws.WebFault;

@WebFault(name = "ReplicationVmFaultFault", targetNamespace = "urn:lanvolor")
public class ReplicationVmFaultFaultMsg
    extends Exception
{

    private ReplicationVmFault faultInfo;

    public ReplicationVmFaultFaultMsg(String message, ReplicationVmFault faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public ReplicationVmFaultFaultMsg(String message, ReplicationVmFault faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public ReplicationVmFault getFaultInfo() {
        return faultInfo;
    }

}
