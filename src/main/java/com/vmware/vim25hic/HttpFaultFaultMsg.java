/*
 * Checked exception for the HttpFaultFault fault in the urn:lanvolor namespace, carrying the
 * fault's HttpFault detail beside the message.
 */
package com.vmware.vim25hic;

import javax.xml.ws.WebFault;

@WebFault(name = "HttpFaultFault", targetNamespace = "urn:lanvolor")
public class HttpFaultFaultMsg
    extends Exception
{

    /**
     * Set only by the constructors and never changed afterward.
     */
    private HttpFault faultInfo;

    public HttpFaultFaultMsg(String message, HttpFault faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public HttpFaultFaultMsg(String message, HttpFault faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public HttpFault getFaultInfo() {
        return faultInfo;
    }

}
