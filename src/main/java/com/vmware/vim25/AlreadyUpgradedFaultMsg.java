package com.vmware.vim25;

import javax.xml.ws.WebFault;

@WebFault(name = "AlreadyUpgradedFault", targetNamespace = "urn:lanvolor")
public class AlreadyUpgradedFaultMsg
    extends Exception
{

    private AlreadyUpgraded faultInfo;

    public AlreadyUpgradedFaultMsg(String message, AlreadyUpgraded faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public AlreadyUpgradedFaultMsg(String message, AlreadyUpgraded faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public AlreadyUpgraded getFaultInfo() {
        return faultInfo;
    }

}
