package com.vmware.vim25;

import javax.xml.ws.WebFault;

@WebFault(name = "HostIncompatibleForRecordReplayFault", targetNamespace = "urn:lanvolor")
public class HostIncompatibleForRecordReplayFaultMsg
    extends Exception
{

    private HostIncompatibleForRecordReplay faultInfo;

    public HostIncompatibleForRecordReplayFaultMsg(String message, HostIncompatibleForRecordReplay faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public HostIncompatibleForRecordReplayFaultMsg(String message, HostIncompatibleForRecordReplay faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public HostIncompatibleForRecordReplay getFaultInfo() {
        return faultInfo;
    }

}
