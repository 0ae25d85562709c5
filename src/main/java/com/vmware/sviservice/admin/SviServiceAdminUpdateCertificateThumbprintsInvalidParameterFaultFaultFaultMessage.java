/*
 * Packages an InvalidParameterFault bean in a checked exception that @WebFault ties to the
 * InvalidParameterFault element in the SviService namespace. Constructors accept a message with an
 * optional cause and an optional bean. getFaultInfo hands the bean back to the code that catches
 * the exception.
 */
package com.vmware.sviservice.admin;

import com.vmware.sviservice.InvalidParameterFault;

import javax.xml.ws.WebFault;

@WebFault(name = "InvalidParameterFault", targetNamespace = "http://vmware.com/SviService")
public class SviServiceAdminUpdateCertificateThumbprintsInvalidParameterFaultFaultFaultMessage
    extends Exception
{

	/**
	 * Detail bean; the constructors that take no bean leave it null.
	 */
	private InvalidParameterFault invalidParameterFault;

    /**
     * Java constructor compliant with JAX-WS requirements.
     */
    public SviServiceAdminUpdateCertificateThumbprintsInvalidParameterFaultFaultFaultMessage() {
        // The message, cause and bean are all left unset.
        super();
    }
    
    public SviServiceAdminUpdateCertificateThumbprintsInvalidParameterFaultFaultFaultMessage(
            String message) {
        super(message);
    }
    
    public SviServiceAdminUpdateCertificateThumbprintsInvalidParameterFaultFaultFaultMessage(
            String message, Throwable cause) {
        super(message, cause);
    }
    
    public SviServiceAdminUpdateCertificateThumbprintsInvalidParameterFaultFaultFaultMessage(
            java.lang.String message,InvalidParameterFault invalidParameterFault) {
        super(message);
        // The bean is stored without a cause, so getCause returns null.
        this.invalidParameterFault = invalidParameterFault;
    }
    
    public SviServiceAdminUpdateCertificateThumbprintsInvalidParameterFaultFaultFaultMessage(
            String message, InvalidParameterFault invalidParameterFault, Throwable cause) {
        super(message,cause);
        // The message and cause chain through Exception, and the bean is kept for getFaultInfo.
        this.invalidParameterFault = invalidParameterFault;
    }

    /**
     * 
     * @return
     *     returns fault bean: com.vmware.sviservice.InvalidParameterFault
     */
    public InvalidParameterFault getFaultInfo() {
        // Returns the stored bean unchanged, or null.
        return invalidParameterFault;
    }

}
