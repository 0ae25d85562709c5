/*
 * Puts a VcOperationDisabledFault bean inside a checked exception for the SOAP fault named in the
 * annotation, so JAX-WS can map between the two. The constructors fill Exception's message and
 * cause and, when given one, the bean that getFaultInfo later returns.
 */
package com.vmware.sviservice;

import javax.xml.ws.WebFault;

@WebFault(name = "VcOperationDisabledFault", targetNamespace = "http://vmware.com/SviService")
public class SviServiceResyncSviClonesVcOperationDisabledFaultFaultFaultMessage
    extends Exception
{

    /**
     * Fault detail; null when the instance was built with the no-argument, message or
     * message-and-cause constructor.
     */
    private VcOperationDisabledFault vcOperationDisabledFault;

    public SviServiceResyncSviClonesVcOperationDisabledFaultFaultFaultMessage() {
        super();
    }

    public SviServiceResyncSviClonesVcOperationDisabledFaultFaultFaultMessage(final String message) {
        super(message);
    }

    public SviServiceResyncSviClonesVcOperationDisabledFaultFaultFaultMessage(final String message, final Throwable ex) {
        super(message, ex);
    }

    public SviServiceResyncSviClonesVcOperationDisabledFaultFaultFaultMessage(final String message, final VcOperationDisabledFault vcOperationDisabledFault) {
        super(message);
        this.vcOperationDisabledFault = vcOperationDisabledFault;
    }

    /**
     * Keeps both the bean and a root cause, so the detail and the chained stack trace stay
     * available together.
     */
    public SviServiceResyncSviClonesVcOperationDisabledFaultFaultFaultMessage(final String message, final VcOperationDisabledFault vcOperationDisabledFault, final Throwable ex) {
        super(message, ex);
        this.vcOperationDisabledFault = vcOperationDisabledFault;
    }

    /**
     * 
     * @return
     *     returns fault bean: com.vmware.sviservice.VcOperationDisabledFault
     */
    public VcOperationDisabledFault getFaultInfo() {
        return vcOperationDisabledFault;
    }

}
