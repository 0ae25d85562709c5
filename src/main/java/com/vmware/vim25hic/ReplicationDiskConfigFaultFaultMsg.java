/*
 * Checked exception mapped by JAX-WS to the ReplicationDiskConfigFaultFault SOAP fault, holding a
 * ReplicationDiskConfigFault with its reason, VM reference and disk key.
 */
package com.vmware.vim25hic;

import javax.xml.ws.WebFault;

@WebFault(name = "ReplicationDiskConfigFaultFault", targetNamespace = "urn:lanvolor")
public class ReplicationDiskConfigFaultFaultMsg
    extends Exception
{

    private ReplicationDiskConfigFault faultInfo;

    public ReplicationDiskConfigFaultFaultMsg(String message, ReplicationDiskConfigFault faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    /**
     * Keeps the underlying cause for stack traces while still exposing the fault bean through
     * getFaultInfo.
     */
    public ReplicationDiskConfigFaultFaultMsg(String message, ReplicationDiskConfigFault faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public ReplicationDiskConfigFault getFaultInfo() {
        return faultInfo;
    }

}
