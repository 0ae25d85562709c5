/*
 * Checked exception that wraps a CustomizationFault bean as the SOAP fault detail, storing it
 * alongside a message and optional cause so catchers can read it back through getFaultInfo.
 */
package com.vmware.vim25hic;

import javax.xml.ws.WebFault;

/**
 * Binds this exception to the CustomizationFaultFault element in the urn:lanvolor namespace.
 */
@WebFault(name = "CustomizationFaultFault", targetNamespace = "urn:lanvolor")
public class CustomizationFaultFaultMsg
    extends Exception
{

    /**
     * Java type that goes as soapenv:Fault detail element.
     * 
     */
    private CustomizationFault faultInfo;

    public CustomizationFaultFaultMsg(String message, CustomizationFault faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public CustomizationFaultFaultMsg(String message, CustomizationFault faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @return
     *     returns fault bean: com.vmware.vim25hic.CustomizationFault
     */
    public CustomizationFault getFaultInfo() {
        // Returns the bean passed at construction unchanged, which is null if null was passed.
        return faultInfo;
    }

}
