/*
 * Checked exception that JAX-WS raises for the HostConfigFaultFault SOAP fault, carrying a
 * HostConfigFault or subclass payload.
 */
package com.vmware.vim25hic;

import javax.xml.ws.WebFault;

@WebFault(name = "HostConfigFaultFault", targetNamespace = "urn:lanvolor")
public class HostConfigFaultFaultMsg extends Exception {

    private HostConfigFault faultInfo;

    public HostConfigFaultFaultMsg(String message, HostConfigFault faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    /**
     * Keeps the underlying cause for chained stack traces along with the payload.
     */
    public HostConfigFaultFaultMsg(String message, HostConfigFault faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public HostConfigFault getFaultInfo() {
        return faultInfo;
    }

}
