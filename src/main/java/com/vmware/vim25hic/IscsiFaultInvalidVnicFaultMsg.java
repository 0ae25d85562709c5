/*
 * Checked exception that wraps an IscsiFaultInvalidVnic bean, so the SOAP fault named in WebFault
 * reaches Java callers as this typed exception.
 */
package com.vmware.vim25hic;

import javax.xml.ws.WebFault;

@WebFault(name = "IscsiFaultInvalidVnicFault", targetNamespace = "urn:lanvolor")
public class IscsiFaultInvalidVnicFaultMsg
    extends Exception
{

    /**
     * Holds the bean unchanged, so callers read vnicDevice through getFaultInfo; it is null if the
     * constructor got null.
     */
    private IscsiFaultInvalidVnic faultInfo;

    public IscsiFaultInvalidVnicFaultMsg(String message, IscsiFaultInvalidVnic faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    /**
     * Same as the two-argument form, and also chains the given cause into Exception.
     */
    public IscsiFaultInvalidVnicFaultMsg(String message, IscsiFaultInvalidVnic faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @return
     *     returns fault bean: IscsiFaultInvalidVnic
     */
    public IscsiFaultInvalidVnic getFaultInfo() {
        return faultInfo;
    }

}
