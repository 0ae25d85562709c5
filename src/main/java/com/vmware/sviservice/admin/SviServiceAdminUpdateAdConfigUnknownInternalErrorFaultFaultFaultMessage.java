/*
 * Wraps an UnknownInternalErrorFault bean as a checked exception. @WebFault binds the class to the
 * UnknownInternalErrorFault element in the SviService namespace. The message and cause live in
 * Exception, and the bean sits in a field read by getFaultInfo.
 */
package com.vmware.sviservice.admin;

import com.vmware.sviservice.UnknownInternalErrorFault;

import javax.xml.ws.WebFault;

@WebFault(name = "UnknownInternalErrorFault", targetNamespace = "http://vmware.com/SviService")
public class SviServiceAdminUpdateAdConfigUnknownInternalErrorFaultFaultFaultMessage
    extends Exception
{

	/**
	 * Detail bean; only the constructors with a bean parameter assign it, and every other
	 * constructor leaves it null.
	 */
	private UnknownInternalErrorFault unknownInternalErrorFault;

    /**
     * Java constructor compliant with JAX-WS requirements.
     */
    public SviServiceAdminUpdateAdConfigUnknownInternalErrorFaultFaultFaultMessage() {
        // All values are left null with this form.
        super();
    }
    
	public SviServiceAdminUpdateAdConfigUnknownInternalErrorFaultFaultFaultMessage(
			String message, Throwable cause) {
		super(message, cause);
	}

	public SviServiceAdminUpdateAdConfigUnknownInternalErrorFaultFaultFaultMessage(
			String message) {
		super(message);
	}

	public SviServiceAdminUpdateAdConfigUnknownInternalErrorFaultFaultFaultMessage(
			java.lang.String message,UnknownInternalErrorFault unknownInternalErrorFault, Throwable cause) {
        super(message,cause);
        // The bean is stored as given after Exception records the message and cause.
        this.unknownInternalErrorFault = unknownInternalErrorFault;
    }
    
    public SviServiceAdminUpdateAdConfigUnknownInternalErrorFaultFaultFaultMessage(String message, UnknownInternalErrorFault unknownInternalErrorFault) {
        super(message);
        this.unknownInternalErrorFault = unknownInternalErrorFault;
    }

    /**
     * 
     * @return
     *     returns fault bean: com.vmware.sviservice.UnknownInternalErrorFault
     */
    public UnknownInternalErrorFault getFaultInfo() {
        // Returns the stored bean, or null if none was supplied.
        return unknownInternalErrorFault;
    }

}
