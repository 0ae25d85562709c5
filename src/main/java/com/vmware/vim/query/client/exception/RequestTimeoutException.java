package com.vmware.vim.query.client.exception;

/**
 * The client request has timed out. This is not the same
 * as {@link java.net.SocketTimeoutException SocketTimeoutException} - do not expect
 *  {@link java.net.SocketTimeoutException SocketTimeoutException} 
 *  to be converted into this exception.
 */
public class RequestTimeoutException extends ClientException {

    /**
     * Passes the message through to ClientException; this class adds no timeout detection of its
     * own.
     */
    public RequestTimeoutException(String message) {
        super(message);
    }

    public RequestTimeoutException(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * The status code is handed to ClientException unchanged.
     */
    public RequestTimeoutException(String message, int statusCode) {
        super(message, statusCode);
    }
    
    public RequestTimeoutException(Throwable cause) {
        super(cause);
    }
}
