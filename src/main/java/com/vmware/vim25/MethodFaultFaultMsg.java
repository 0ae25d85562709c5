package com.vmware.vim25;

import javax.xml.ws.WebFault;

@WebFault(name = "MethodFaultFault", targetNamespace = "urn:lanvolor")
public class MethodFaultFaultMsg
    extends Exception
{

    private MethodFault faultInfo;

    public MethodFaultFaultMsg(String message, MethodFault faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public MethodFaultFaultMsg(String message, MethodFault faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public MethodFault getFaultInfo() {
        return faultInfo;
    }

}
