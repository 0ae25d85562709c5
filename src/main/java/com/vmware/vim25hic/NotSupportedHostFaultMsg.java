/*
 * Checked exception for the SOAP fault NotSupportedHostFault in namespace urn:lanvolor; its
 * NotSupportedHost bean holds the detail, and getFaultInfo returns it, so a handler can inspect
 * that bean or a subclass such as NotSupportedHostInDvs.
 */
package com.vmware.vim25hic;

import javax.xml.ws.WebFault;

/**
 *  Web service fault that carries a <code>NotSupportedHost</code> fault bean.
 * 
 */
@WebFault(name = "NotSupportedHostFault", targetNamespace = "urn:lanvolor")
public class NotSupportedHostFaultMsg
    extends Exception
{

    private NotSupportedHost faultInfo;

    /**
     * The message goes to Exception and no cause is set here.
     */
    public NotSupportedHostFaultMsg(String message, NotSupportedHost faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public NotSupportedHostFaultMsg(String message, NotSupportedHost faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @return
     *     returns fault bean: 
     *                   com.vmware.vim25hic.NotSupportedHost
     */
    public NotSupportedHost getFaultInfo() {
        return faultInfo;
    }

}
