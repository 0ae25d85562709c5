/*
 * Wraps a DbConnectionLostFault bean as a checked exception that @WebFault binds to the
 * DbConnectionLostFault element in the SviService namespace. The message and cause go to
 * Exception, the bean goes to a field, and getFaultInfo reads that field back.
 */
package com.vmware.sviservice.admin;

import com.vmware.sviservice.DbConnectionLostFault;

import javax.xml.ws.WebFault;

@WebFault(name = "DbConnectionLostFault", targetNamespace = "http://vmware.com/SviService")
public class SviServiceAdminUpdateVcConfigDbConnectionLostFaultFaultFaultMessage
    extends Exception
{

	/**
	 * Detail bean, set only by the two constructors that accept one and null otherwise.
	 */
	private DbConnectionLostFault dbConnectionLostFault;

    /**
     * Java constructor compliant with JAX-WS requirements.
     */
    public SviServiceAdminUpdateVcConfigDbConnectionLostFaultFaultFaultMessage() {
        // This form sets no message, cause or bean.
        super();
    }
    
	public SviServiceAdminUpdateVcConfigDbConnectionLostFaultFaultFaultMessage(
			String message, Throwable cause) {
		super(message, cause);
	}

	public SviServiceAdminUpdateVcConfigDbConnectionLostFaultFaultFaultMessage(
			String message) {
		super(message);
	}

	public SviServiceAdminUpdateVcConfigDbConnectionLostFaultFaultFaultMessage(
			java.lang.String message,DbConnectionLostFault dbConnectionLostFault, Throwable cause) {
        super(message,cause);
        // The cause chains through Exception, while the bean is kept here unchanged.
        this.dbConnectionLostFault = dbConnectionLostFault;
    }
    
    public SviServiceAdminUpdateVcConfigDbConnectionLostFaultFaultFaultMessage(String message, DbConnectionLostFault dbConnectionLostFault) {
        super(message);
        this.dbConnectionLostFault = dbConnectionLostFault;
    }

    /**
     * 
     * @return
     *     returns fault bean: com.vmware.sviservice.DbConnectionLostFault
     */
    public DbConnectionLostFault getFaultInfo() {
        // Null when the exception was built without a bean.
        return dbConnectionLostFault;
    }

}
