package com.vmware.vim.query.client.exception;

/**
 * Thrown whenever the client does not have proper credentials
 * to connect to the server.
 */
public class UnauthenticatedException extends ClientException {

    public UnauthenticatedException(String message) {
        super(message);
    }

    /**
     * The status code is handed to ClientException unchanged.
     */
    public UnauthenticatedException(String message, int statusCode) {
        super(message, statusCode);
    }

    public UnauthenticatedException(String message, Throwable ex) {
        super(message, ex);
    }

    public UnauthenticatedException(Throwable ex) {
        super(ex);
    }
}
