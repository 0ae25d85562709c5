package com.vmware.vim25;

import javax.xml.ws.WebFault;

@WebFault(name = "LogBundlingFailedFault", targetNamespace = "urn:lanvolor")
public class LogBundlingFailedFaultMsg
    extends Exception
{

    private LogBundlingFailed faultInfo;

    public LogBundlingFailedFaultMsg(String message, LogBundlingFailed faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public LogBundlingFailedFaultMsg(String message, LogBundlingFailed faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public LogBundlingFailed getFaultInfo() {
        return faultInfo;
    }

}
