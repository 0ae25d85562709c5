/*
 * Checked exception that wraps an InvalidIpmiMacAddress bean as SOAP fault detail; the
 * constructors save it and getFaultInfo returns it.
 */
package com.vmware.vim25hic;

import javax.xml.ws.WebFault;

@WebFault(name = "InvalidIpmiMacAddressFault", targetNamespace = "urn:lanvolor")
public class InvalidIpmiMacAddressFaultMsg
    extends Exception
{

    /**
     * Java type that goes as soapenv:Fault detail element.
     * 
     */
    private InvalidIpmiMacAddress faultInfo;

    /**
     * The message becomes getMessage(); no cause is set, so getCause() stays null.
     */
    public InvalidIpmiMacAddressFaultMsg(String message, InvalidIpmiMacAddress faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public InvalidIpmiMacAddressFaultMsg(String message, InvalidIpmiMacAddress faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @return
     *     returns fault bean: com.vmware.vim25hic.InvalidIpmiMacAddress
     */
    public InvalidIpmiMacAddress getFaultInfo() {
        // Same reference passed to the constructor, so any caller holding the bean sees the same
        // object.
        return faultInfo;
    }

}
