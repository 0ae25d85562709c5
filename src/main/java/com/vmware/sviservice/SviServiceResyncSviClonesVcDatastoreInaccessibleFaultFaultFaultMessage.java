/*
 * Carries a VcDatastoreInaccessibleFault bean inside a checked exception so the JAX-WS runtime can
 * turn it into a SOAP fault and back. The bean goes in only through the two constructors that take
 * it and comes out through getFaultInfo. The other three constructors leave it null.
 */
package com.vmware.sviservice;

import javax.xml.ws.WebFault;

/**
 * The name and namespace here must match the fault element in the service description, or the
 * runtime cannot map an incoming SOAP fault to this class.
 */
@WebFault(name = "VcDatastoreInaccessibleFault", targetNamespace = "http://vmware.com/SviService")
public class SviServiceResyncSviClonesVcDatastoreInaccessibleFaultFaultFaultMessage
    extends Exception
{

    private VcDatastoreInaccessibleFault vcDatastoreInaccessibleFault;

    public SviServiceResyncSviClonesVcDatastoreInaccessibleFaultFaultFaultMessage() {
        super();
    }

    public SviServiceResyncSviClonesVcDatastoreInaccessibleFaultFaultFaultMessage(final String message) {
        super(message);
    }

    public SviServiceResyncSviClonesVcDatastoreInaccessibleFaultFaultFaultMessage(final String message, final Throwable ex) {
        super(message, ex);
    }

    public SviServiceResyncSviClonesVcDatastoreInaccessibleFaultFaultFaultMessage(final String message, final VcDatastoreInaccessibleFault vcDatastoreInaccessibleFault) {
        super(message);
        this.vcDatastoreInaccessibleFault = vcDatastoreInaccessibleFault;
    }

    public SviServiceResyncSviClonesVcDatastoreInaccessibleFaultFaultFaultMessage(final String message, final VcDatastoreInaccessibleFault vcDatastoreInaccessibleFault, final Throwable ex) {
        super(message, ex);
        this.vcDatastoreInaccessibleFault = vcDatastoreInaccessibleFault;
    }

    /**
     * 
     * @return
     *     returns fault bean: com.vmware.sviservice.VcDatastoreInaccessibleFault
     */
    public VcDatastoreInaccessibleFault getFaultInfo() {
        return vcDatastoreInaccessibleFault;
    }

}
