package com.vmware.vim25;

import javax.xml.ws.WebFault;

@WebFault(name = "CustomizationFaultFault", targetNamespace = "urn:lanvolor")
public class CustomizationFaultFaultMsg
    extends Exception
{

    private CustomizationFault faultInfo;

    public CustomizationFaultFaultMsg(String message, CustomizationFault faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public CustomizationFaultFaultMsg(String message, CustomizationFault faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public CustomizationFault getFaultInfo() {
        return faultInfo;
    }

}
