package com.vmware.vapi.client.exception;



/**
 * The secure connection could not be set up.
 */
public class SslException extends ConnectionException {

    private static final long serialVersionUID = 1L;

    public SslException(String message) {
        super(message);
    }

    public SslException(String message, Throwable cause) {
        super(message, cause);
    }
}
