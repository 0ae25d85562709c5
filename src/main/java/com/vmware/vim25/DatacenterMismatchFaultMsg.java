/*
 * Checked exception that JAX-WS raises for the DatacenterMismatchFault SOAP fault, pairing the
 * message and optional cause with the fault detail bean.
 */
package com.vmware.vim25;

import javax.xml.ws.WebFault;

@WebFault(name = "DatacenterMismatchFault", targetNamespace = "urn:lanvolor")
public class DatacenterMismatchFaultMsg
    extends Exception
{

    /**
     * Assigned only in the constructors and never changed, so getFaultInfo returns the bean given
     * at construction, which may be null.
     */
    private DatacenterMismatch faultInfo;

    /**
     * 
     * @param faultInfo
     * @param message
     */
    public DatacenterMismatchFaultMsg(String message, DatacenterMismatch faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @param faultInfo
     * @param message
     * @param cause
     */
    public DatacenterMismatchFaultMsg(String message, DatacenterMismatch faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @return
     *     returns fault bean: com.vmware.vim25.DatacenterMismatch
     */
    public DatacenterMismatch getFaultInfo() {
        return faultInfo;
    }

}
