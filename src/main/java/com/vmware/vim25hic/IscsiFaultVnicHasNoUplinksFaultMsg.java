/*
 * Checked exception wrapping an IscsiFaultVnicHasNoUplinks bean, so the SOAP fault named in
 * WebFault reaches callers as this type with its vnicDevice detail.
 */
package com.vmware.vim25hic;

import javax.xml.ws.WebFault;

@WebFault(name = "IscsiFaultVnicHasNoUplinksFault", targetNamespace = "urn:lanvolor")
public class IscsiFaultVnicHasNoUplinksFaultMsg
    extends Exception
{

    /**
     * The wrapped bean, stored by reference and returned unchanged by getFaultInfo.
     */
    private IscsiFaultVnicHasNoUplinks faultInfo;

    public IscsiFaultVnicHasNoUplinksFaultMsg(String message, IscsiFaultVnicHasNoUplinks faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    /**
     * Adds a cause, passed to Exception, to the two-argument form for chained diagnostics.
     */
    public IscsiFaultVnicHasNoUplinksFaultMsg(String message, IscsiFaultVnicHasNoUplinks faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @return
     *     returns fault bean: IscsiFaultVnicHasNoUplinks
     */
    public IscsiFaultVnicHasNoUplinks getFaultInfo() {
        return faultInfo;
    }

}
