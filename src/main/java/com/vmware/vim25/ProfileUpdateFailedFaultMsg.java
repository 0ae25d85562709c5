package com.vmware.vim25;

import javax.xml.ws.WebFault;

@WebFault(name = "ProfileUpdateFailedFault", targetNamespace = "urn:lanvolor")
public class ProfileUpdateFailedFaultMsg
    extends Exception
{

    private ProfileUpdateFailed faultInfo;

    public ProfileUpdateFailedFaultMsg(String message, ProfileUpdateFailed faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public ProfileUpdateFailedFaultMsg(String message, ProfileUpdateFailed faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public ProfileUpdateFailed getFaultInfo() {
        return faultInfo;
    }

}
