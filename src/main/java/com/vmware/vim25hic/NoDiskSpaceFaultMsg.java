/*
 * Checked exception that JAX-WS maps to the NoDiskSpaceFault SOAP fault, carrying a NoDiskSpace
 * bean, with its datastore string, as the fault detail.
 */
package com.vmware.vim25hic;

import javax.xml.ws.WebFault;

@WebFault(name = "NoDiskSpaceFault", targetNamespace = "urn:lanvolor")
public class NoDiskSpaceFaultMsg
    extends Exception
{

    /**
     * Java type that goes as soapenv:Fault detail element.
     * 
     */
    private NoDiskSpace faultInfo;

    public NoDiskSpaceFaultMsg(String message, NoDiskSpace faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    /**
     * Also keeps the cause for chaining; getFaultInfo returns the bean exactly as passed, null
     * included.
     */
    public NoDiskSpaceFaultMsg(String message, NoDiskSpace faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @return
     *     returns fault bean: com.vmware.vim25hic.NoDiskSpace
     */
    public NoDiskSpace getFaultInfo() {
        return faultInfo;
    }

}
