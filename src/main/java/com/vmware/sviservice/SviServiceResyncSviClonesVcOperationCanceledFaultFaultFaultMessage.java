/*
 * Binds a VcOperationCanceledFault bean to a checked exception that the JAX-WS runtime turns into
 * the SOAP fault named in the annotation when it is thrown from an endpoint. On the client side
 * the runtime rebuilds the exception and places the decoded bean where getFaultInfo returns it.
 */
package com.vmware.sviservice;

import javax.xml.ws.WebFault;

@WebFault(name = "VcOperationCanceledFault", targetNamespace = "http://vmware.com/SviService")
public class SviServiceResyncSviClonesVcOperationCanceledFaultFaultFaultMessage
    extends Exception
{

    /**
     * Only the bean-taking constructors assign this, and nothing changes it afterwards.
     */
    private VcOperationCanceledFault vcOperationCanceledFault;

    public SviServiceResyncSviClonesVcOperationCanceledFaultFaultFaultMessage() {
        super();
    }

    public SviServiceResyncSviClonesVcOperationCanceledFaultFaultFaultMessage(final String message) {
        super(message);
    }

    public SviServiceResyncSviClonesVcOperationCanceledFaultFaultFaultMessage(final String message, final Throwable ex) {
        super(message, ex);
    }

    /**
     * Use this or the three-argument form when the fault detail must reach the other side; the
     * shorter constructors leave no detail for getFaultInfo.
     */
    public SviServiceResyncSviClonesVcOperationCanceledFaultFaultFaultMessage(final String message, final VcOperationCanceledFault vcOperationCanceledFault) {
        super(message);
        this.vcOperationCanceledFault = vcOperationCanceledFault;
    }

    public SviServiceResyncSviClonesVcOperationCanceledFaultFaultFaultMessage(final String message, final VcOperationCanceledFault vcOperationCanceledFault, final Throwable ex) {
        super(message, ex);
        this.vcOperationCanceledFault = vcOperationCanceledFault;
    }

    /**
     * 
     * @return
     *     returns fault bean: com.vmware.sviservice.VcOperationCanceledFault
     */
    public VcOperationCanceledFault getFaultInfo() {
        return vcOperationCanceledFault;
    }

}
