/*
 * Unchecked exception listed in the throws clause of IDMImporter.addCertificate, so callers need
 * not catch it; each constructor only forwards its message and cause to RuntimeException.
 */
package com.vmware.identity.migration.idm;

@SuppressWarnings("serial")
public class AlreadyAddedCertificateException extends RuntimeException
{
    private static final long serialVersionUID = 2642631482239892844L;

	public AlreadyAddedCertificateException() 
	{
        super();
    }

    public AlreadyAddedCertificateException(String message, Throwable cause) {
        super( message, cause );
    }

    public AlreadyAddedCertificateException(String message) {
        super( message );
    }

    public AlreadyAddedCertificateException(Throwable cause) {
        super( cause );
    }
}
