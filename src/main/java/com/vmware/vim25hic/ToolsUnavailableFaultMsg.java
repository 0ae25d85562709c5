package com.vmware.vim25hic;

import javax.xml.ws.WebFault;

@WebFault(name = "ToolsUnavailableFault", targetNamespace = "urn:lanvolor")
public class ToolsUnavailableFaultMsg
    extends Exception
{

    private ToolsUnavailable faultInfo;

    public ToolsUnavailableFaultMsg(String message, ToolsUnavailable faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public ToolsUnavailableFaultMsg(String message, ToolsUnavailable faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public ToolsUnavailable getFaultInfo() {
        return faultInfo;
    }

}
