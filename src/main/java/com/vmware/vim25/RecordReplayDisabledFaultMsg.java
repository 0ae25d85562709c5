package com.vmware.vim25;

import javax.xml.ws.WebFault;

@WebFault(name = "RecordReplayDisabledFault", targetNamespace = "urn:lanvolor")
public class RecordReplayDisabledFaultMsg
    extends Exception
{

    private RecordReplayDisabled faultInfo;

    public RecordReplayDisabledFaultMsg(String message, RecordReplayDisabled faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public RecordReplayDisabledFaultMsg(String message, RecordReplayDisabled faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public RecordReplayDisabled getFaultInfo() {
        return faultInfo;
    }

}
