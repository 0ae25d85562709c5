/*
 * Checked exception carrying an IscsiFaultVnicHasMultipleUplinks bean, so the SOAP fault named in
 * WebFault becomes this typed exception and its vnicDevice detail stays reachable through
 * getFaultInfo.
 */
package com.vmware.vim25hic;

import javax.xml.ws.WebFault;

@WebFault(name = "IscsiFaultVnicHasMultipleUplinksFault", targetNamespace = "urn:lanvolor")
public class IscsiFaultVnicHasMultipleUplinksFaultMsg
    extends Exception
{

    /**
     * Reference to the bean given at construction; it is never copied, and it is null if the
     * constructor received null.
     */
    private IscsiFaultVnicHasMultipleUplinks faultInfo;

    public IscsiFaultVnicHasMultipleUplinksFaultMsg(String message, IscsiFaultVnicHasMultipleUplinks faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    /**
     * Same as the two-argument constructor, and also hands the cause to Exception for chained
     * stack traces.
     */
    public IscsiFaultVnicHasMultipleUplinksFaultMsg(String message, IscsiFaultVnicHasMultipleUplinks faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @return
     *     returns fault bean: IscsiFaultVnicHasMultipleUplinks
     */
    public IscsiFaultVnicHasMultipleUplinks getFaultInfo() {
        return faultInfo;
    }

}
