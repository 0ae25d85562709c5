/*
 * Holds an UnknownInternalErrorFault bean inside a checked exception. @WebFault maps the class to
 * the UnknownInternalErrorFault element of the SviService namespace. Constructors combine a
 * message with a cause, a bean, or both, and getFaultInfo returns whichever bean was given.
 */
package com.vmware.sviservice.admin;

import com.vmware.sviservice.UnknownInternalErrorFault;

import javax.xml.ws.WebFault;

@WebFault(name = "UnknownInternalErrorFault", targetNamespace = "http://vmware.com/SviService")
public class SviServiceAdminUpdateCertificateThumbprintsUnknownInternalErrorFaultFaultFaultMessage
    extends Exception
{

	/**
	 * Detail bean; it is null unless a constructor with a bean parameter was used.
	 */
	private UnknownInternalErrorFault unknownInternalErrorFault;

    /**
     * Java constructor compliant with JAX-WS requirements.
     */
    public SviServiceAdminUpdateCertificateThumbprintsUnknownInternalErrorFaultFaultFaultMessage() {
        // All values start out null with this form.
        super();
    }
    
    public SviServiceAdminUpdateCertificateThumbprintsUnknownInternalErrorFaultFaultFaultMessage(
            String message) {
        super(message);
    }
    
    public SviServiceAdminUpdateCertificateThumbprintsUnknownInternalErrorFaultFaultFaultMessage(
            String message, Throwable cause) {
        super(message, cause);
    }
    
    public SviServiceAdminUpdateCertificateThumbprintsUnknownInternalErrorFaultFaultFaultMessage(
            java.lang.String message,UnknownInternalErrorFault unknownInternalErrorFault) {
        super(message);
        // Only the message goes to Exception, so no cause is attached to this exception.
        this.unknownInternalErrorFault = unknownInternalErrorFault;
    }
    
    public SviServiceAdminUpdateCertificateThumbprintsUnknownInternalErrorFaultFaultFaultMessage(
            String message, UnknownInternalErrorFault unknownInternalErrorFault, Throwable cause) {
        super(message,cause);
        // Exception records the message and cause, and the bean is stored as passed.
        this.unknownInternalErrorFault = unknownInternalErrorFault;
    }

    /**
     * 
     * @return
     *     returns fault bean: com.vmware.sviservice.UnknownInternalErrorFault
     */
    public UnknownInternalErrorFault getFaultInfo() {
        // Returns the bean, or null if the exception was built without one.
        return unknownInternalErrorFault;
    }

}
