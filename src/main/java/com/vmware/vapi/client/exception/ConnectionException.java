package com.vmware.vapi.client.exception;

import com.vmware.vapi.CoreException;

/**
 * The server could not be reached, or the connection broke.
 */
public class ConnectionException extends CoreException {

    private static final long serialVersionUID = 1L;

    public ConnectionException(String message) {
        super(message);
    }

    public ConnectionException(String message, Throwable cause) {
        super(message, cause);
    }
}
