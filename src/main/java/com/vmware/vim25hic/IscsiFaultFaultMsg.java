/*
 * Checked exception that carries an IscsiFault bean, so a SOAP fault with this WebFault name
 * reaches Java callers as a typed exception.
 */
package com.vmware.vim25hic;

import javax.xml.ws.WebFault;

@WebFault(name = "IscsiFaultFault", targetNamespace = "urn:lanvolor")
public class IscsiFaultFaultMsg
    extends Exception
{

    /**
     * Holds the bean as passed to the constructor, possibly null, and getFaultInfo returns this
     * same reference.
     */
    private IscsiFault faultInfo;

    public IscsiFaultFaultMsg(String message, IscsiFault faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    /**
     * This overload also records the underlying cause through Exception's standard chaining.
     */
    public IscsiFaultFaultMsg(String message, IscsiFault faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @return
     *     returns fault bean: IscsiFault
     */
    public IscsiFault getFaultInfo() {
        return faultInfo;
    }

}
