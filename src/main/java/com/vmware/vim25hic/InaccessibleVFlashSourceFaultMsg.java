/*
 * Wraps an InaccessibleVFlashSource fault bean in a checked exception, so a JAX-WS SOAP fault of
 * that name is thrown in Java with the bean reachable through getFaultInfo.
 */
package com.vmware.vim25hic;

import javax.xml.ws.WebFault;

@WebFault(name = "InaccessibleVFlashSourceFault", targetNamespace = "urn:lanvolor")
public class InaccessibleVFlashSourceFaultMsg
    extends Exception
{

    /**
     * Stored as passed to either constructor; neither checks it for null.
     */
    private InaccessibleVFlashSource faultInfo;

    public InaccessibleVFlashSourceFaultMsg(String message, InaccessibleVFlashSource faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public InaccessibleVFlashSourceFaultMsg(String message, InaccessibleVFlashSource faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @return
     *     returns fault bean: com.vmware.vim25hic.InaccessibleVFlashSource
     */
    public InaccessibleVFlashSource getFaultInfo() {
        return faultInfo;
    }

}
