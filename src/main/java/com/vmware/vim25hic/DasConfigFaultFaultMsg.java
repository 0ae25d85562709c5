/*
 * Checked exception carrying a DasConfigFault as its SOAP fault detail; both constructors store
 * that detail, one also chaining a cause, and getFaultInfo returns it as stored.
 */
package com.vmware.vim25hic;

import javax.xml.ws.WebFault;

/**
 * JAX-WS maps the DasConfigFaultFault element in the urn:lanvolor namespace to this exception
 * through this annotation.
 */
@WebFault(name = "DasConfigFaultFault", targetNamespace = "urn:lanvolor")
public class DasConfigFaultFaultMsg
    extends Exception
{

    /**
     * Java type that goes as soapenv:Fault detail element.
     * 
     */
    private DasConfigFault faultInfo;

    public DasConfigFaultFaultMsg(String message, DasConfigFault faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public DasConfigFaultFaultMsg(String message, DasConfigFault faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @return
     *     returns fault bean: com.vmware.vim25hic.DasConfigFault
     */
    public DasConfigFault getFaultInfo() {
        return faultInfo;
    }

}
