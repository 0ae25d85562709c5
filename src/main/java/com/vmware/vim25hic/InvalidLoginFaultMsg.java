/*
 * Checked exception carrying an InvalidLogin bean, or any subclass of it, as SOAP fault detail;
 * getFaultInfo returns it as stored.
 */
package com.vmware.vim25hic;

import javax.xml.ws.WebFault;

@WebFault(name = "InvalidLoginFault", targetNamespace = "urn:lanvolor")
public class InvalidLoginFaultMsg
    extends Exception
{

    /**
     * Java type that goes as soapenv:Fault detail element.
     * 
     */
    private InvalidLogin faultInfo;

    public InvalidLoginFaultMsg(String message, InvalidLogin faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    /**
     * Also passes cause on, keeping the lower-level error in the chain.
     */
    public InvalidLoginFaultMsg(String message, InvalidLogin faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @return
     *     returns fault bean: com.vmware.vim25hic.InvalidLogin
     */
    public InvalidLogin getFaultInfo() {
        return faultInfo;
    }

}
