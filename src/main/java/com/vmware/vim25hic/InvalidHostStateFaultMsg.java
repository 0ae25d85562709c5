/*
 * Checked exception holding an InvalidHostState bean, which may name the host, as its SOAP fault
 * detail; getFaultInfo returns the stored bean.
 */
package com.vmware.vim25hic;

import javax.xml.ws.WebFault;

@WebFault(name = "InvalidHostStateFault", targetNamespace = "urn:lanvolor")
public class InvalidHostStateFaultMsg
    extends Exception
{

    /**
     * Java type that goes as soapenv:Fault detail element.
     * 
     */
    private InvalidHostState faultInfo;

    public InvalidHostStateFaultMsg(String message, InvalidHostState faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public InvalidHostStateFaultMsg(String message, InvalidHostState faultInfo, Throwable cause) {
        // Both constructors set faultInfo the same way; this one also chains cause.
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @return
     *     returns fault bean: com.vmware.vim25hic.InvalidHostState
     */
    public InvalidHostState getFaultInfo() {
        // Returns the stored reference, not a copy, so changes made through it show in this
        // exception.
        return faultInfo;
    }

}
