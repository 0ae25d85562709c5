/*
 * Unchecked exception listed by IDMImporter.addProvider beside checked ones; callers are not
 * forced to handle it, and its constructors only forward message and cause to RuntimeException.
 */
package com.vmware.identity.migration.idm;

@SuppressWarnings("serial")
public final class AlreadyAddedDomainException extends RuntimeException
{
    private static final long serialVersionUID = -1663759627513789376L;

	public AlreadyAddedDomainException() 
	{
        super();
    }

    public AlreadyAddedDomainException(String message, Throwable cause) {
        super( message, cause );
    }

    public AlreadyAddedDomainException(String message) {
        super( message );
    }

    public AlreadyAddedDomainException(Throwable cause) {
        super( cause );
    }
}
