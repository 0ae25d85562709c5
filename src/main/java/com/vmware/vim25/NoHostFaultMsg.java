package com.vmware.vim25;

import javax.xml.ws.WebFault;

@WebFault(name = "NoHostFault", targetNamespace = "urn:lanvolor")
public class NoHostFaultMsg
    extends Exception
{

    private NoHost faultInfo;

    public NoHostFaultMsg(String message, NoHost faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public NoHostFaultMsg(String message, NoHost faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public NoHost getFaultInfo() {
        return faultInfo;
    }

}
