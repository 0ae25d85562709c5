package com.jaldetro.directory.certutil;

/**
 * Exception to signal that the hostname is not valid for the peer certificate.
 */
public class HostnameCheckException extends Exception {
    /**
     * A fixed serialVersionUID keeps serialized instances compatible while the class shape is
     * unchanged.
     */
    private static final long serialVersionUID = 5298127103133217745L;

    /**
     * Constructor
     * @param message the message indicating why the hostname is not valid
     */
    public HostnameCheckException(String message) {
        super(message);
    }

    /**
     * Constructor
     * @param message the message indicating why the hostname is not valid
     * @param cause the exception that indicated that the hostname is not valid
     */
    public HostnameCheckException(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * Constructor
     * @param cause the exception that indicated that the hostname is not valid
     */
    public HostnameCheckException(Throwable cause) {
        // Per Exception(Throwable), the message becomes the cause's toString().
        super(cause);
    }
}
