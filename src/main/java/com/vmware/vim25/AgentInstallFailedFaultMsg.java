package com.vmware.vim25;

import javax.xml.ws.WebFault;

@WebFault(name = "AgentInstallFailedFault", targetNamespace = "urn:lanvolor")
public class AgentInstallFailedFaultMsg
    extends Exception
{

    private AgentInstallFailed faultInfo;

    public AgentInstallFailedFaultMsg(String message, AgentInstallFailed faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public AgentInstallFailedFaultMsg(String message, AgentInstallFailed faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public AgentInstallFailed getFaultInfo() {
        return faultInfo;
    }

}
