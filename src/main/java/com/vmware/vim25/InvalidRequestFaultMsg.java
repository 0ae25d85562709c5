package com.vmware.vim25;

import javax.xml.ws.WebFault;

/**
 * Ties the InvalidRequestFault element to this exception. Its detail bean is held in faultInfo and
 * cannot be replaced after construction.
 */
@WebFault(name = "InvalidRequestFault", targetNamespace = "urn:lanvolor")
public class InvalidRequestFaultMsg
    extends Exception
{

    /**
     * Java type that goes as soapenv:Fault detail element.
     * 
     */
    private InvalidRequest faultInfo;

    /**
     * 
     * @param message
     * @param faultInfo
     */
    public InvalidRequestFaultMsg(String message, InvalidRequest faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @param message
     * @param faultInfo
     * @param cause
     */
    public InvalidRequestFaultMsg(String message, InvalidRequest faultInfo, Throwable cause) {
        // The cause is only chained. A null faultInfo is accepted and later returned as null.
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @return
     *     returns fault bean: InvalidRequest
     */
    public InvalidRequest getFaultInfo() {
        return faultInfo;
    }

}
