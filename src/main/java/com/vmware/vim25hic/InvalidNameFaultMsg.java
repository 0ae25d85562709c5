/*
 * Checked exception carrying an InvalidName bean, with the name and optional entity, as SOAP fault
 * detail; getFaultInfo returns the stored bean.
 */
package com.vmware.vim25hic;

import javax.xml.ws.WebFault;

@WebFault(name = "InvalidNameFault", targetNamespace = "urn:lanvolor")
public class InvalidNameFaultMsg
    extends Exception
{

    /**
     * Java type that goes as soapenv:Fault detail element.
     * 
     */
    private InvalidName faultInfo;

    /**
     * No cause is set here, so getCause() returns null.
     */
    public InvalidNameFaultMsg(String message, InvalidName faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public InvalidNameFaultMsg(String message, InvalidName faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @return
     *     returns fault bean: com.vmware.vim25hic.InvalidName
     */
    public InvalidName getFaultInfo() {
        return faultInfo;
    }

}
