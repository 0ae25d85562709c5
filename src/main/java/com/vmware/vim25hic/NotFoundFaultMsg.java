/*
 * Checked exception matching the SOAP fault NotFoundFault in namespace urn:lanvolor; either
 * constructor stores the NotFound detail bean, and getFaultInfo hands it back so callers can read
 * the fault's data.
 */
package com.vmware.vim25hic;

import javax.xml.ws.WebFault;

/**
 * Web service fault that carries a <code>NotFound</code> fault bean.
 * 
 */
@WebFault(name = "NotFoundFault", targetNamespace = "urn:lanvolor")
public class NotFoundFaultMsg
    extends Exception
{

    private NotFound faultInfo;

    public NotFoundFaultMsg(String message, NotFound faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    /**
     * Keeps the underlying cause for exception chaining.
     */
    public NotFoundFaultMsg(String message, NotFound faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @return
     *     returns fault bean: 
     *                   com.vmware.vim25hic.NotFound
     */
    public NotFound getFaultInfo() {
        return faultInfo;
    }

}
