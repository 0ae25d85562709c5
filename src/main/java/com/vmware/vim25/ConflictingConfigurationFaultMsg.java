package com.vmware.vim25;

import javax.xml.ws.WebFault;

@WebFault(name = "ConflictingConfigurationFault", targetNamespace = "urn:lanvolor")
public class ConflictingConfigurationFaultMsg
    extends Exception
{

    private ConflictingConfiguration faultInfo;

    public ConflictingConfigurationFaultMsg(String message, ConflictingConfiguration faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public ConflictingConfigurationFaultMsg(String message, ConflictingConfiguration faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public ConflictingConfiguration getFaultInfo() {
        return faultInfo;
    }

}
