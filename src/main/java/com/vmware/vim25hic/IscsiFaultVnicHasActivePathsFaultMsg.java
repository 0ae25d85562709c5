/*
 * Checked exception wrapping an IscsiFaultVnicHasActivePaths bean, so callers catch the SOAP fault
 * named in WebFault as this type and read its vnicDevice through getFaultInfo.
 */
package com.vmware.vim25hic;

import javax.xml.ws.WebFault;

@WebFault(name = "IscsiFaultVnicHasActivePathsFault", targetNamespace = "urn:lanvolor")
public class IscsiFaultVnicHasActivePathsFaultMsg
    extends Exception
{

    /**
     * Stored as given and never copied, so changes made to the bean after construction show up
     * through getFaultInfo.
     */
    private IscsiFaultVnicHasActivePaths faultInfo;

    public IscsiFaultVnicHasActivePathsFaultMsg(String message, IscsiFaultVnicHasActivePaths faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    /**
     * Adds cause chaining to the two-argument form; message and bean are handled the same way.
     */
    public IscsiFaultVnicHasActivePathsFaultMsg(String message, IscsiFaultVnicHasActivePaths faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @return
     *     returns fault bean: IscsiFaultVnicHasActivePaths
     */
    public IscsiFaultVnicHasActivePaths getFaultInfo() {
        return faultInfo;
    }

}
