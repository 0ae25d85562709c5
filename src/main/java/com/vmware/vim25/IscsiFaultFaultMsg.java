package com.vmware.vim25;

import javax.xml.ws.WebFault;

@WebFault(name = "IscsiFaultFault", targetNamespace = "urn:lanvolor")
public class IscsiFaultFaultMsg
    extends Exception
{

    private IscsiFault faultInfo;

    public IscsiFaultFaultMsg(String message, IscsiFault faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public IscsiFaultFaultMsg(String message, IscsiFault faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public IscsiFault getFaultInfo() {
        return faultInfo;
    }

}
