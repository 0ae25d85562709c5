/*
 * Checked exception that wraps a LeaseFault bean for a SOAP fault. Either constructor stores the
 * bean beside the message, and getFaultInfo returns that same bean to the catcher.
 */
package com.vmware.vim25hic;

import javax.xml.ws.WebFault;

/**
 * JAX-WS matches the LeaseFaultFault element in urn:lanvolor to this class.
 */
@WebFault(name = "LeaseFaultFault", targetNamespace = "urn:lanvolor")
public class LeaseFaultFaultMsg
    extends Exception
{

    private LeaseFault faultInfo;

    /**
     * 
     * @param message
     * @param faultInfo
     */
    public LeaseFaultFaultMsg(String message, LeaseFault faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @param message
     * @param faultInfo
     * @param cause
     */
    public LeaseFaultFaultMsg(String message, LeaseFault faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @return
     *     returns fault bean: com.vmware.vim25hic.LeaseFault
     */
    public LeaseFault getFaultInfo() {
        return faultInfo;
    }

}
