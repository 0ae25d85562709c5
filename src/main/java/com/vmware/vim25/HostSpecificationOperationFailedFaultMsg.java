package com.vmware.vim25;

import javax.xml.ws.WebFault;

@WebFault(name = "HostSpecificationOperationFailedFault", targetNamespace = "urn:lanvolor")
public class HostSpecificationOperationFailedFaultMsg
    extends Exception
{

    private HostSpecificationOperationFailed faultInfo;

    public HostSpecificationOperationFailedFaultMsg(String message, HostSpecificationOperationFailed faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public HostSpecificationOperationFailedFaultMsg(String message, HostSpecificationOperationFailed faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public HostSpecificationOperationFailed getFaultInfo() {
        return faultInfo;
    }

}
