package com.vmware.vim25;

import javax.xml.ws.WebFault;

@WebFault(name = "VmWwnConflictFault", targetNamespace = "urn:lanvolor")
public class VmWwnConflictFaultMsg
    extends Exception
{

    private VmWwnConflict faultInfo;

    public VmWwnConflictFaultMsg(String message, VmWwnConflict faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public VmWwnConflictFaultMsg(String message, VmWwnConflict faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public VmWwnConflict getFaultInfo() {
        return faultInfo;
    }

}
