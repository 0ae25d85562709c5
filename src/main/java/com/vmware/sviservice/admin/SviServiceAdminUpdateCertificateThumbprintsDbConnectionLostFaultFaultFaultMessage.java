/*
 * Carries a DbConnectionLostFault bean as a checked exception that @WebFault maps to the
 * DbConnectionLostFault element in the SviService namespace. Its constructors cover the message
 * alone, the message with a cause, the message with a bean, and all three together. getFaultInfo
 * returns the bean to callers that catch the exception.
 */
package com.vmware.sviservice.admin;

import com.vmware.sviservice.DbConnectionLostFault;

import javax.xml.ws.WebFault;

@WebFault(name = "DbConnectionLostFault", targetNamespace = "http://vmware.com/SviService")
public class SviServiceAdminUpdateCertificateThumbprintsDbConnectionLostFaultFaultFaultMessage
    extends Exception
{

	/**
	 * Fault detail bean; it is null after the no-argument, message-only and message-and-cause
	 * constructors.
	 */
	private DbConnectionLostFault dbConnectionLostFault;

    /**
     * Java constructor compliant with JAX-WS requirements.
     */
    public SviServiceAdminUpdateCertificateThumbprintsDbConnectionLostFaultFaultFaultMessage() {
        // The message, cause and bean all remain unset here.
        super();
    }
    
    public SviServiceAdminUpdateCertificateThumbprintsDbConnectionLostFaultFaultFaultMessage(
            String message) {
        super(message);
    }
    
    public SviServiceAdminUpdateCertificateThumbprintsDbConnectionLostFaultFaultFaultMessage(
            String message, Throwable cause) {
        super(message, cause);
    }
    
    public SviServiceAdminUpdateCertificateThumbprintsDbConnectionLostFaultFaultFaultMessage(
            java.lang.String message,DbConnectionLostFault dbConnectionLostFault) {
        super(message);
        // No cause is recorded, so getCause stays null while the bean is kept.
        this.dbConnectionLostFault = dbConnectionLostFault;
    }
    
    public SviServiceAdminUpdateCertificateThumbprintsDbConnectionLostFaultFaultFaultMessage(
            String message, DbConnectionLostFault dbConnectionLostFault, Throwable cause) {
        super(message,cause);
        // The cause chains through Exception, and the bean is stored for getFaultInfo.
        this.dbConnectionLostFault = dbConnectionLostFault;
    }

    /**
     * 
     * @return
     *     returns fault bean: com.vmware.sviservice.DbConnectionLostFault
     */
    public DbConnectionLostFault getFaultInfo() {
        // Returns the bean as stored, or null.
        return dbConnectionLostFault;
    }

}
