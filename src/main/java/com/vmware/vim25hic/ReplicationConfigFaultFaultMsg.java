/*
 * Checked exception that JAX-WS maps to the ReplicationConfigFaultFault SOAP fault, carrying the
 * ReplicationConfigFault bean as its fault detail.
 */
package com.vmware.vim25hic;

import javax.xml.ws.WebFault;

@WebFault(name = "ReplicationConfigFaultFault", targetNamespace = "urn:lanvolor")
public class ReplicationConfigFaultFaultMsg
    extends Exception
{

    /**
     * Set only by the constructors and never changed afterward; getFaultInfo returns it as stored,
     * null if null was passed.
     */
    private ReplicationConfigFault faultInfo;

    public ReplicationConfigFaultFaultMsg(String message, ReplicationConfigFault faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public ReplicationConfigFaultFaultMsg(String message, ReplicationConfigFault faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public ReplicationConfigFault getFaultInfo() {
        return faultInfo;
    }

}
