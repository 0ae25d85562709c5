/*
 * Exception that JAX-WS maps to the DvsFaultFault SOAP fault in the urn:lanvolor namespace,
 * carrying the DvsFault bean from the fault detail.
 */
package com.vmware.vim25hic;

import javax.xml.ws.WebFault;

@WebFault(name = "DvsFaultFault", targetNamespace = "urn:lanvolor")
public class DvsFaultFaultMsg
    extends Exception
{

    /**
     * Java type that goes as soapenv:Fault detail element.
     * 
     */
    private DvsFault faultInfo;

    /**
     * The message goes to Exception; faultInfo is stored as given, with no null check.
     */
    public DvsFaultFaultMsg(String message, DvsFault faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    /**
     * Same as the two-argument form, but also chains the cause so the underlying error shows up in
     * getCause and in stack traces.
     */
    public DvsFaultFaultMsg(String message, DvsFault faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @return
     *     returns fault bean: com.vmware.vim25hic.DvsFault
     */
    public DvsFault getFaultInfo() {
        return faultInfo;
    }

}
