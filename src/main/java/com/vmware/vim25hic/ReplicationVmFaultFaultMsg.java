/*
 * Checked exception wrapping a ReplicationVmFault bean for the ReplicationVmFaultFault SOAP fault,
 * so callers catch it and read the details through getFaultInfo.
 */
package com.vmware.vim25hic;

import javax.xml.ws.WebFault;

@WebFault(name = "ReplicationVmFaultFault", targetNamespace = "urn:lanvolor")
public class ReplicationVmFaultFaultMsg
    extends Exception
{

    /**
     * Private and assigned once in a constructor; there is no setter.
     */
    private ReplicationVmFault faultInfo;

    public ReplicationVmFaultFaultMsg(String message, ReplicationVmFault faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public ReplicationVmFaultFaultMsg(String message, ReplicationVmFault faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public ReplicationVmFault getFaultInfo() {
        return faultInfo;
    }

}
