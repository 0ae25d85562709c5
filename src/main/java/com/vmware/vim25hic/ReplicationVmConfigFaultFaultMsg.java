/*
 * JAX-WS exception for the ReplicationVmConfigFaultFault SOAP fault; the two constructors differ
 * only in whether a cause is chained, and both store the ReplicationVmConfigFault bean.
 */
package com.vmware.vim25hic;

import javax.xml.ws.WebFault;

@WebFault(name = "ReplicationVmConfigFaultFault", targetNamespace = "urn:lanvolor")
public class ReplicationVmConfigFaultFaultMsg
    extends Exception
{

    private ReplicationVmConfigFault faultInfo;

    public ReplicationVmConfigFaultFaultMsg(String message, ReplicationVmConfigFault faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public ReplicationVmConfigFaultFaultMsg(String message, ReplicationVmConfigFault faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    /**
     * Returns the bean exactly as it was passed to the constructor.
     */
    public ReplicationVmConfigFault getFaultInfo() {
        return faultInfo;
    }

}
