/*
 * Checked exception wrapping an IscsiFaultVnicNotFound bean, so the SOAP fault named in WebFault
 * reaches callers as this typed exception.
 */
package com.vmware.vim25hic;

import javax.xml.ws.WebFault;

@WebFault(name = "IscsiFaultVnicNotFoundFault", targetNamespace = "urn:lanvolor")
public class IscsiFaultVnicNotFoundFaultMsg
    extends Exception
{

    /**
     * Stored by reference with no copy or check; getFaultInfo returns it unchanged.
     */
    private IscsiFaultVnicNotFound faultInfo;

    public IscsiFaultVnicNotFoundFaultMsg(String message, IscsiFaultVnicNotFound faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    /**
     * Adds a chained cause to the two-argument form; the message and the bean are handled the same
     * way.
     */
    public IscsiFaultVnicNotFoundFaultMsg(String message, IscsiFaultVnicNotFound faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @return
     *     returns fault bean: IscsiFaultVnicNotFound
     */
    public IscsiFaultVnicNotFound getFaultInfo() {
        return faultInfo;
    }

}
