/*
 * Wraps a VcIncompatibleVersionFault bean in a checked Exception that JAX-WS maps to the SOAP
 * fault named in the annotation. Code calling an operation that declares it must catch or declare
 * it, and reads the fault detail through getFaultInfo.
 */
package com.vmware.sviservice;

import javax.xml.ws.WebFault;

@WebFault(name = "VcIncompatibleVersionFault", targetNamespace = "http://vmware.com/SviService")
public class SviServiceResyncSviClonesVcIncompatibleVersionFaultFaultFaultMessage
    extends Exception
{

    /**
     * Fault detail; it stays null after the no-argument, message-only and message-with-cause
     * constructors.
     */
    private VcIncompatibleVersionFault vcIncompatibleVersionFault;

    public SviServiceResyncSviClonesVcIncompatibleVersionFaultFaultFaultMessage() {
        super();
    }

    public SviServiceResyncSviClonesVcIncompatibleVersionFaultFaultFaultMessage(final String message) {
        super(message);
    }

    public SviServiceResyncSviClonesVcIncompatibleVersionFaultFaultFaultMessage(final String message, final Throwable ex) {
        super(message, ex);
    }

    public SviServiceResyncSviClonesVcIncompatibleVersionFaultFaultFaultMessage(final String message, final VcIncompatibleVersionFault vcIncompatibleVersionFault) {
        super(message);
        this.vcIncompatibleVersionFault = vcIncompatibleVersionFault;
    }

    public SviServiceResyncSviClonesVcIncompatibleVersionFaultFaultFaultMessage(final String message, final VcIncompatibleVersionFault vcIncompatibleVersionFault, final Throwable ex) {
        super(message, ex);
        this.vcIncompatibleVersionFault = vcIncompatibleVersionFault;
    }

    /**
     * 
     * @return
     *     returns fault bean: com.vmware.sviservice.VcIncompatibleVersionFault
     */
    public VcIncompatibleVersionFault getFaultInfo() {
        // Returns the stored bean unchanged, or null when no bean was supplied, so check it before
        // reading its fields.
        return vcIncompatibleVersionFault;
    }

}
