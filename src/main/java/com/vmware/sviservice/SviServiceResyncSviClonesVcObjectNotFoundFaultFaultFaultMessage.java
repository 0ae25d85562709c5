/*
 * Holds a VcObjectNotFoundFault bean inside a checked exception that JAX-WS uses for the SOAP
 * fault named in the annotation. Whoever builds it chooses through the constructor whether a bean
 * is attached, and getFaultInfo hands that bean back.
 */
package com.vmware.sviservice;

import javax.xml.ws.WebFault;

@WebFault(name = "VcObjectNotFoundFault", targetNamespace = "http://vmware.com/SviService")
public class SviServiceResyncSviClonesVcObjectNotFoundFaultFaultFaultMessage
    extends Exception
{

    /**
     * Null unless one of the two constructors taking a VcObjectNotFoundFault set it.
     */
    private VcObjectNotFoundFault vcObjectNotFoundFault;

    public SviServiceResyncSviClonesVcObjectNotFoundFaultFaultFaultMessage() {
        super();
    }

    public SviServiceResyncSviClonesVcObjectNotFoundFaultFaultFaultMessage(final String message) {
        super(message);
    }

    public SviServiceResyncSviClonesVcObjectNotFoundFaultFaultFaultMessage(final String message, final Throwable ex) {
        super(message, ex);
    }

    public SviServiceResyncSviClonesVcObjectNotFoundFaultFaultFaultMessage(final String message, final VcObjectNotFoundFault vcObjectNotFoundFault) {
        super(message);
        this.vcObjectNotFoundFault = vcObjectNotFoundFault;
    }

    public SviServiceResyncSviClonesVcObjectNotFoundFaultFaultFaultMessage(final String message, final VcObjectNotFoundFault vcObjectNotFoundFault, final Throwable ex) {
        super(message, ex);
        this.vcObjectNotFoundFault = vcObjectNotFoundFault;
    }

    /**
     * 
     * @return
     *     returns fault bean: com.vmware.sviservice.VcObjectNotFoundFault
     */
    public VcObjectNotFoundFault getFaultInfo() {
        // Yields null for instances built without a bean, so guard before use.
        return vcObjectNotFoundFault;
    }

}
