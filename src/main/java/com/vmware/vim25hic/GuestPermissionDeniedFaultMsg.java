/*
 * Checked exception that carries a GuestPermissionDenied fault bean; each constructor passes the
 * message, and optionally a cause, to Exception and keeps the bean as given, which getFaultInfo
 * returns.
 */
package com.vmware.vim25hic;

import javax.xml.ws.WebFault;

/**
 * JAX-WS maps a SOAP fault with this name and namespace to this exception class.
 */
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
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @return
     *     returns fault bean: GuestPermissionDenied
     */
    public GuestPermissionDenied getFaultInfo() {
        return faultInfo;
    }

}
