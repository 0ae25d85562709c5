/*
 * Checked exception for authentication failures, built from a message, a cause, or both.
 */
package com.vmware.cis.server.authentication.exception;

public class AuthException extends Exception {

    public AuthException(String msg) {
        super(msg);
    }

    public AuthException(Throwable t, String msg) {
        super(msg, t);
    }

    public AuthException(Throwable t) {
        super(t);
    }
}
