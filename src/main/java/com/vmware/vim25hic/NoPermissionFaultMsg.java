/*
 * Checked exception that JAX-WS maps to the NoPermissionFault SOAP fault, carrying a NoPermission
 * bean as the fault detail.
 */
package com.vmware.vim25hic;

import javax.xml.ws.WebFault;

@WebFault(name = "NoPermissionFault", targetNamespace = "urn:lanvolor")
public class NoPermissionFaultMsg
    extends Exception
{

    /**
     * Java type that goes as soapenv:Fault detail element.
     * 
     */
    private NoPermission faultInfo;

    public NoPermissionFaultMsg(String message, NoPermission faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    /**
     * Also keeps the cause for chaining; getFaultInfo returns the bean exactly as passed, null
     * included.
     */
    public NoPermissionFaultMsg(String message, NoPermission faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @return
     *     returns fault bean: com.vmware.vim25hic.NoPermission
     */
    public NoPermission getFaultInfo() {
        return faultInfo;
    }

}
