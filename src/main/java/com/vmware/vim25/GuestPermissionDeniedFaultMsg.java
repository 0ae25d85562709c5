/*
 * Wraps a GuestPermissionDenied fault bean in a checked exception, so a SOAP fault named
 * GuestPermissionDeniedFault surfaces to callers as a throwable; the bean is set only by the
 * constructors and read back through getFaultInfo.
 */
package com.vmware.vim25;

import javax.xml.ws.WebFault;

@WebFault(name = "GuestPermissionDeniedFault", targetNamespace = "urn:lanvolor")
public class GuestPermissionDeniedFaultMsg
    extends Exception
{

    /**
     * Java type that goes as soapenv:Fault detail element.
     * 
     */
    private GuestPermissionDenied faultInfo;

    public GuestPermissionDeniedFaultMsg(String message, GuestPermissionDenied faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public GuestPermissionDeniedFaultMsg(String message, GuestPermissionDenied faultInfo, Throwable cause) {
        // Passing the cause up keeps the underlying error chained in stack traces.
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @return
     *     returns fault bean: com.vmware.vim25.GuestPermissionDenied
     */
    public GuestPermissionDenied getFaultInfo() {
        // Returns the bean as given, which may be null because neither constructor checks it.
        return faultInfo;
    }

}
