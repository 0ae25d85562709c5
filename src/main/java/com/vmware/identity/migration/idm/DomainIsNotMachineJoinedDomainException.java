/*
 * Checked exception declared by IDMImporter.addProvider, so any caller of that method must catch
 * or declare it; the constructors pass message and cause to Exception unchanged.
 */
package com.vmware.identity.migration.idm;

@SuppressWarnings("serial")
public class DomainIsNotMachineJoinedDomainException extends Exception
{
	    private static final long serialVersionUID = 945049734007288193L;

	    public DomainIsNotMachineJoinedDomainException() 
	    {
	        super();
	    }

	    public DomainIsNotMachineJoinedDomainException(String message, Throwable cause) {
	        super( message, cause );
	    }

	    public DomainIsNotMachineJoinedDomainException(String message) {
	        super( message );
	    }

	    public DomainIsNotMachineJoinedDomainException(Throwable cause) {
	        super( cause );
	}

}
