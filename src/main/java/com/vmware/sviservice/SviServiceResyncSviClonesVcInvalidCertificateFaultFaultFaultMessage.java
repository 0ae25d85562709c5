/*
 * Pairs a VcInvalidCertificateFault bean with a checked exception so the JAX-WS runtime can send
 * or receive it as the SOAP fault named in the annotation. The message and cause go to Exception,
 * and the bean is kept in its own field for getFaultInfo.
 */
package com.vmware.sviservice;

import javax.xml.ws.WebFault;

@WebFault(name = "VcInvalidCertificateFault", targetNamespace = "http://vmware.com/SviService")
public class SviServiceResyncSviClonesVcInvalidCertificateFaultFaultFaultMessage
    extends Exception
{

    private VcInvalidCertificateFault vcInvalidCertificateFault;

    public SviServiceResyncSviClonesVcInvalidCertificateFaultFaultFaultMessage() {
        super();
    }

    public SviServiceResyncSviClonesVcInvalidCertificateFaultFaultFaultMessage(final String message) {
        super(message);
    }

    public SviServiceResyncSviClonesVcInvalidCertificateFaultFaultFaultMessage(final String message, final Throwable ex) {
        super(message, ex);
    }

    /**
     * The message goes to Exception and the bean is stored separately, so getMessage and
     * getFaultInfo report independent values.
     */
    public SviServiceResyncSviClonesVcInvalidCertificateFaultFaultFaultMessage(final String message, final VcInvalidCertificateFault vcInvalidCertificateFault) {
        super(message);
        this.vcInvalidCertificateFault = vcInvalidCertificateFault;
    }

    /**
     * Same as the two-argument bean form, but it also records the underlying cause, which getCause
     * then returns.
     */
    public SviServiceResyncSviClonesVcInvalidCertificateFaultFaultFaultMessage(final String message, final VcInvalidCertificateFault vcInvalidCertificateFault, final Throwable ex) {
        super(message, ex);
        this.vcInvalidCertificateFault = vcInvalidCertificateFault;
    }

    /**
     * 
     * @return
     *     returns fault bean: com.vmware.sviservice.VcInvalidCertificateFault
     */
    public VcInvalidCertificateFault getFaultInfo() {
        return vcInvalidCertificateFault;
    }

}
