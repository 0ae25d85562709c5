/*
 * Checked exception that JAX-WS maps to the NoHostFault SOAP fault, carrying a NoHost bean as the
 * fault detail.
 */
package com.vmware.vim25hic;

import javax.xml.ws.WebFault;

@WebFault(name = "NoHostFault", targetNamespace = "urn:lanvolor")
public class NoHostFaultMsg
    extends Exception
{

    /**
     * Java type that goes as soapenv:Fault detail element.
     * 
     */
    private NoHost faultInfo;

    public NoHostFaultMsg(String message, NoHost faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    /**
     * Also keeps the cause for chaining; getFaultInfo returns the bean exactly as passed, null
     * included.
     */
    public NoHostFaultMsg(String message, NoHost faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @return
     *     returns fault bean: com.vmware.vim25hic.NoHost
     */
    public NoHost getFaultInfo() {
        return faultInfo;
    }

}
