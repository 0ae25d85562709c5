/*
 * Checked exception that JAX-WS maps to the SOAP fault named in the annotation. It carries the
 * HostSpecificationOperationFailed detail bean. Both constructors hand the message to Exception
 * and store the bean, which getFaultInfo returns as the same reference.
 */
package com.vmware.vim25hic;

import javax.xml.ws.WebFault;

@WebFault(name = "HostSpecificationOperationFailedFault", targetNamespace = "urn:lanvolor")
public class HostSpecificationOperationFailedFaultMsg
    extends Exception
{

    /**
     * Java type that goes as soapenv:Fault detail element.
     * 
     */
    private HostSpecificationOperationFailed faultInfo;

    public HostSpecificationOperationFailedFaultMsg(String message, HostSpecificationOperationFailed faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    /**
     * Same as the two-argument form, but also records the underlying Throwable as this exception's
     * cause.
     */
    public HostSpecificationOperationFailedFaultMsg(String message, HostSpecificationOperationFailed faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @return
     *     returns fault bean: com.vmware.vim25hic.HostSpecificationOperationFailed
     */
    public HostSpecificationOperationFailed getFaultInfo() {
        return faultInfo;
    }

}
