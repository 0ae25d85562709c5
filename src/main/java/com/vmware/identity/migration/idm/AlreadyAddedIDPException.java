/*
 * Unchecked exception declared by IDMImporter.addIDP; as a RuntimeException it needs no catch, and
 * its constructors hand message and cause to the superclass unchanged.
 */
package com.vmware.identity.migration.idm;

@SuppressWarnings("serial")
public class AlreadyAddedIDPException extends RuntimeException
{
    private static final long serialVersionUID = -6430222119533243014L;

	public AlreadyAddedIDPException() 
	{
        super();
    }

    public AlreadyAddedIDPException(String message, Throwable cause) {
        super( message, cause );
    }

    public AlreadyAddedIDPException(String message) {
        super( message );
    }

    public AlreadyAddedIDPException(Throwable cause) {
        super( cause );
    }

}
