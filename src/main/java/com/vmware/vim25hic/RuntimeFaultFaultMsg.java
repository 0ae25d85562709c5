/*
 * Wraps a RuntimeFault bean in a checked exception so a SOAP fault with that detail can be thrown
 * and caught in Java. Handlers read the bean, or one of its subclasses, through getFaultInfo.
 */
package com.vmware.vim25hic;

import javax.xml.ws.WebFault;

@WebFault(name = "RuntimeFaultFault", targetNamespace = "urn:lanvolor")
public class RuntimeFaultFaultMsg
    extends Exception
{

    /**
     * Java type that goes as soapenv:Fault detail element.
     * 
     */
    private RuntimeFault faultInfo;

    public RuntimeFaultFaultMsg(String message, RuntimeFault faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    /**
     * Keeps the underlying cause for stack traces alongside the fault bean.
     */
    public RuntimeFaultFaultMsg(String message, RuntimeFault faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @return
     *     returns fault bean: com.vmware.vim25hic.RuntimeFault
     */
    public RuntimeFault getFaultInfo() {
        return faultInfo;
    }

}
