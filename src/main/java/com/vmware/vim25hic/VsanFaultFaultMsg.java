/*
 * Checked exception that carries a VsanFault bean as the SOAP fault detail, along with a message
 * and an optional cause.
 */
package com.vmware.vim25hic;

import javax.xml.ws.WebFault;

@WebFault(name = "VsanFaultFault", targetNamespace = "urn:lanvolor")
public class VsanFaultFaultMsg
    extends Exception
{

    /**
     * Java type that goes as soapenv:Fault detail element.
     * 
     */
    private VsanFault faultInfo;

    public VsanFaultFaultMsg(String message, VsanFault faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public VsanFaultFaultMsg(String message, VsanFault faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @return
     *     returns fault bean: VsanFault
     */
    public VsanFault getFaultInfo() {
        // Returns the bean exactly as the constructor received it, so a null argument yields null
        // here.
        return faultInfo;
    }

}
