/*
 * Checked exception carrying an IscsiFaultVnicHasWrongUplink bean, so the SOAP fault named in
 * WebFault surfaces as this type and callers read vnicDevice through getFaultInfo.
 */
package com.vmware.vim25hic;

import javax.xml.ws.WebFault;

@WebFault(name = "IscsiFaultVnicHasWrongUplinkFault", targetNamespace = "urn:lanvolor")
public class IscsiFaultVnicHasWrongUplinkFaultMsg
    extends Exception
{

    /**
     * Stored exactly as passed, with no copy and no null check; getFaultInfo returns this
     * reference.
     */
    private IscsiFaultVnicHasWrongUplink faultInfo;

    public IscsiFaultVnicHasWrongUplinkFaultMsg(String message, IscsiFaultVnicHasWrongUplink faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    /**
     * Works like the two-argument constructor, and also keeps the underlying cause in Exception's
     * chain.
     */
    public IscsiFaultVnicHasWrongUplinkFaultMsg(String message, IscsiFaultVnicHasWrongUplink faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @return
     *     returns fault bean: IscsiFaultVnicHasWrongUplink
     */
    public IscsiFaultVnicHasWrongUplink getFaultInfo() {
        return faultInfo;
    }

}
