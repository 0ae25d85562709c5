/*
 * Turns a DbOperationFailedFault bean into a checked exception, bound by @WebFault to the
 * DbOperationFailedFault element of the SviService namespace. A message can be paired with a
 * cause, a bean, or both. getFaultInfo exposes the bean, and Exception keeps the message and
 * cause.
 */
package com.vmware.sviservice.admin;

import com.vmware.sviservice.DbOperationFailedFault;

import javax.xml.ws.WebFault;

@WebFault(name = "DbOperationFailedFault", targetNamespace = "http://vmware.com/SviService")
public class SviServiceAdminUpdateCertificateThumbprintsDbOperationFailedFaultFaultFaultMessage
    extends Exception
{

	/**
	 * Detail bean, assigned only by the two constructors that receive one, so it is otherwise
	 * null.
	 */
	private DbOperationFailedFault dbOperationFailedFault;

    /**
     * Java constructor compliant with JAX-WS requirements.
     */
    public SviServiceAdminUpdateCertificateThumbprintsDbOperationFailedFaultFaultFaultMessage() {
        // This form leaves every value null.
        super();
    }
    
    public SviServiceAdminUpdateCertificateThumbprintsDbOperationFailedFaultFaultFaultMessage(
            String message) {
        super(message);
    }
    
    public SviServiceAdminUpdateCertificateThumbprintsDbOperationFailedFaultFaultFaultMessage(
            String message, Throwable cause) {
        super(message, cause);
    }
    
    public SviServiceAdminUpdateCertificateThumbprintsDbOperationFailedFaultFaultFaultMessage(
            java.lang.String message,DbOperationFailedFault dbOperationFailedFault) {
        super(message);
        // Only the message reaches Exception here, so no cause is attached.
        this.dbOperationFailedFault = dbOperationFailedFault;
    }
    
    public SviServiceAdminUpdateCertificateThumbprintsDbOperationFailedFaultFaultFaultMessage(
            String message, DbOperationFailedFault dbOperationFailedFault, Throwable cause) {
        super(message,cause);
        // Both the message and the cause go to Exception, and the bean is kept alongside them.
        this.dbOperationFailedFault = dbOperationFailedFault;
    }

    /**
     * 
     * @return
     *     returns fault bean: com.vmware.sviservice.DbOperationFailedFault
     */
    public DbOperationFailedFault getFaultInfo() {
        // Null when the exception was built without a bean.
        return dbOperationFailedFault;
    }

}
