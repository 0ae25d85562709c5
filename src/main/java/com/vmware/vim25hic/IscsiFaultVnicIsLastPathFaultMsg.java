/*
 * Checked exception wrapping an IscsiFaultVnicIsLastPath bean, so the SOAP fault named in WebFault
 * reaches Java callers as this typed exception.
 */
package com.vmware.vim25hic;

import javax.xml.ws.WebFault;

@WebFault(name = "IscsiFaultVnicIsLastPathFault", targetNamespace = "urn:lanvolor")
public class IscsiFaultVnicIsLastPathFaultMsg
    extends Exception
{

    /**
     * Holds the bean by reference, null if none was given; getFaultInfo is the only accessor.
     */
    private IscsiFaultVnicIsLastPath faultInfo;

    public IscsiFaultVnicIsLastPathFaultMsg(String message, IscsiFaultVnicIsLastPath faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    /**
     * Adds cause chaining through Exception; message and bean are stored as in the two-argument
     * form.
     */
    public IscsiFaultVnicIsLastPathFaultMsg(String message, IscsiFaultVnicIsLastPath faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @return
     *     returns fault bean: IscsiFaultVnicIsLastPath
     */
    public IscsiFaultVnicIsLastPath getFaultInfo() {
        return faultInfo;
    }

}
