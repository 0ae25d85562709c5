/*
 * Packages a VcUnexpectedErrorFault bean as a checked exception that JAX-WS maps to the SOAP fault
 * named in the annotation. Message and cause go to Exception, while the optional bean is stored in
 * a field. getFaultInfo returns that field.
 */
package com.vmware.sviservice;

import javax.xml.ws.WebFault;

@WebFault(name = "VcUnexpectedErrorFault", targetNamespace = "http://vmware.com/SviService")
public class SviServiceResyncSviClonesVcUnexpectedErrorFaultFaultFaultMessage
    extends Exception
{

    /**
     * Holds the fault detail; only the constructors taking a VcUnexpectedErrorFault assign it.
     */
    private VcUnexpectedErrorFault vcUnexpectedErrorFault;

    public SviServiceResyncSviClonesVcUnexpectedErrorFaultFaultFaultMessage() {
        super();
    }

    public SviServiceResyncSviClonesVcUnexpectedErrorFaultFaultFaultMessage(final String message) {
        super(message);
    }

    public SviServiceResyncSviClonesVcUnexpectedErrorFaultFaultFaultMessage(final String message, final Throwable ex) {
        super(message, ex);
    }

    public SviServiceResyncSviClonesVcUnexpectedErrorFaultFaultFaultMessage(final String message, final VcUnexpectedErrorFault vcUnexpectedErrorFault) {
        super(message);
        this.vcUnexpectedErrorFault = vcUnexpectedErrorFault;
    }

    /**
     * Use this form when wrapping another throwable, so the bean and the root cause both survive.
     */
    public SviServiceResyncSviClonesVcUnexpectedErrorFaultFaultFaultMessage(final String message, final VcUnexpectedErrorFault vcUnexpectedErrorFault, final Throwable ex) {
        super(message, ex);
        this.vcUnexpectedErrorFault = vcUnexpectedErrorFault;
    }

    /**
     * 
     * @return
     *     returns fault bean: com.vmware.sviservice.VcUnexpectedErrorFault
     */
    public VcUnexpectedErrorFault getFaultInfo() {
        // Returns null for instances built without a bean.
        return vcUnexpectedErrorFault;
    }

}
