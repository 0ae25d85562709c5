/*
 * Unchecked exception shared by the addGroup, addGroupToGroup, addPersonUser, addUserToGroup and
 * addSolutionUser methods of IDMImporter; its constructors only forward message and cause to
 * RuntimeException.
 */
package com.vmware.identity.migration.idm;

@SuppressWarnings("serial")
public final class AlreadyAddedPrincipalException extends RuntimeException
{
    private static final long serialVersionUID = 2508740627035956316L;

	public AlreadyAddedPrincipalException() 
	{
        super();
    }

    public AlreadyAddedPrincipalException(String message, Throwable cause) {
        super( message, cause );
    }

    public AlreadyAddedPrincipalException(String message) {
        super( message );
    }

    public AlreadyAddedPrincipalException(Throwable cause) {
        super( cause );
    }
}
