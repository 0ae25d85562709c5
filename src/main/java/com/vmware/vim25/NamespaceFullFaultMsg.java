package com.vmware.vim25;

import javax.xml.ws.WebFault;

@WebFault(name = "NamespaceFullFault", targetNamespace = "urn:lanvolor")
public class NamespaceFullFaultMsg
    extends Exception
{

    private NamespaceFull faultInfo;

    public NamespaceFullFaultMsg(String message, NamespaceFull faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public NamespaceFullFaultMsg(String message, NamespaceFull faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public NamespaceFull getFaultInfo() {
        return faultInfo;
    }

}
