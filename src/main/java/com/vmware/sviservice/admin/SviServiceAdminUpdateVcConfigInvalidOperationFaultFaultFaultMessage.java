/*
 * Turns an InvalidOperationFault bean into a checked exception that @WebFault ties to the
 * InvalidOperationFault element in the SviService namespace. Callers catching it read the message
 * and cause from Exception and the detail from getFaultInfo.
 */
package com.vmware.sviservice.admin;

import com.vmware.sviservice.InvalidOperationFault;

import javax.xml.ws.WebFault;

@WebFault(name = "InvalidOperationFault", targetNamespace = "http://vmware.com/SviService")
public class SviServiceAdminUpdateVcConfigInvalidOperationFaultFaultFaultMessage
    extends Exception
{

	/**
	 * Detail bean. Only the constructors with a bean parameter assign it, so it is null otherwise.
	 */
	private InvalidOperationFault invalidOperationFault;

    /**
     * Java constructor compliant with JAX-WS requirements.
     */
    public SviServiceAdminUpdateVcConfigInvalidOperationFaultFaultFaultMessage() {
        // Every value is left unset with this form.
        super();
    }
    
	public SviServiceAdminUpdateVcConfigInvalidOperationFaultFaultFaultMessage(
			String message, Throwable cause) {
		super(message, cause);
	}

	public SviServiceAdminUpdateVcConfigInvalidOperationFaultFaultFaultMessage(
			String message) {
		super(message);
	}

	public SviServiceAdminUpdateVcConfigInvalidOperationFaultFaultFaultMessage(
			java.lang.String message,InvalidOperationFault invalidOperationFault, Throwable cause) {
        super(message,cause);
        // The bean is stored as given, with no copy and no null check.
        this.invalidOperationFault = invalidOperationFault;
    }
    
    public SviServiceAdminUpdateVcConfigInvalidOperationFaultFaultFaultMessage(String message, InvalidOperationFault invalidOperationFault) {
        super(message);
        this.invalidOperationFault = invalidOperationFault;
    }

    /**
     * 
     * @return
     *     returns fault bean: com.vmware.sviservice.InvalidOperationFault
     */
    public InvalidOperationFault getFaultInfo() {
        // Null when the exception was built without a bean.
        return invalidOperationFault;
    }

}
