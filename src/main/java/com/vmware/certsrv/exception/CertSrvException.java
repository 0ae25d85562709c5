/*
 * Base checked exception that the other exceptions in this package extend, carrying a message and
 * optional cause.
 */
package com.vmware.certsrv.exception;

public class CertSrvException extends Exception {
    private static final long serialVersionUID = 6519228887423305380L;

    public CertSrvException(String message) {
        super(message);
    }

    public CertSrvException(String message, Throwable cause) {
        super(message, cause);
    }
}
