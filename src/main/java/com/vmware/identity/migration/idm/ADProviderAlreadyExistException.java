/*
 * Checked exception declared by IDMImporter.addProvider, so callers of that method must catch or
 * declare it; its four constructors pass message and cause straight to Exception.
 */
package com.vmware.identity.migration.idm;

@SuppressWarnings("serial")
public class ADProviderAlreadyExistException extends Exception {

    private static final long serialVersionUID = -1986719069766890157L;

    public ADProviderAlreadyExistException() {
        super();
    }

    public ADProviderAlreadyExistException(String message, Throwable cause) {
        super( message, cause );
    }

    public ADProviderAlreadyExistException(String message) {
        super( message );
    }

    public ADProviderAlreadyExistException(Throwable cause) {
        super( cause );
    }

}
