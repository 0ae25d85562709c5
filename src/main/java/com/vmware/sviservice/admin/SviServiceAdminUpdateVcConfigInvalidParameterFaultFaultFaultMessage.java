/*
 * Packages an InvalidParameterFault bean as a checked exception. @WebFault maps the class to the
 * InvalidParameterFault element in the SviService namespace. Constructors set the message, the
 * cause and the bean in any mix, and getFaultInfo returns the bean.
 */
package com.vmware.sviservice.admin;

import com.vmware.sviservice.InvalidParameterFault;

import javax.xml.ws.WebFault;

@WebFault(name = "InvalidParameterFault", targetNamespace = "http://vmware.com/SviService")
public class SviServiceAdminUpdateVcConfigInvalidParameterFaultFaultFaultMessage
    extends Exception
{

	/**
	 * Detail bean, assigned only by the two constructors that take one and null otherwise.
	 */
	private InvalidParameterFault invalidParameterFault;

    /**
     * Java constructor compliant with JAX-WS requirements.
     */
    public SviServiceAdminUpdateVcConfigInvalidParameterFaultFaultFaultMessage() {
        // This form leaves the message, cause and bean null.
        super();
    }
    
	public SviServiceAdminUpdateVcConfigInvalidParameterFaultFaultFaultMessage(
			String message, Throwable cause) {
		super(message, cause);
	}

	public SviServiceAdminUpdateVcConfigInvalidParameterFaultFaultFaultMessage(
			String message) {
		super(message);
	}

	public SviServiceAdminUpdateVcConfigInvalidParameterFaultFaultFaultMessage(
			java.lang.String message,InvalidParameterFault invalidParameterFault, Throwable cause) {
        super(message,cause);
        // Exception records the message and cause, and the bean is kept for getFaultInfo.
        this.invalidParameterFault = invalidParameterFault;
    }
    
    public SviServiceAdminUpdateVcConfigInvalidParameterFaultFaultFaultMessage(String message, InvalidParameterFault invalidParameterFault) {
        super(message);
        this.invalidParameterFault = invalidParameterFault;
    }

    /**
     * 
     * @return
     *     returns fault bean: com.vmware.sviservice.InvalidParameterFault
     */
    public InvalidParameterFault getFaultInfo() {
        // Returns the stored bean, or null if none was supplied.
        return invalidParameterFault;
    }

}
