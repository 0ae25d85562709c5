package com.vmware.vim25;

import javax.xml.ws.WebFault;

@WebFault(name = "DvsNotAuthorizedFault", targetNamespace = "urn:lanvolor")
public class DvsNotAuthorizedFaultMsg
    extends Exception
{

    private DvsNotAuthorized faultInfo;

    public DvsNotAuthorizedFaultMsg(String message, DvsNotAuthorized faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public DvsNotAuthorizedFaultMsg(String message, DvsNotAuthorized faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public DvsNotAuthorized getFaultInfo() {
        return faultInfo;
    }

}
