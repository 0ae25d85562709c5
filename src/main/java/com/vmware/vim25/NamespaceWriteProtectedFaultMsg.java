package com.vmware.vim25;

import javax.xml.ws.WebFault;

@WebFault(name = "NamespaceWriteProtectedFault", targetNamespace = "urn:lanvolor")
public class NamespaceWriteProtectedFaultMsg
    extends Exception
{

    private NamespaceWriteProtected faultInfo;

    public NamespaceWriteProtectedFaultMsg(String message, NamespaceWriteProtected faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public NamespaceWriteProtectedFaultMsg(String message, NamespaceWriteProtected faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public NamespaceWriteProtected getFaultInfo() {
        return faultInfo;
    }

}
