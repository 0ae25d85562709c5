/*
 * Carries a VcUnavailableFault bean in a checked exception so the JAX-WS runtime can map it to the
 * SOAP fault named in the annotation. getFaultInfo exposes the bean, which only the two
 * constructors that accept it can set.
 */
package com.vmware.sviservice;

import javax.xml.ws.WebFault;

@WebFault(name = "VcUnavailableFault", targetNamespace = "http://vmware.com/SviService")
public class SviServiceResyncSviClonesVcUnavailableFaultFaultFaultMessage
    extends Exception
{

    /**
     * Null after any constructor that takes no VcUnavailableFault.
     */
    private VcUnavailableFault vcUnavailableFault;

    public SviServiceResyncSviClonesVcUnavailableFaultFaultFaultMessage() {
        super();
    }

    public SviServiceResyncSviClonesVcUnavailableFaultFaultFaultMessage(final String message) {
        super(message);
    }

    public SviServiceResyncSviClonesVcUnavailableFaultFaultFaultMessage(final String message, final Throwable ex) {
        super(message, ex);
    }

    /**
     * The message is passed to Exception, and the bean is kept for getFaultInfo without any
     * further check.
     */
    public SviServiceResyncSviClonesVcUnavailableFaultFaultFaultMessage(final String message, final VcUnavailableFault vcUnavailableFault) {
        super(message);
        this.vcUnavailableFault = vcUnavailableFault;
    }

    public SviServiceResyncSviClonesVcUnavailableFaultFaultFaultMessage(final String message, final VcUnavailableFault vcUnavailableFault, final Throwable ex) {
        super(message, ex);
        this.vcUnavailableFault = vcUnavailableFault;
    }

    /**
     * 
     * @return
     *     returns fault bean: com.vmware.sviservice.VcUnavailableFault
     */
    public VcUnavailableFault getFaultInfo() {
        // Callers should expect null when the exception was made without a bean.
        return vcUnavailableFault;
    }

}
