/*
 * Turns a VcTaskTimedOutFault bean into a checked exception that JAX-WS maps to the SOAP fault
 * named in the annotation. The two constructors taking a bean store it for getFaultInfo; the rest
 * pass only message and cause up to Exception.
 */
package com.vmware.sviservice;

import javax.xml.ws.WebFault;

@WebFault(name = "VcTaskTimedOutFault", targetNamespace = "http://vmware.com/SviService")
public class SviServiceResyncSviClonesVcTaskTimedOutFaultFaultFaultMessage
    extends Exception
{

    /**
     * Set once by a bean-taking constructor, otherwise left null.
     */
    private VcTaskTimedOutFault vcTaskTimedOutFault;

    public SviServiceResyncSviClonesVcTaskTimedOutFaultFaultFaultMessage() {
        super();
    }

    public SviServiceResyncSviClonesVcTaskTimedOutFaultFaultFaultMessage(final String message) {
        super(message);
    }

    public SviServiceResyncSviClonesVcTaskTimedOutFaultFaultFaultMessage(final String message, final Throwable ex) {
        super(message, ex);
    }

    public SviServiceResyncSviClonesVcTaskTimedOutFaultFaultFaultMessage(final String message, final VcTaskTimedOutFault vcTaskTimedOutFault) {
        super(message);
        this.vcTaskTimedOutFault = vcTaskTimedOutFault;
    }

    public SviServiceResyncSviClonesVcTaskTimedOutFaultFaultFaultMessage(final String message, final VcTaskTimedOutFault vcTaskTimedOutFault, final Throwable ex) {
        super(message, ex);
        this.vcTaskTimedOutFault = vcTaskTimedOutFault;
    }

    /**
     * 
     * @return
     *     returns fault bean: com.vmware.sviservice.VcTaskTimedOutFault
     */
    public VcTaskTimedOutFault getFaultInfo() {
        // Returns the bean exactly as stored; null if none was given at construction.
        return vcTaskTimedOutFault;
    }

}
