/*
 * A checked exception that carries a GuestOperationsFault bean as the detail of the SOAP fault
 * declared by the WebFault annotation.
 */
package com.vmware.vim25hic;

import javax.xml.ws.WebFault;

@WebFault(name = "GuestOperationsFaultFault", targetNamespace = "urn:lanvolor")
public class GuestOperationsFaultFaultMsg
    extends Exception
{

    /**
     * Set only in the constructors and exposed through getFaultInfo; neither constructor checks it
     * for null.
     */
    private GuestOperationsFault faultInfo;

    public GuestOperationsFaultFaultMsg(String message, GuestOperationsFault faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public GuestOperationsFaultFaultMsg(String message, GuestOperationsFault faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @return
     *     returns fault bean: com.vmware.vim25hic.GuestOperationsFault
     */
    public GuestOperationsFault getFaultInfo() {
        return faultInfo;
    }

}
