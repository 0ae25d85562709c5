/*
 * Checked exception that carries an InvalidPrivilege bean naming the missing privilege as its SOAP
 * fault detail; getFaultInfo returns the stored bean.
 */
package com.vmware.vim25hic;

import javax.xml.ws.WebFault;

@WebFault(name = "InvalidPrivilegeFault", targetNamespace = "urn:lanvolor")
public class InvalidPrivilegeFaultMsg
    extends Exception
{

    /**
     * Java type that goes as soapenv:Fault detail element.
     * 
     */
    private InvalidPrivilege faultInfo;

    public InvalidPrivilegeFaultMsg(String message, InvalidPrivilege faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    /**
     * Same as the two-argument form, but passes cause to Exception for chaining.
     */
    public InvalidPrivilegeFaultMsg(String message, InvalidPrivilege faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @return
     *     returns fault bean: com.vmware.vim25hic.InvalidPrivilege
     */
    public InvalidPrivilege getFaultInfo() {
        // Returns the stored reference unchanged, or null if null was given.
        return faultInfo;
    }

}
