/*
 * Unchecked exception declared by IDMImporter.probeProviderConnectivity alongside SystemException;
 * callers need not catch it, and its constructors just forward message and cause.
 */
package com.vmware.identity.migration.idm;

@SuppressWarnings("serial")
public final class UnreachableDomainException extends RuntimeException
{
    private static final long serialVersionUID = 928930142754299417L;

	public UnreachableDomainException() 
	{
        super();
    }

    public UnreachableDomainException(String message, Throwable cause) {
        super( message, cause );
    }

    public UnreachableDomainException(String message) {
        super( message );
    }

    public UnreachableDomainException(Throwable cause) {
        super( cause );
    }
}
