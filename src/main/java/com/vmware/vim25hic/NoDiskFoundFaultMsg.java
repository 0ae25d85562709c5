/*
 * Checked exception that JAX-WS maps to the NoDiskFoundFault SOAP fault, carrying a NoDiskFound
 * bean as the fault detail.
 */
package com.vmware.vim25hic;

import javax.xml.ws.WebFault;

@WebFault(name = "NoDiskFoundFault", targetNamespace = "urn:lanvolor")
public class NoDiskFoundFaultMsg
    extends Exception
{

    /**
     * Java type that goes as soapenv:Fault detail element.
     * 
     */
    private NoDiskFound faultInfo;

    public NoDiskFoundFaultMsg(String message, NoDiskFound faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    /**
     * Also keeps the cause for chaining; getFaultInfo returns the bean exactly as passed, null
     * included.
     */
    public NoDiskFoundFaultMsg(String message, NoDiskFound faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @return
     *     returns fault bean: com.vmware.vim25hic.NoDiskFound
     */
    public NoDiskFound getFaultInfo() {
        return faultInfo;
    }

}
