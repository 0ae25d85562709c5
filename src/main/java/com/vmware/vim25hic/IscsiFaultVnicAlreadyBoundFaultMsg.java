/*
 * Checked exception pairing a message with an IscsiFaultVnicAlreadyBound bean, so the SOAP fault
 * named in WebFault arrives in Java as this type with its detail kept.
 */
package com.vmware.vim25hic;

import javax.xml.ws.WebFault;

@WebFault(name = "IscsiFaultVnicAlreadyBoundFault", targetNamespace = "urn:lanvolor")
public class IscsiFaultVnicAlreadyBoundFaultMsg
    extends Exception
{

    /**
     * The wrapped bean, stored as given and returned by getFaultInfo; the exception adds no checks
     * of its own.
     */
    private IscsiFaultVnicAlreadyBound faultInfo;

    public IscsiFaultVnicAlreadyBoundFaultMsg(String message, IscsiFaultVnicAlreadyBound faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    /**
     * Extends the two-argument form by passing the cause to Exception, which keeps the full chain
     * in stack traces.
     */
    public IscsiFaultVnicAlreadyBoundFaultMsg(String message, IscsiFaultVnicAlreadyBound faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @return
     *     returns fault bean: IscsiFaultVnicAlreadyBound
     */
    public IscsiFaultVnicAlreadyBound getFaultInfo() {
        return faultInfo;
    }

}
