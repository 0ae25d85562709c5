/*
 * Checked exception carrying an IscsiFaultVnicNotBound bean, so the SOAP fault named in WebFault
 * is caught in Java as this type.
 */
package com.vmware.vim25hic;

import javax.xml.ws.WebFault;

@WebFault(name = "IscsiFaultVnicNotBoundFault", targetNamespace = "urn:lanvolor")
public class IscsiFaultVnicNotBoundFaultMsg
    extends Exception
{

    /**
     * The bean given at construction, kept by reference and returned as is by getFaultInfo.
     */
    private IscsiFaultVnicNotBound faultInfo;

    public IscsiFaultVnicNotBoundFaultMsg(String message, IscsiFaultVnicNotBound faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    /**
     * Same as the two-argument form, and also passes the cause to Exception for chaining.
     */
    public IscsiFaultVnicNotBoundFaultMsg(String message, IscsiFaultVnicNotBound faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @return
     *     returns fault bean: IscsiFaultVnicNotBound
     */
    public IscsiFaultVnicNotBound getFaultInfo() {
        return faultInfo;
    }

}
