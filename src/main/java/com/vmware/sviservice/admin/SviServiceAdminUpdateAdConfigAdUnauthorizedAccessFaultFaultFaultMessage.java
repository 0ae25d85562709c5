/*
 * Wraps an AdUnauthorizedAccessFault bean in a checked exception so it can travel as a SOAP fault.
 * The @WebFault annotation binds the class to the AdUnauthorizedAccessFault element in the
 * SviService namespace. Callers that catch the exception get the bean back through getFaultInfo.
 */
package com.vmware.sviservice.admin;

import com.vmware.sviservice.AdUnauthorizedAccessFault;

import javax.xml.ws.WebFault;

@WebFault(name = "AdUnauthorizedAccessFault", targetNamespace = "http://vmware.com/SviService")
public class SviServiceAdminUpdateAdConfigAdUnauthorizedAccessFaultFaultFaultMessage
    extends Exception
{

	/**
	 * Holds the fault detail bean. Only the two constructors that take a bean assign it, so it
	 * stays null after the no-argument, message-only or message-and-cause forms.
	 */
	private AdUnauthorizedAccessFault adUnauthorizedAccessFault;

    /**
     * Java constructor compliant with JAX-WS requirements.
     */
    public SviServiceAdminUpdateAdConfigAdUnauthorizedAccessFaultFaultFaultMessage() {
        // Message, cause and bean all start out null here.
        super();
    }
    
	public SviServiceAdminUpdateAdConfigAdUnauthorizedAccessFaultFaultFaultMessage(
			String message, Throwable cause) {
		super(message, cause);
	}

	public SviServiceAdminUpdateAdConfigAdUnauthorizedAccessFaultFaultFaultMessage(
			String message) {
		super(message);
	}

	public SviServiceAdminUpdateAdConfigAdUnauthorizedAccessFaultFaultFaultMessage(
			java.lang.String message,AdUnauthorizedAccessFault adUnauthorizedAccessFault, Throwable cause) {
        super(message,cause);
        // The message and cause go to Exception, and the bean is kept for getFaultInfo.
        this.adUnauthorizedAccessFault = adUnauthorizedAccessFault;
    }
    
    public SviServiceAdminUpdateAdConfigAdUnauthorizedAccessFaultFaultFaultMessage(String message, AdUnauthorizedAccessFault adUnauthorizedAccessFault) {
        super(message);
        this.adUnauthorizedAccessFault = adUnauthorizedAccessFault;
    }

    /**
     * 
     * @return
     *     returns fault bean: com.vmware.sviservice.AdUnauthorizedAccessFault
     */
    public AdUnauthorizedAccessFault getFaultInfo() {
        // Returns the stored bean unchanged, or null if none was supplied.
        return adUnauthorizedAccessFault;
    }

}
