/*
 * Checked exception for a JAX-WS web fault that keeps a NamespaceFull bean alongside the message.
 * The second constructor also records a cause, and getFaultInfo returns the stored bean.
 */
package com.vmware.vim25hic;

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
