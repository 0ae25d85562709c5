/*
 * Carries a DbOperationFailedFault bean inside a checked exception, which @WebFault ties to the
 * DbOperationFailedFault element in the SviService namespace. A handler catching it reads the
 * message and cause from Exception and the bean from getFaultInfo.
 */
package com.vmware.sviservice.admin;

import com.vmware.sviservice.DbOperationFailedFault;

import javax.xml.ws.WebFault;

@WebFault(name = "DbOperationFailedFault", targetNamespace = "http://vmware.com/SviService")
public class SviServiceAdminUpdateAdConfigDbOperationFailedFaultFaultFaultMessage
    extends Exception
{

	/**
	 * Fault detail bean; it is written only by the two constructors that accept one, so otherwise
	 * it remains null.
	 */
	private DbOperationFailedFault dbOperationFailedFault;

    /**
     * Java constructor compliant with JAX-WS requirements.
     */
    public SviServiceAdminUpdateAdConfigDbOperationFailedFaultFaultFaultMessage() {
        // Every value starts out null with this form.
        super();
    }
    
	public SviServiceAdminUpdateAdConfigDbOperationFailedFaultFaultFaultMessage(
			String message, Throwable cause) {
		super(message, cause);
	}

	public SviServiceAdminUpdateAdConfigDbOperationFailedFaultFaultFaultMessage(
			String message) {
		super(message);
	}

	public SviServiceAdminUpdateAdConfigDbOperationFailedFaultFaultFaultMessage(
			java.lang.String message,DbOperationFailedFault dbOperationFailedFault, Throwable cause) {
        super(message,cause);
        // The bean is kept as passed, with no copy and no null check.
        this.dbOperationFailedFault = dbOperationFailedFault;
    }
    
    public SviServiceAdminUpdateAdConfigDbOperationFailedFaultFaultFaultMessage(String message, DbOperationFailedFault dbOperationFailedFault) {
        super(message);
        this.dbOperationFailedFault = dbOperationFailedFault;
    }

    /**
     * 
     * @return
     *     returns fault bean: com.vmware.sviservice.DbOperationFailedFault
     */
    public DbOperationFailedFault getFaultInfo() {
        // Returns the bean, or null if the exception was built without one.
        return dbOperationFailedFault;
    }

}
