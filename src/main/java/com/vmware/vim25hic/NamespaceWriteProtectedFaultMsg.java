/*
 * Checked exception for a JAX-WS web fault that keeps a NamespaceWriteProtected bean alongside the
 * message. The second constructor also records a cause, and getFaultInfo returns the stored bean.
 */
package com.vmware.vim25hic;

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
