package com.vmware.vim25;

import javax.xml.ws.WebFault;

@WebFault(name = "EVCAdmissionFailedFault", targetNamespace = "urn:lanvolor")
public class EVCAdmissionFailedFaultMsg
    extends Exception
{

    private EVCAdmissionFailed faultInfo;

    public EVCAdmissionFailedFaultMsg(String message, EVCAdmissionFailed faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public EVCAdmissionFailedFaultMsg(String message, EVCAdmissionFailed faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public EVCAdmissionFailed getFaultInfo() {
        return faultInfo;
    }

}
