/*
 * Checked exception that carries an InvalidDiskFormat bean as its SOAP fault detail; both
 * constructors store the bean and getFaultInfo returns it.
 */
package com.vmware.vim25hic;

import javax.xml.ws.WebFault;

/**
 * JAX-WS uses this name and namespace to tie the fault element to this exception class.
 */
@WebFault(name = "InvalidDiskFormatFault", targetNamespace = "urn:lanvolor")
public class InvalidDiskFormatFaultMsg
    extends Exception
{

    /**
     * Java type that goes as soapenv:Fault detail element.
     * 
     */
    private InvalidDiskFormat faultInfo;

    public InvalidDiskFormatFaultMsg(String message, InvalidDiskFormat faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    /**
     * Passes cause to Exception so the underlying error stays in the chain; the two-argument form
     * leaves it null.
     */
    public InvalidDiskFormatFaultMsg(String message, InvalidDiskFormat faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @return
     *     returns fault bean: com.vmware.vim25hic.InvalidDiskFormat
     */
    public InvalidDiskFormat getFaultInfo() {
        return faultInfo;
    }

}
