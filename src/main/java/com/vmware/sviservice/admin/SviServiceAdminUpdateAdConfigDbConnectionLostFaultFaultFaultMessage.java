/*
 * Turns a DbConnectionLostFault bean into a checked exception that @WebFault maps to the
 * DbConnectionLostFault element of the SviService namespace. Constructors set the message, the
 * cause and the bean in any mix, and getFaultInfo exposes the bean as the fault detail.
 */
package com.vmware.sviservice.admin;

import com.vmware.sviservice.DbConnectionLostFault;

import javax.xml.ws.WebFault;

@WebFault(name = "DbConnectionLostFault", targetNamespace = "http://vmware.com/SviService")
public class SviServiceAdminUpdateAdConfigDbConnectionLostFaultFaultFaultMessage
    extends Exception
{

	/**
	 * Detail bean; it is assigned only by the constructors that receive one and is otherwise null.
	 */
	private DbConnectionLostFault dbConnectionLostFault;

    /**
     * Java constructor compliant with JAX-WS requirements.
     */
    public SviServiceAdminUpdateAdConfigDbConnectionLostFaultFaultFaultMessage() {
        // Leaves the message, cause and bean unset.
        super();
    }
    
	public SviServiceAdminUpdateAdConfigDbConnectionLostFaultFaultFaultMessage(
			String message, Throwable cause) {
		super(message, cause);
	}

	public SviServiceAdminUpdateAdConfigDbConnectionLostFaultFaultFaultMessage(
			String message) {
		super(message);
	}

	public SviServiceAdminUpdateAdConfigDbConnectionLostFaultFaultFaultMessage(
			java.lang.String message,DbConnectionLostFault dbConnectionLostFault, Throwable cause) {
        super(message,cause);
        // The cause chains through Exception, while the bean is stored separately.
        this.dbConnectionLostFault = dbConnectionLostFault;
    }
    
    public SviServiceAdminUpdateAdConfigDbConnectionLostFaultFaultFaultMessage(String message, DbConnectionLostFault dbConnectionLostFault) {
        super(message);
        this.dbConnectionLostFault = dbConnectionLostFault;
    }

    /**
     * 
     * @return
     *     returns fault bean: com.vmware.sviservice.DbConnectionLostFault
     */
    public DbConnectionLostFault getFaultInfo() {
        // Yields null when the exception was built without a bean.
        return dbConnectionLostFault;
    }

}
