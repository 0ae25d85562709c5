package com.vmware.vim25;

import javax.xml.ws.WebFault;

/**
 * Maps the SOAP fault element InvalidGuestLoginFault in urn:lanvolor to this exception. The
 * detail travels in faultInfo, not in the message text.
 */
@WebFault(name = "InvalidGuestLoginFault", targetNamespace = "urn:lanvolor")
public class InvalidGuestLoginFaultMsg
    extends Exception
{

    /**
     * Java type that goes as soapenv:Fault detail element.
     * 
     */
    private InvalidGuestLogin faultInfo;

    /**
     * 
     * @param message
     * @param faultInfo
     */
    public InvalidGuestLoginFaultMsg(String message, InvalidGuestLogin faultInfo) {
        super(message);
        // There is no setter for faultInfo, so it is fixed once constructed. If null is passed
        // here, getFaultInfo returns null.
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @param message
     * @param faultInfo
     * @param cause
     */
    public InvalidGuestLoginFaultMsg(String message, InvalidGuestLogin faultInfo, Throwable cause) {
        // The cause is kept for exception chaining only and is not part of the SOAP detail.
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @return
     *     returns fault bean: InvalidGuestLogin
     */
    public InvalidGuestLogin getFaultInfo() {
        return faultInfo;
    }

}
