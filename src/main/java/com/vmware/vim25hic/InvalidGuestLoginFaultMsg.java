/*
 * Wraps an InvalidGuestLogin fault bean in a checked exception, so that a JAX-WS caller can throw
 * and catch the SOAP fault of that name.
 */
package com.vmware.vim25hic;

import javax.xml.ws.WebFault;

@WebFault(name = "InvalidGuestLoginFault", targetNamespace = "urn:lanvolor")
public class InvalidGuestLoginFaultMsg
    extends Exception
{

    private InvalidGuestLogin faultInfo;

    public InvalidGuestLoginFaultMsg(String message, InvalidGuestLogin faultInfo) {
        super(message);
        // The bean is stored as given, and getFaultInfo returns this same reference.
        this.faultInfo = faultInfo;
    }

    public InvalidGuestLoginFaultMsg(String message, InvalidGuestLogin faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public InvalidGuestLogin getFaultInfo() {
        return faultInfo;
    }

}
