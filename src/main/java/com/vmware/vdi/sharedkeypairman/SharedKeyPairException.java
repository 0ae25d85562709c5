/*
 * Checked exception declared by the key vault and ldap handler interfaces; its three constructors
 * take a message, a cause, or both, and pass them to Exception.
 */
package com.vmware.vdi.sharedkeypairman;

public class SharedKeyPairException extends Exception{
    private static final long serialVersionUID = 6988256639602678356L;

    public SharedKeyPairException(String message) {
        super(message);
    }

    public SharedKeyPairException(Throwable cause) {
        super(cause);
    }

    public SharedKeyPairException(String message, Throwable cause) {
        super(message, cause);
    }
}
