/*
 * Carries an InvalidRequest fault bean inside a checked exception, the form in which JAX-WS
 * surfaces the InvalidRequestFault SOAP fault.
 */
package com.vmware.vim25hic;

import javax.xml.ws.WebFault;

@WebFault(name = "InvalidRequestFault", targetNamespace = "urn:lanvolor")
public class InvalidRequestFaultMsg
    extends Exception
{

    private InvalidRequest faultInfo;

    public InvalidRequestFaultMsg(String message, InvalidRequest faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public InvalidRequestFaultMsg(String message, InvalidRequest faultInfo, Throwable cause) {
        // Keeps the underlying Throwable as the exception's cause.
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public InvalidRequest getFaultInfo() {
        return faultInfo;
    }

}
