/*
 * Checked exception bound by @WebFault to NotSupportedFault in namespace urn:lanvolor, pairing a
 * text message and optional cause with the NotSupported bean that carries the fault's detail.
 */
package com.vmware.vim25hic;

import javax.xml.ws.WebFault;

/**
 * Web service fault that carries a <code>NotSupported</code> fault bean.
 * 
 */
@WebFault(name = "NotSupportedFault", targetNamespace = "urn:lanvolor")
public class NotSupportedFaultMsg
    extends Exception
{

    /**
     * Only the constructors assign this and there is no setter, so it keeps whichever reference
     * was passed in.
     */
    private NotSupported faultInfo;

    public NotSupportedFaultMsg(String message, NotSupported faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public NotSupportedFaultMsg(String message, NotSupported faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @return
     *     returns fault bean: 
     *                   com.vmware.vim25hic.NotSupported
     */
    public NotSupported getFaultInfo() {
        return faultInfo;
    }

}
