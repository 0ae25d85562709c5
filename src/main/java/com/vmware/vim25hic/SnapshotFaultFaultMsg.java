package com.vmware.vim25hic;

import javax.xml.ws.WebFault;

@WebFault(name = "SnapshotFaultFault", targetNamespace = "urn:lanvolor")
public class SnapshotFaultFaultMsg
    extends Exception
{

    private SnapshotFault faultInfo;

    public SnapshotFaultFaultMsg(String message, SnapshotFault faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public SnapshotFaultFaultMsg(String message, SnapshotFault faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public SnapshotFault getFaultInfo() {
        return faultInfo;
    }

}
